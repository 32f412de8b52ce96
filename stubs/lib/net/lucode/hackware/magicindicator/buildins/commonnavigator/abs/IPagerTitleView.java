package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (not served): a title in a CommonNavigator row
 * (implementations are Views). The navigator reports selection, and how far the title is shown
 * as the current one while the pager scrolls: onEnter with 0..1 as it becomes current, onLeave
 * with 0..1 as it stops being current.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
