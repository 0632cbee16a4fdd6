/*
 * Holds one reply whose data is a list of DataBean entries, each with house_address, createtime,
 * content and status_text strings. Every class is a Serializable value holder with getters and
 * setters, so nothing here checks or reshapes the data.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Mydecoration/getGuaranteeLog (tag 153).
 */
public class A0153 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null when unset; getData returns this same list, so changes made by a caller stay in the
     * bean.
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

        private String house_address;
        /**
         * Kept as a string; an empty or oddly formatted value passes through unchanged.
         */
        private String createtime;
        /**
         * Free text of any length, stored as given.
         */
        private String content;
        private String status_text;

        public String getHouse_address() {
            return house_address;
        }

        public void setHouse_address(String house_address) {
            this.house_address = house_address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
