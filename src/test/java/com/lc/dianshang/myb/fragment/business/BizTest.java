package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the back-office tests: the program from its start, logged in as a shop owner, up to the
 * back office; helpers for its pages, fields, list rows and the server's data.
 */
public abstract class BizTest extends AppTest {

    protected ACT_Main main;

    /** The camera and the location are granted (as by a user who allowed them before). */
    @org.junit.Before
    public void grants() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Starts the program, logs in as the owner of shop uid (101 a service shop, 103 a goods shop;
     * phone 13800000<uid>) and opens the back office from the me page's 商家后台 row.
     */
    protected Frt_Business_Home backOffice(String uid) {
        main = launch();
        logIn(main, "13800000" + uid, "123456");
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_my));
        waitUntil(() -> meRow(frame) != null);
        click(meRow(frame));
        Frt_Business_Main office = waitForPage(main, Frt_Business_Main.class);
        waitUntil(() -> !office.getChildFragmentManager().getFragments().isEmpty()
                && office.getChildFragmentManager().getFragments().get(0).getView() != null);
        Frt_Business_Home home = (Frt_Business_Home) office.getChildFragmentManager().getFragments().get(0);
        // the dashboard has loaded the shop (its type decides what the entries open)
        waitUntil(() -> home.getView().findViewById(R.id.ll_product).getVisibility() == View.VISIBLE);
        return home;
    }

    /** The me page's 商家后台 row, once the page lists it. */
    private static View meRow(FRT_Main frame) {
        for (Fragment f : frame.getChildFragmentManager().getFragments()) {
            if (f instanceof FRT_my && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv);
                for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                    View row = row(rv, i);
                    if (row != null && "商家后台".equals(text(row, R.id.title))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    protected <T extends Fragment> T page(Class<T> page) {
        return waitForPage(main, page);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The view of row i of a list, bound by its adapter (header rows count). */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Taps the view that offers the photo dialog, chooses 相册, and answers the picker that opens
     * as PictureSelector returns its result: one compressed picture per name (a file in the cache).
     */
    protected void album(View trigger, String... names) throws Exception {
        // PictureSelector takes one pick every 800 ms
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        org.robolectric.shadows.ShadowActivity activity = shadowOf(main);
        while (activity.getNextStartedActivityForResult() != null) {
            // only the picker opened below is answered
        }
        click(trigger);
        for (android.app.Dialog photo : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (photo.isShowing() && photo.findViewById(R.id.dialog_album_tv) != null) {
                click(photo.findViewById(R.id.dialog_album_tv));
            }
        }
        pick(names);
    }

    /** Answers the picker that the page opened, with one picture per name. */
    protected void pick(String... names) throws Exception {
        org.robolectric.shadows.ShadowActivity activity = org.robolectric.Shadows.shadowOf(main);
        waitUntil(() -> activity.peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        java.util.List<com.luck.picture.lib.entity.LocalMedia> media = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File file = new java.io.File(main.getCacheDir(), name);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFE8412F);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(file.getAbsolutePath());
            m.setRealPath(file.getAbsolutePath());
            m.setMimeType(name.endsWith(".mp4") ? "video/mp4" : "image/png");
            m.setCompressed(true);
            m.setCompressPath(file.getAbsolutePath());
            m.setSize(file.length());
            media.add(m);
        }
        activity.receiveResult(started.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(media));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The root of the newest window (popup or dialog) that holds a view with this id. */
    protected static View window(int id) {
        waitUntil(() -> windowOrNull(id) != null);
        return windowOrNull(id);
    }

    @SuppressWarnings("unchecked")
    private static View windowOrNull(int id) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            java.util.List<View> views = new java.util.ArrayList<>((java.util.List<View>) f.get(global));
            for (int i = views.size() - 1; i >= 0; i--) {
                View found = views.get(i).isShown() ? search(views.get(i), id) : null;
                if (found != null) {
                    return contentOf(found);
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Depth-first search by id (a popup's proxy root does not find its own content by id). */
    private static View search(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = search(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The outermost parent of v that still finds views by id. */
    private static View contentOf(View v) {
        View top = v;
        while (top.getParent() instanceof View && ((View) top.getParent()).findViewById(v.getId()) == v) {
            top = (View) top.getParent();
        }
        return top;
    }

    /** An object of the server's data array key with member key = value. */
    protected static JsonObject find(String key, String member, String value) {
        synchronized (server.data) {
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray(key)) {
                if (e.getAsJsonObject().get(member).getAsString().equals(value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
