/*
 * A loose user-and-goods record: string identifiers and display fields, int flags, and a check
 * boolean for selection state.
 */
package com.lc.dianshang.myb.bean;

public class UserBean {
    /**
     * id : 2
     * role : user1
     * nickname : 请设置昵称
     */

    public String id,goods_id;
    public String role, username, nickname, avatar, title,price,collect,market_price,sale_number,pic,imid,nick,picUrl,shop_sort;
    public int status,activity,promotion, sort;
    public boolean check;//是否被选中
}
