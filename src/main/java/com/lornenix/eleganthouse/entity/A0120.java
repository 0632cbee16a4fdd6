/*
 * Holds a reply whose data is a single DataBean with five string fields: image, info, wechat, tel
 * and url.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Common/getRemberUsInfo (tag 120).
 */
public class A0120 implements Serializable {

    private int status;
    private String msg;
    /**
     * One object rather than a list; null until set, so guard it before reading any field.
     */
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

        private String image;
        /**
         * May hold text of any length; nothing trims or limits it.
         */
        private String info;
        private String wechat;
        /**
         * Raw text; no format or length check happens here.
         */
        private String tel;
        /**
         * Stored as a plain string, not a parsed URL, so malformed values pass through untouched
         * and fail only where they are used.
         */
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
