/*
 * Stand-in for Tencent IM's group member (com.tencent.imsdk.TIMGroupMemberInfo, v3 API). The app
 * creates no group and the stand-in knows none, so no member is ever given out.
 */
package com.tencent.imsdk;

public class TIMGroupMemberInfo {

    private final String user;

    TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
