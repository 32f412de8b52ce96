package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: the start options (the stand-in has none). */
public class V2TIMSDKConfig {
}
