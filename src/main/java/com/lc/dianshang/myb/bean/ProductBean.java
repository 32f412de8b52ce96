/*
 * A serializable product record. Price, market_price, limit and sale_number are held as strings,
 * so callers must parse them before doing arithmetic.
 */
package com.lc.dianshang.myb.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    /**
     * id : 1
     * limit : 8
     * title : 速干衣冰丝T恤
     * price : 299
     * market_price : 499
     * picUrl : 1
     * sale_number : 20
     */

    public String id;
    public String limit;
    public String title;
    public String price;
    public String market_price;
    public String picUrl;
    public String sale_number;
}
