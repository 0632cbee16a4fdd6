/*
 * Stand-in for Tencent IM's group member (com.tencent.imsdk.TIMGroupMemberInfo, v3 API): the
 * identifier of a user who joined a group (see TIMGroupManagerExt).
 */
package com.tencent.imsdk;

public class TIMGroupMemberInfo {

    private final String user;

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
