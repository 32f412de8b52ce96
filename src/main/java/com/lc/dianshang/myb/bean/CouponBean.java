package com.lc.dianshang.myb.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    /**
     * id : 1
     * title : 新人专享券
     * content : 半年
     * numsl : 20
     * synum : 20
     * etime : 2023-10-01
     * mid : {"title":"官方商城","logo":"1","islq":1}
     */

    public String id;
    public String title;
    public String content;
    public String numsl;
    public String synum;
    public String etime;
    /**
     * mid is a nested object, not an id. Its islq is an int, unlike the string fields.
     */
    public Mid mid;

    /**
     * This is a non-static inner class, so each Mid holds a reference to an enclosing CouponBean.
     */
    public class Mid {
        /**
         * title : 官方商城
         * logo : 1
         * islq : 1
         */

        public String title;
        public String logo;
        public int islq;
    }
}
