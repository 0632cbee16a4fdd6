/*
 * Holds a reply whose data object carries a list of parts, each a title and id, beside a list of
 * decorate entries, each with an image, title, tags, view count and id. The two lists are
 * independent: a decorate entry holds no part id, so nothing in this bean says which part an entry
 * belongs to. Both nested entry classes implement Serializable so the whole reply serializes as
 * one object.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of channel/Decorate/getDecorateList (tag 44).
 */
public class A0044 implements Serializable {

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

        private List<PartListBean> part_list;
        private List<DecorateListBean> decorate_list;

        public List<PartListBean> getPart_list() {
            return part_list;
        }

        public void setPart_list(List<PartListBean> part_list) {
            this.part_list = part_list;
        }

        public List<DecorateListBean> getDecorate_list() {
            return decorate_list;
        }

        public void setDecorate_list(List<DecorateListBean> decorate_list) {
            this.decorate_list = decorate_list;
        }

        /**
         * Only title and id; the id is a String, so matching it against another id needs equals.
         */
        public static class PartListBean implements Serializable {

            private String title;
            private String id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Has the same fields as the case entries of tag 37 except is_url and diy_url, but is a
         * separate type, so values do not move between them without copying.
         */
        public static class DecorateListBean implements Serializable {

            private String image;
            private String title;
            private String tags;
            /**
             * Views held as text; it must be parsed before any arithmetic.
             */
            private String views;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
