package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: a user's profile (nickname and avatar). */
public class V2TIMUserFullInfo {

    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
