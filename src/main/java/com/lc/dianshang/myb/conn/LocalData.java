package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.R;

/**
 * 本地固定数据：排序标签和演示页面用的数据，不走网络
 */
public class LocalData {

    /**
     * 排序标签：综合、距离、评价、销量（对应请求字段 all、cm、evaluate、sale_num）。
     * The select flag of each tab is kept here and shared by every screen that shows the tabs.
     */
    public static final TabSelectBean[] TAB_SELECT = {
            new TabSelectBean("综合"),
            new TabSelectBean("距离"),
            new TabSelectBean("评价"),
            new TabSelectBean("销量"),
    };

    /**
     * 演示列表的行（评论演示页、我的发布页每行一个）
     */
    public static final String[] CHANNELS = {
            "美容", "美发", "美甲", "美睫", "纹绣", "养生", "日化", "耗材",
    };

    /**
     * 演示轮播图的图片资源 id（商品信息演示页）
     */
    public static final Integer[] BANNERS = {
            R.mipmap.def_myb_chang,
            R.mipmap.def_myb_mid,
            R.mipmap.def_myb_zheng,
    };

    public static class TabSelectBean {
        private final String text;
        /**
         * Sort direction of the tab: the pages send "2" while it is true and "1" while false.
         */
        private boolean select;

        public TabSelectBean(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
