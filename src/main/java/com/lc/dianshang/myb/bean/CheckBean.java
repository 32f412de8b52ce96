/*
 * A serializable selectable item: check marks the selection and parenTid refers to a parent's id.
 */
package com.lc.dianshang.myb.bean;

import java.io.Serializable;

public class CheckBean implements Serializable {
    /**
     * id : 1
     * title : C1
     */

    public String id;
    public String title;
    public boolean check;
    public String parenTid;//父节点id
}
