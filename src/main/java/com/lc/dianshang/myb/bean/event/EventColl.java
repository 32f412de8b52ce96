/*
 * Two independent flags, both false by default: show toggles the selection boxes and all selects
 * every entry; setting one leaves the other as it is.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 收藏列表的编辑状态：show 显示选择框，all 全选
 */
public class EventColl {
    private boolean show;
    private boolean all;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
