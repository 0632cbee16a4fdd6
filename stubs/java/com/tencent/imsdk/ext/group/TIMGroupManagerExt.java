/*
 * Stand-in for Tencent IM's group manager extension (com.tencent.imsdk.ext.group.TIMGroupManagerExt,
 * v3 API). There is no IM server. The app only asks about the groups its backend gave it (the
 * user's groups), so the stand-in knows a group from the first time the app asks about its id, and
 * the user logged in with TIMManager at that time joins it (a later user joins when it asks). The
 * group has no name, introduction or notification; its members are the users who joined, in that
 * order. An empty group id answers onError(10010, "group not found: ..."). Callbacks come on the
 * main looper.
 */
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManagerExt {

    private static final int ERR_GROUP_NOT_FOUND = 10010;

    private static TIMGroupManagerExt instance;

    private final Map<String, TIMGroupDetailInfo> mGroups = new HashMap<>();
    private final Map<String, List<TIMGroupMemberInfo>> mMembers = new HashMap<>();

    private TIMGroupManagerExt() {
    }

    public static synchronized TIMGroupManagerExt getInstance() {
        if (instance == null) {
            instance = new TIMGroupManagerExt();
        }
        return instance;
    }

    /** The group of this id, made and joined by the logged-in user as needed; null for an empty id. */
    private TIMGroupDetailInfo groupOf(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        TIMGroupDetailInfo group = mGroups.get(groupId);
        if (group == null) {
            group = new TIMGroupDetailInfo(System.currentTimeMillis() / 1000);
            mGroups.put(groupId, group);
            mMembers.put(groupId, new ArrayList<TIMGroupMemberInfo>());
        }
        String user = TIMManager.getInstance().getLoginUser();
        List<TIMGroupMemberInfo> members = mMembers.get(groupId);
        boolean joined = TextUtils.isEmpty(user);
        for (TIMGroupMemberInfo member : members) {
            joined |= member.getUser().equals(user);
        }
        if (!joined) {
            members.add(new TIMGroupMemberInfo(user));
        }
        return group;
    }

    public void getGroupDetailInfo(List<String> groupIds, final TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        final List<TIMGroupDetailInfo> infos = new ArrayList<>();
        for (String groupId : groupIds) {
            TIMGroupDetailInfo group = groupOf(groupId);
            if (group == null) {
                notFound(String.valueOf(groupIds), callBack);
                return;
            }
            infos.add(group);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(infos);
            }
        });
    }

    public void getGroupMembers(String groupId, final TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        if (groupOf(groupId) == null) {
            notFound(groupId, callBack);
            return;
        }
        final List<TIMGroupMemberInfo> members = new ArrayList<>(mMembers.get(groupId));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(members);
            }
        });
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
