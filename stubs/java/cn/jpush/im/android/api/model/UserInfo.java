/*
 * Stand-in for JMessage's user (cn.jpush.im.android.api.model.UserInfo).
 */
package cn.jpush.im.android.api.model;

import java.io.File;

public abstract class UserInfo {

    public abstract String getUserName();

    public abstract String getAppKey();

    /** The local avatar file, or null when the user has none. */
    public abstract File getAvatarFile();
}
