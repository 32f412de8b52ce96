package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.orhanobut.hawk.Hawk;

/**
 * Base of the back-office tests: the program from its start, logged in as a shop owner, up to the
 * back office; helpers for its pages, fields, list rows and the server's data.
 */
public abstract class BizTest extends AppTest {

    protected ACT_Main main;

    /** Starts the program as the owner of shop uid (101 service shop, 103 goods shop) and opens the back office. */
    protected Frt_Business_Home backOffice(String uid) {
        main = launch();
        Hawk.put("uid", uid);
        View more = HomeFeedTest.home(main).getView().findViewById(R.id.more_rl);
        click(more);
        Frt_Business_Main office = waitForPage(main, Frt_Business_Main.class);
        waitUntil(() -> !office.getChildFragmentManager().getFragments().isEmpty()
                && office.getChildFragmentManager().getFragments().get(0).getView() != null);
        return (Frt_Business_Home) office.getChildFragmentManager().getFragments().get(0);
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
