/*
 * Holds a parsed reply: an int status, a message, and a data object holding four lists whose
 * elements are small beans of strings. Every class here is Serializable, so any bean added inside
 * must be Serializable too or serializing the reply fails. The getters and setters only hold
 * values and check or convert nothing, and renaming a field changes the serialized form.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/index (tag 1).
 */
public class A0001 implements Serializable {

    /**
     * A primitive int, so it reads 0 on an object whose status was never set.
     */
    private int status;
    private String msg;
    /**
     * Null until set, so getData on a reply without data returns null and callers must check it
     * before reaching the lists.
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

    /**
     * The nested beans are static, so each can be created on its own without an enclosing A0001
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Each of these four lists is null, not empty, when it was never set, so check it before
         * iterating.
         */
        private List<BannerListBean> banner_list;
        private List<CasesListBean> cases_list;
        private List<SpecialListBean> special_list;
        private List<HomeListBean> home_list;

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerListBean> banner_list) {
            this.banner_list = banner_list;
        }

        public List<CasesListBean> getCases_list() {
            return cases_list;
        }

        public void setCases_list(List<CasesListBean> cases_list) {
            this.cases_list = cases_list;
        }

        public List<SpecialListBean> getSpecial_list() {
            return special_list;
        }

        public void setSpecial_list(List<SpecialListBean> special_list) {
            this.special_list = special_list;
        }

        public List<HomeListBean> getHome_list() {
            return home_list;
        }

        public void setHome_list(List<HomeListBean> home_list) {
            this.home_list = home_list;
        }

        /**
         * is_login is an int and reads 0 when unset, while lianjie and image read null.
         */
        public static class BannerListBean implements Serializable {

            private String lianjie;
            private int is_login;
            private String image;

            public String getLianjie() {
                return lianjie;
            }

            public void setLianjie(String lianjie) {
                this.lianjie = lianjie;
            }

            public int getIs_login() {
                return is_login;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * The id is held as a String, so nothing here parses it as a number.
         */
        public static class CasesListBean implements Serializable {

            private String id;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * All four fields are strings that stay null until set.
         */
        public static class HomeListBean implements Serializable {

            private String videofile;
            private String title;
            private String image;
            private String id;

            public String getVideofile() {
                return videofile;
            }

            public void setVideofile(String videofile) {
                this.videofile = videofile;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

        /**
         * count is a String, so a caller doing arithmetic on it must parse it first, and a null or
         * non-numeric value makes that parse fail.
         */
        public static class SpecialListBean implements Serializable {

            private String image;
            private String name;
            private String count;
            private String description;
            private String id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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
