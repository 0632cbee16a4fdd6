/*
 * Holds one reply whose data is a list of DataBean entries, each with construction_name, title,
 * createtime and id strings, beside an int status and message. All classes only store values and
 * implement Serializable.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Mydecoration/getDesAndSupLogs (tag 148).
 */
public class A0148 implements Serializable {

    private int status;
    private String msg;
    /**
     * The list is the data itself, so no wrapper needs unwrapping; it is null when absent, and
     * getData returns the same list, not a copy.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String construction_name;
        private String title;
        /**
         * The time is kept as text, unparsed, so sorting by it compares characters, not moments.
         */
        private String createtime;
        private String id;

        public String getConstruction_name() {
            return construction_name;
        }

        public void setConstruction_name(String construction_name) {
            this.construction_name = construction_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
