package com.lc.dianshang.myb.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {
    /**
     * roomnum : 123456
     * type : 1
     * mid : {"userid":"111111","title":"可","logo":"1"}
     * gid : {"id":"0","title":"全部"}
     * online : 1111
     * livestate : 1
     * title : 主播的直播间
     * picUrl : 30
     * zan : 2
     * iszan : 1
     */

    public String roomnum,vurl,id,online,title,picUrl,flvUrl;
    /**
     * These counters and states are ints, while online stays a string.
     */
    public int type,livestate,zan,iszan;
    /**
     * mid and gid reuse ShopBean and ProductBean for the nested objects shown in the sample.
     */
    public ShopBean mid;
    public ProductBean gid;
}
