/*
 * Read-only holder for the status code and msg shared by every reply.
 */
package com.lc.dianshang.myb.bean;

/**
 * 所有接口返回的公共部分
 */
public class BaseRespBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
