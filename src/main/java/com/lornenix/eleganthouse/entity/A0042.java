/*
 * Holds a reply whose data object carries two lists of DownMenuBean entries, space and style;
 * style has the same element type as the style lists of tags 37 and 41.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/style_space (tag 42).
 */
public class A0042 implements Serializable {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Returned by reference and null until set, like style; the two lists are not linked to
         * each other.
         */
        private List<DownMenuBean> space;
        private List<DownMenuBean> style;

        public List<DownMenuBean> getSpace() {
            return space;
        }

        public void setSpace(List<DownMenuBean> space) {
            this.space = space;
        }

        public List<DownMenuBean> getStyle() {
            return style;
        }

        public void setStyle(List<DownMenuBean> style) {
            this.style = style;
        }
    }
}
