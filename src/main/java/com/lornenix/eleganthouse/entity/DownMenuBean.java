package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * One entry of a drop-down filter menu (style, house type, space, town): the id sent with the
 * request and the title shown.
 */
public class DownMenuBean implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
