/*
 * Stand-in for Tencent IM's group details (com.tencent.imsdk.ext.group.TIMGroupDetailInfo, v3 API).
 * The app creates no group and the stand-in knows none, so no details are ever given out.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {

    private String groupName = "";
    private long createTime;
    private String groupIntroduction = "";
    private String groupNotification = "";

    TIMGroupDetailInfo() {
    }

    public String getGroupName() {
        return groupName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getGroupNotification() {
        return groupNotification;
    }
}
