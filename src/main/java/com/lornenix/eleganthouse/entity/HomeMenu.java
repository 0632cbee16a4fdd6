package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * One entry of a menu grid: a drawable resource and its title.
 */
public class HomeMenu implements Serializable {

    private int resId;
    private String title;

    public HomeMenu(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
