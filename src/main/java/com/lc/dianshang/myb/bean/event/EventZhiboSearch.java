/*
 * Carries the title given at construction in the public field title.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 直播列表按标题搜索
 */
public class EventZhiboSearch {
    public String title;

    public EventZhiboSearch(String title) {
        this.title = title;
    }
}
