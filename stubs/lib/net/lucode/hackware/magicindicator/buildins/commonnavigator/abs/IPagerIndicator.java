package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (not served): the mark a CommonNavigator draws
 * under its titles (implementations are Views laid over the title row).
 */
public interface IPagerIndicator {

    /** The navigator's title views, in order, given after every rebuild of the row. */
    void onTitleViewsProvided(List<View> titleViews);

    /** The indicator sits positionOffset of the way from title position to title position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
