/*
 * Only the default constructor exists, so senders fill the public fields; isSearch has no getter,
 * and every String is null until set.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 信息列表按关键词搜索
 */
public class EventInfoSearch {
    public boolean isSearch;
    public String content;
    public String id;
    public String type;
    public String erid;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getErid() {
        return erid;
    }
}
