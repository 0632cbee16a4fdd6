/*
 * Stand-in for Tencent IM's group details (com.tencent.imsdk.ext.group.TIMGroupDetailInfo, v3 API).
 * The app sets no group name, introduction or notification, so these stay empty; the creation time
 * (seconds) is when the stand-in first knew the group.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {

    private String groupName = "";
    private final long createTime;
    private String groupIntroduction = "";
    private String groupNotification = "";

    TIMGroupDetailInfo(long createTime) {
        this.createTime = createTime;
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
