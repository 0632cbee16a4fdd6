/*
 * Holds the reply to an upload as a status, a message and a data object with two URL strings, url
 * and all_url, stored exactly as given.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Common/upload (tag 70).
 */
public class A0070 implements Serializable {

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
         * Both URL fields are plain Strings with no validation, and data itself is null until set,
         * so getData().getUrl() throws NullPointerException when no data object was stored.
         */
        private String url;
        private String all_url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAll_url() {
            return all_url;
        }

        public void setAll_url(String all_url) {
            this.all_url = all_url;
        }
    }
}
