/*
 * Holds one reply whose DataBean wraps a list of ListBean entries, each with image, title, tags,
 * views, is_url, diy_url and id strings. Because the list sits one level down, callers read it
 * through getData().getList() and must check both levels for null. Every class implements
 * Serializable and only stores values, so all numeric or flag-like fields arrive and leave as
 * text.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of channel/Custom/getColorCardCasesList (tag 145).
 */
public class A0145 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null when unset, and then getList cannot be reached.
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

        /**
         * The stored list is handed out as is; when it is empty, size() is 0 and there is nothing
         * to show, and when unset it is null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so entries can be created and added one by one without a DataBean.
         */
        public static class ListBean implements Serializable {

            private String image;
            private String title;
            private String tags;
            /**
             * A count held as text; Integer.parseInt("120") gives 120, but an empty string throws
             * NumberFormatException.
             */
            private String views;
            /**
             * A string, not a boolean, so it must be compared as text; any value is accepted.
             */
            private String is_url;
            private String diy_url;
            private String id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getIs_url() {
                return is_url;
            }

            public void setIs_url(String is_url) {
                this.is_url = is_url;
            }

            public String getDiy_url() {
                return diy_url;
            }

            public void setDiy_url(String diy_url) {
                this.diy_url = diy_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
