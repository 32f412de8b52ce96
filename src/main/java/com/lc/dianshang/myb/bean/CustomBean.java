package com.lc.dianshang.myb.bean;

public class CustomBean {
    /**
     * id : 105
     * type : 2
     * imid : 11111111
     * nick : 联系客服
     * hbid : 1
     */

    public String id, imid, nick, hbid;
    /**
     * type is numeric, while id, imid and hbid stay strings.
     */
    public int type;

}
