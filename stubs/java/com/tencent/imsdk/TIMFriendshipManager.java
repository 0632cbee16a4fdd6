/*
 * Stand-in for Tencent IM's profile manager (com.tencent.imsdk.TIMFriendshipManager, v3 API). There
 * is no IM server: the stand-in keeps in memory the profile the app sets for itself with
 * modifyProfile. The app logs into no IM account, so that profile has the empty identifier;
 * getUsersProfile gives it for "" and a profile with an empty nickname and face url for any other
 * identifier. Callbacks come on the main looper.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {

    private static TIMFriendshipManager instance;

    private final TIMUserProfile mSelf = new TIMUserProfile("");

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        if (instance == null) {
            instance = new TIMFriendshipManager();
        }
        return instance;
    }

    /** Fields left unset keep their value. */
    public void modifyProfile(ModifyUserProfileParam param, final TIMCallBack callBack) {
        if (param.nickname != null) {
            mSelf.nickName = param.nickname;
        }
        if (param.faceUrl != null) {
            mSelf.faceUrl = param.faceUrl;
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
            profiles.add(mSelf.getIdentifier().equals(user) ? mSelf : new TIMUserProfile(user));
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
