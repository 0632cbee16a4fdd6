/*
 * Holds a reply whose data is a list of DataBean entries, each pairing an image string with a
 * lianjie string.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/goods/getSoftBanner (tag 113).
 */
public class A0113 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until the reply sets it.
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

    /**
     * Keeps the passed list itself, not a copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String image;
        /**
         * Kept as text exactly as received; nothing here checks its form, so null or blank values
         * reach callers unchanged.
         */
        private String lianjie;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLianjie() {
            return lianjie;
        }

        public void setLianjie(String lianjie) {
            this.lianjie = lianjie;
        }
    }
}
