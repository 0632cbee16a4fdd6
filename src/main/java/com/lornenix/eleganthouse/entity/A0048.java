/*
 * Holds a reply with two separate lists under data: categories, each a name and an id, and items
 * with image, title, tags and id. Nothing in the bean links an item to a category, so any grouping
 * has to be done by the reader. All fields are plain references returned as stored and null until
 * set, while status defaults to 0.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of channel/home_classroom/getHomeClassroomList (tag 48).
 */
public class A0048 implements Serializable {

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
         * The classroom categories; VideoPlayerListActivity makes one page per entry.
         */
        private List<CateListBean> cate_list;
        /**
         * Item list, independent of cate_list: the two lists may differ in length, and neither
         * indexes the other.
         */
        private List<ListBean> list;

        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<CateListBean> cate_list) {
            this.cate_list = cate_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only a name and an id are kept per category; id is a String, so comparisons must use
         * equals rather than ==.
         */
        public static class CateListBean implements Serializable {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class ListBean implements Serializable {

            private String image;
            private String title;
            /**
             * tags is a single String rather than a list, so any splitting into separate tags
             * falls to the reader.
             */
            private String tags;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
