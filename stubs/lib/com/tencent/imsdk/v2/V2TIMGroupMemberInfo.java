package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: a group member (or a message's sender) with the profile. */
public class V2TIMGroupMemberInfo {

    String userID;
    String nickName;
    String faceUrl;

    void setProfile(String userID, V2TIMUserFullInfo profile) {
        this.userID = userID;
        nickName = profile == null || profile.nickName == null ? "" : profile.nickName;
        faceUrl = profile == null || profile.faceUrl == null ? "" : profile.faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
