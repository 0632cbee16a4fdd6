/*
 * Stand-in for Tencent IM's group manager extension (com.tencent.imsdk.ext.group.TIMGroupManagerExt,
 * v3 API). There is no IM server and the app creates no group, so the stand-in knows no group: asking
 * for a group's details or members answers onError(10010, "group not found: ...") on the main looper.
 */
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMGroupManagerExt {

    private static final int ERR_GROUP_NOT_FOUND = 10010;

    private static TIMGroupManagerExt instance;

    private TIMGroupManagerExt() {
    }

    public static TIMGroupManagerExt getInstance() {
        if (instance == null) {
            instance = new TIMGroupManagerExt();
        }
        return instance;
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        notFound(String.valueOf(groupIds), callBack);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        notFound(groupId, callBack);
    }

    private static void notFound(final String groupIds, final TIMValueCallBack<?> callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(ERR_GROUP_NOT_FOUND, "group not found: " + groupIds);
            }
        });
    }
}
