package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): makes the titles and the
 * indicator of a CommonNavigator. The navigator asks again on each notifyDataSetChanged().
 * getIndicator may return null for no indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
