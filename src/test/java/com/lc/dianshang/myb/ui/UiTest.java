package com.lc.dianshang.myb.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests of the app's dialogs, headers and footers: an AppCompatActivity (AppTheme)
 * to build them on, a fragment with a view for the popups, and helpers for clicks, toasts and
 * list rows.
 */
public abstract class UiTest extends AppTest {

    protected AppCompatActivity activity;

    @Before
    public void createActivity() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void releaseClicks() {
        // ButterKnife's debouncing listener takes clicks again once the main looper has run
        idle();
    }

    /** A fragment whose view fills the activity: the BasePopupWindow popups show over it. */
    protected Fragment fragment() {
        Fragment fragment = new Fragment(R.layout.dialog_tips);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles before and after, so that a ButterKnife view takes the click and posted work runs. */
    protected static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    /** The text of the latest toast, after the posted toasts have been shown. */
    protected static String toast() {
        idle();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The row at the position, after laying the list out. The popup layouts give their lists no
     * layout manager (nor does the popup code), so a vertical one is set where missing. A list
     * outside any window (in a header not put on screen) is measured and laid out here.
     */
    protected static View row(RecyclerView list, int position) {
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        idle();
        if (!list.isAttachedToWindow()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount() + ", list height " + list.getHeight(), holder);
        return holder.itemView;
    }

    protected static View row(View root, int listId, int position) {
        return row((RecyclerView) root.findViewById(listId), position);
    }

    /** The first view under root that shows the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
