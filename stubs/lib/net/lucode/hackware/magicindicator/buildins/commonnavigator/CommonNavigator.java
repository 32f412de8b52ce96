/*
 * Builds a row of adapter titles over an indicator and drives their enter, leave and select
 * callbacks from pager events; several steps differ from the library, as noted below.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator (not served): a horizontal row of the adapter's
 * title views with the adapter's indicator drawn under them. In adjust mode the titles share the
 * width equally; otherwise the row scrolls sideways and keeps the selected title in the middle
 * (with pivot scroll it also follows the pager while it scrolls). The row is built when the
 * navigator is put into a MagicIndicator and rebuilt by notifyDataSetChanged(); the selected
 * index survives rebuilds. Title clicks are left to the listeners the app sets on its titles.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean enablePivotScroll;
    private boolean attached;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    // How far each title is shown as the current one: 1 current, 0 not; NaN until first reported.
    private float[] presence = new float[0];

    private int selectedIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private int lastPosition;
    private float lastOffset;
    private boolean scrollOnLayout;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            rebuild(true);
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode == adjustMode) {
            return;
        }
        this.adjustMode = adjustMode;
        // The library's setAdjustMode only stores the flag, which takes effect at the next build;
        // this stub rebuilds at once when already attached.
        if (attached) {
            rebuild(true);
        }
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    /** Asks the adapter again for the titles and the indicator, keeping the selected index. */
    public void notifyDataSetChanged() {
        if (attached) {
            rebuild(false);
        }
    }

    /** Called by MagicIndicator.setNavigator. */
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild(true);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean leftToRight = position + positionOffset >= lastPosition + lastOffset;
        lastPosition = position;
        lastOffset = positionOffset;
        applyPresence(position, positionOffset, leftToRight);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (enablePivotScroll && !adjustMode && scrollView != null) {
            scrollView.scrollTo(centeredScrollX(position, positionOffset), 0);
        }
    }

    public void onPageSelected(int position) {
        selectedIndex = position;
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titleViews.get(i).onSelected(i, count);
            } else {
                titleViews.get(i).onDeselected(i, count);
            }
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Not driven by a scrolling pager (a hand call or a jump): settle at once.
            settle(position >= lastPosition);
        }
        boolean followedByScroll = enablePivotScroll && scrollState != ViewPager.SCROLL_STATE_IDLE;
        if (!adjustMode && scrollView != null && !followedByScroll && position >= 0
                && position < count) {
            if (titleContainer.getChildAt(position).isLaidOut()) {
                scrollView.smoothScrollTo(centeredScrollX(position, 0), 0);
            } else {
                scrollOnLayout = true;
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            settle(true);
        }
    }

    private void settle(boolean leftToRight) {
        lastPosition = selectedIndex;
        lastOffset = 0;
        applyPresence(selectedIndex, 0, leftToRight);
        if (indicator != null) {
            indicator.onPageScrolled(selectedIndex, 0, 0);
        }
    }

    private void applyPresence(int position, float offset, boolean leftToRight) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            float value = 0;
            if (i == position) {
                value = 1 - offset;
            } else if (i == position + 1) {
                value = offset;
            }
            float old = presence[i];
            if (old == value) {
                continue;
            }
            presence[i] = value;
            boolean entering = Float.isNaN(old) ? value >= 0.5f : value > old;
            if (entering) {
                titleViews.get(i).onEnter(i, count, value, leftToRight);
            } else {
                titleViews.get(i).onLeave(i, count, 1 - value, leftToRight);
            }
        }
    }

    private int centeredScrollX(int position, float offset) {
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        if (count == 0 || position < 0 || position >= count) {
            return scrollView.getScrollX();
        }
        View current = titleContainer.getChildAt(position);
        float center = (current.getLeft() + current.getRight()) / 2f;
        if (offset > 0 && position + 1 < count) {
            View next = titleContainer.getChildAt(position + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * offset;
        }
        return Math.max(0, (int) (center - scrollView.getWidth() / 2f));
    }

    private void ensureContainers() {
        boolean hasScroll = scrollView != null;
        if (titleContainer != null && hasScroll == !adjustMode) {
            return;
        }
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int rowWidth = adjustMode ? match : ViewGroup.LayoutParams.WRAP_CONTENT;
        content.addView(titleContainer, new LayoutParams(rowWidth, match));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(match, match));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setFillViewport(true);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, match));
            addView(scrollView, new LayoutParams(match, match));
        }
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (indicator instanceof View) {
                ((View) indicator).invalidate();
            }
            if (scrollOnLayout && scrollView != null) {
                scrollOnLayout = false;
                scrollView.scrollTo(centeredScrollX(selectedIndex, 0), 0);
            }
        });
    }

    private void rebuild(boolean scrollToSelected) {
        ensureContainers();
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) {
            presence = new float[0];
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            // A title that is not a View fails this cast with ClassCastException, whereas the
            // library checks instanceof View and leaves such a title out of the row.
            View view = (View) title;
            LinearLayout.LayoutParams lp;
            if (adjustMode) {
                // The weight is fixed at 1 here; the library asks the adapter for each title's
                // weight through getTitleWeight, which is 1 unless the adapter overrides it.
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView(view, lp);
            titleViews.add(title);
            views.add(view);
        }
        presence = new float[count];
        Arrays.fill(presence, Float.NaN);
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }

        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) {
            // The library hands the indicator computed PositionData through onPositionDataProvided
            // after each layout; this stub hands over the title views once, before they are laid
            // out.
            indicator.onTitleViewsProvided(views);
        }

        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                titleViews.get(i).onSelected(i, count);
            } else {
                titleViews.get(i).onDeselected(i, count);
            }
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE || lastPosition >= count) {
            settle(true);
        } else {
            // Rebuilt while the pager scrolls: pick up from where the scroll is.
            applyPresence(lastPosition, lastOffset, true);
            if (indicator != null) {
                indicator.onPageScrolled(lastPosition, lastOffset, 0);
            }
        }
        if (scrollToSelected) {
            scrollOnLayout = true;
        }
    }
}
