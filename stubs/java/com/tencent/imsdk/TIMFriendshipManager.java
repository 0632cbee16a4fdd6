/*
 * Stand-in for Tencent IM's profile manager (com.tencent.imsdk.TIMFriendshipManager, v3 API). There
 * is no IM server: the stand-in is a profile store in memory. modifyProfile sets the profile of the
 * user logged in with TIMManager (of the empty identifier before any login); getUsersProfile gives
 * the stored profile of each identifier, and a profile with an empty nickname and face url for one
 * that never set its own. Callbacks come on the main looper.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {

    private static TIMFriendshipManager instance;

    private final Map<String, TIMUserProfile> mProfiles = new HashMap<>();

    private TIMFriendshipManager() {
    }

    public static synchronized TIMFriendshipManager getInstance() {
        if (instance == null) {
            instance = new TIMFriendshipManager();
        }
        return instance;
    }

    private TIMUserProfile profileOf(String identifier) {
        TIMUserProfile profile = mProfiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            mProfiles.put(identifier, profile);
        }
        return profile;
    }

    /** Fields left unset keep their value. */
    public void modifyProfile(ModifyUserProfileParam param, final TIMCallBack callBack) {
        TIMUserProfile self = profileOf(TIMManager.getInstance().getLoginUser());
        if (param.nickname != null) {
            self.nickName = param.nickname;
        }
        if (param.faceUrl != null) {
            self.faceUrl = param.faceUrl;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public void getUsersProfile(List<String> users, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        final List<TIMUserProfile> profiles = new ArrayList<>();
        for (String user : users) {
            profiles.add(profileOf(user));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(profiles);
            }
        });
    }

    public static class ModifyUserProfileParam {

        private String nickname;
        private String faceUrl;

        public ModifyUserProfileParam setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public ModifyUserProfileParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }
    }
}
