package com.lc.dianshang.myb.bean;

/**
 * id stays a string even though the sample value is numeric.
 */
public class TypeBean {
    /**
     * id : 1
     * title : 百货
     */

    public String id;
    public String title;
}
