/*
 * Stand-in for Tencent IM's entry point (com.tencent.imsdk.TIMManager, v3 API). There is no IM
 * server: login with a non-empty identifier and user signature succeeds and makes that identifier
 * the logged-in user, kept in memory (a later login replaces it); an empty one fails with code 6017.
 * The callback comes on the main looper.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TIMManager {

    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static TIMManager instance;

    private String mLoginUser = "";

    private TIMManager() {
    }

    public static synchronized TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        final boolean ok = !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(userSig);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    mLoginUser = identifier;
                    callBack.onSuccess();
                } else {
                    callBack.onError(ERR_INVALID_PARAMETERS, "invalid parameters: identifier and user signature must not be empty");
                }
            }
        });
    }

    /** The identifier logged in, or "" before any login. */
    public String getLoginUser() {
        return mLoginUser;
    }
}
