/*
 * Holds a reply whose data is a list of DataBean entries, each a title, a color and an id, all
 * kept as strings with no checking.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of channel/Aboutus/getPageCategoryList (tag 112).
 */
public class A0112 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set; callers should check it before looping.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        /**
         * Stored as received; turning it into a usable color value, and handling a null or
         * malformed one, falls to the reader.
         */
        private String color;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
