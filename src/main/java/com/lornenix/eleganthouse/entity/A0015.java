/*
 * Holds the index reply: an int status, msg, and one DataEntity that groups three independent
 * lists named bannerlist, panterList and panterCategoryList. The lists share no state, and nothing
 * here links entries across them. Accessors only read or replace references, so each list stays
 * shared with the code that set it. Every nested type implements Serializable so the object graph
 * can be serialized as a whole; with no serialVersionUID, changing a field changes the computed
 * version.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/index/index (tag 15).
 */
public class A0015 implements Serializable {

    private int status;
    private String msg;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Each list is null until set and may be empty; callers indexing into it must check both.
         */
        private List<BannerlistBean> bannerlist;
        private List<PanterListBean> panterList;
        private List<PanterCategoryListBean> panterCategoryList;

        public List<BannerlistBean> getBannerlist() {
            return bannerlist;
        }

        public void setBannerlist(List<BannerlistBean> bannerlist) {
            this.bannerlist = bannerlist;
        }

        public List<PanterListBean> getPanterList() {
            return panterList;
        }

        public void setPanterList(List<PanterListBean> panterList) {
            this.panterList = panterList;
        }

        public List<PanterCategoryListBean> getPanterCategoryList() {
            return panterCategoryList;
        }

        public void setPanterCategoryList(List<PanterCategoryListBean> panterCategoryList) {
            this.panterCategoryList = panterCategoryList;
        }

        /**
         * Has the same three fields as A0017's PanterActBannerListBean and A0019's DataBean, but
         * it is a distinct type, so code written for one cannot take the others without copying
         * fields.
         */
        public static class BannerlistBean implements Serializable {

            private String image;
            /**
             * An int, so it is 0 when never set; any other meaning is decided by callers, not
             * here.
             */
            private int is_login;
            private String lianjie;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getIs_login() {
                return is_login;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public String getLianjie() {
                return lianjie;
            }

            public void setLianjie(String lianjie) {
                this.lianjie = lianjie;
            }
        }

        public static class PanterCategoryListBean implements Serializable {

            private String name;
            private String image;
            /**
             * Ids are kept as strings, so comparing them needs equals, since two equal ids may be
             * different String objects.
             */
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class PanterListBean implements Serializable {

            private String name;
            private String tags;
            private String logoimage;
            /**
             * Also a string id, compared with equals like the category id.
             */
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getLogoimage() {
                return logoimage;
            }

            public void setLogoimage(String logoimage) {
                this.logoimage = logoimage;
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
