/*
 * all is true to select everything and false to clear; it defaults to false.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 全选或取消全选
 */
public class EventSelectAll {
    private boolean all;

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
