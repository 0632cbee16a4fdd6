/*
 * Stand-in for Tencent IM's user profile (com.tencent.imsdk.TIMUserProfile, v3 API).
 */
package com.tencent.imsdk;

/**
 * Three fields only; the library's profile has more.
 */
public class TIMUserProfile {

    private final String identifier;
    String nickName = "";
    String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
