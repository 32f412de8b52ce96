package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: a group member with the role and join time. */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {

    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    int role;
    long joinTime;

    public int getRole() {
        return role;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
