/*
 * Blends the text colour channel by channel, with the fraction clamped to 0..1: from selected to
 * normal on onLeave, from normal to selected on onEnter.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;

/**
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served): a SimplePagerTitleView
 * whose colour blends between the normal and the selected colour while the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(selectedColor, normalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(normalColor, selectedColor, enterPercent));
    }

    private static int blend(int from, int to, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }
}
