/*
 * Stand-in for Umeng share's shared media base (com.umeng.socialize.media.BaseMediaObject), the
 * setters common to a web link and a music link. The stand-in sends nothing, so the content is not
 * kept.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
