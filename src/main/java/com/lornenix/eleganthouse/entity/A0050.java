/*
 * Holds a reply whose data is a top-level list of entries rather than an object wrapping a list,
 * so getData returns the entries directly. Each entry has image, title, town, intro, origin, hit
 * count and id, all Strings stored as given.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/process (tag 50).
 */
public class A0050 implements Serializable {

    private int status;
    private String msg;
    /**
     * A null data and an empty list are different states: null means no list was set, and an empty
     * list means one was set with no entries, so code that iterates it should check for null
     * first.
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

        private String img;
        private String title;
        private String town;
        private String intro;
        private String origin;
        /**
         * hits is text, so numeric use needs parsing, and a missing value is null rather than 0.
         */
        private String hits;
        private String id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
