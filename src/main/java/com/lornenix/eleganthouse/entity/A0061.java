/*
 * Carries a reply whose data is a top-level list of entries with image, title, tags, views, id and
 * con_type. Each getter returns exactly what its setter stored, with no defaults except status,
 * which is 0 when unset.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user.user_collection/actCollectionList (tag 61).
 */
public class A0061 implements Serializable {

    private int status;
    private String msg;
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

        private String image;
        private String title;
        private String tags;
        /**
         * views is a String like the other counts in these replies, so it needs parsing before
         * numeric use.
         */
        private String views;
        private String id;
        /**
         * con_type is kept as raw text, so any branching on it has to compare strings with equals,
         * after first checking it for null.
         */
        private String con_type;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCon_type() {
            return con_type;
        }

        public void setCon_type(String con_type) {
            this.con_type = con_type;
        }
    }
}
