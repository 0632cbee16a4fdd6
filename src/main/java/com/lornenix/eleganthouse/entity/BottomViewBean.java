package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * One tab of the bottom bar: its title and the icons shown when it is checked and unchecked.
 */
public class BottomViewBean implements Serializable {

    private String title;
    private int checkedId;
    private int unCheckedId;

    public BottomViewBean(String title, int checkedId, int unCheckedId) {
        this.title = title;
        this.checkedId = checkedId;
        this.unCheckedId = unCheckedId;
    }

    public String getTitle() {
        return title;
    }

    public int getCheckedId() {
        return checkedId;
    }

    public int getUnCheckedId() {
        return unCheckedId;
    }

}
