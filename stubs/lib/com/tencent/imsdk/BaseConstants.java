package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK (its core is native and its cloud can't be had): the error
 * codes that the stand-in IM service answers with, at the SDK's values.
 */
public class BaseConstants {

    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;
    public static final int ERR_SVR_GROUP_SUPER_NOT_ALLOW_QUIT = 10009;
    public static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_SVR_GROUP_ALLREADY_MEMBER = 10013;
    public static final int ERR_SVR_GROUP_GROUPID_IN_USED = 10021;
    public static final int ERR_SVR_GROUP_GROUPID_IN_USED_FOR_SUPER = 10025;
}
