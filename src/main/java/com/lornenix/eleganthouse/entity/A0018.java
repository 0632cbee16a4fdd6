/*
 * Holds the goods detail reply: an int status, msg, and a DataBean whose only field is a
 * DetailBean. The DetailBean holds the goods' text fields, an image list and an int flag.
 * Accessors only read or replace references, so nothing is copied or checked. Every nested class
 * implements Serializable so the graph can be serialized together.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/goods/detail (tag 18).
 */
public class A0018 implements Serializable {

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
         * This adds an extra level of nesting: reading goods_name takes
         * getData().getDetail().getGoods_name(), and both getData() and getDetail() can return
         * null.
         */
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean implements Serializable {

            /**
             * The list may be null or empty, so callers must check before indexing.
             */
            private List<String> imgs_url;
            private String goods_name;
            private String guanni;
            /**
             * An int, so it is 0 when never set; it is named is_collect here, unlike is_collection
             * in A0014 and A0020.
             */
            private int is_collect;
            private String content;
            private String mobile;

            public List<String> getImgs_url() {
                return imgs_url;
            }

            public void setImgs_url(List<String> imgs_url) {
                this.imgs_url = imgs_url;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGuanni() {
                return guanni;
            }

            public void setGuanni(String guanni) {
                this.guanni = guanni;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
