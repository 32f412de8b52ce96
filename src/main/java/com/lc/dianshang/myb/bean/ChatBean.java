package com.lc.dianshang.myb.bean;

public class ChatBean {
    /**
     * type : 2
     * nick : 普通A,普通B
     * content : 我要创建群
     */

    public int type;
    /**
     * nick may hold several names joined by commas, as in the sample.
     */
    public String nick, content, userid;

}
