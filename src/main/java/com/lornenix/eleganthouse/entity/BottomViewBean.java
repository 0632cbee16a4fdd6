package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * One tab of the bottom bar: its title and the icons shown when it is checked and unchecked.
 */
public class BottomViewBean implements Serializable {

    private String title;
    private int checkedId;
    private int unCheckedId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCheckedId() {
        return checkedId;
    }

    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public int getUnCheckedId() {
        return unCheckedId;
    }

    public void setUnCheckedId(int unCheckedId) {
        this.unCheckedId = unCheckedId;
    }
}
