package com.lc.dianshang.myb.bean;

/**
 * Selectable option row. check starts false for every new instance.
 */
public class ERBean {
    /**
     * id : 1
     * title : 99减20元
     */

    public String id;
    public String title;
    public boolean check;//是否被选中

}
