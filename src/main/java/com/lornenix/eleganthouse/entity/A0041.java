/*
 * Holds a reply whose data object carries three lists of DownMenuBean entries, house, style and
 * town, with no other fields. All three share one element type, so code built for one list takes
 * the others, and the same type serves the filter lists of tags 37 and 42.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/style_house_region (tag 41).
 */
public class A0041 implements Serializable {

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

        private List<DownMenuBean> house;
        private List<DownMenuBean> style;
        /**
         * Each list is null until set, independently of the others, so a caller has to check each
         * one.
         */
        private List<DownMenuBean> town;

        public List<DownMenuBean> getHouse() {
            return house;
        }

        public void setHouse(List<DownMenuBean> house) {
            this.house = house;
        }

        public List<DownMenuBean> getStyle() {
            return style;
        }

        public void setStyle(List<DownMenuBean> style) {
            this.style = style;
        }

        public List<DownMenuBean> getTown() {
            return town;
        }

        public void setTown(List<DownMenuBean> town) {
            this.town = town;
        }
    }
}
