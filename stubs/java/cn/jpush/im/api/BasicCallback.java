/*
 * Stand-in for JMessage's result callback (cn.jpush.im.api.BasicCallback). responseCode 0 means
 * success.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
