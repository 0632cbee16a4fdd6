/*
 * Pairs an int drawable resource id with a display name; the constructor sets both, and the
 * setters can replace either one later.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * One share target: a drawable resource and its name.
 */
public class ImageEntity implements Serializable {

    /**
     * A resource id can change between builds, so it should not be saved and read back later.
     */
    private int resId;
    private String titleName;

    public ImageEntity(int resId, String titleName) {
        this.resId = resId;
        this.titleName = titleName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
