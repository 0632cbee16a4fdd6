/*
 * Stand-in for Umeng share's music link (com.umeng.socialize.media.UMusic). The stand-in sends
 * nothing, so the content is not kept.
 */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    public UMusic(String url) {
    }

    public void setmTargetUrl(String targetUrl) {
    }
}
