/*
 * LitePal stores a row for each saved instance with title and date; title is not unique here, so a
 * repeated term needs its existing row's date updated.
 */
package com.lc.dianshang.myb.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 商品 / 服务搜索历史（本地 LitePal 表）：一行一个搜索词，date 是最近一次搜索的时间（ms），按它倒序显示
 */
public class SearchProductHistoryBean extends LitePalSupport {

    private String title;
    private long date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
