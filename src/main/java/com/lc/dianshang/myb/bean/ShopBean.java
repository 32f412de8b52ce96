/*
 * A serializable shop record. Its identifiers, title, logo and isgz are strings, and only type is
 * numeric.
 */
package com.lc.dianshang.myb.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
    /**
     * mid : 1
     * title : 街角铺子
     * logo : 1
     */

    public String mid;
    public String userid;
    public String title;
    public String logo;
    public String isgz;
    public int type;
}
