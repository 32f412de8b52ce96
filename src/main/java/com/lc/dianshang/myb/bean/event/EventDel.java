package com.lc.dianshang.myb.bean.event;

/**
 * 删除第 position 页里选中的收藏
 */
public class EventDel {
    public boolean isDel;
    public int position;
}
