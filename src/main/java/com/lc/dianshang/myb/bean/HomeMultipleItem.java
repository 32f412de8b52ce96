/*
 * A multi-type list row. getItemType returns the ITEM1 or ITEM2 value given at construction, which
 * lets a multi-item adapter choose the layout. Each instance starts with an empty HomeBean to fill
 * in. HomeBean and ChildBean are non-static inner classes, so creating either one needs an
 * enclosing instance.
 */
package com.lc.dianshang.myb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeMultipleItem implements MultiItemEntity {
    public HomeBean homeBean;
    public static final int ITEM1 = 1;
    public static final int ITEM2 = 2;

    private int itemType;

    public HomeMultipleItem(int itemType) {
        homeBean = new HomeBean();
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public class HomeBean {
        /**
         * id : 1
         * type : 1
         * url : 18
         * picture : 20
         */

        public int id;
        public int type;
        public String url;
        public String picture;
        public List<ChildBean> childBeans;

        public class ChildBean {
            /**
             * id : 2
             * title : 2
             * pic : 18
             */

            public int id;
            public String title;
            public String pic;
        }
    }
}
