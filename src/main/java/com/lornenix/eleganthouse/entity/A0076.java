/*
 * Holds the reply to a partner-list request: status and message at the top, and in data two lists,
 * one of categories (name and id) and one of partners (name, logo image, id, principal). The two
 * lists are independent; nothing here links a partner to a category, so any grouping is left to
 * the caller. Every nested type implements Serializable as well, since Java serialization of the
 * whole reply fails with NotSerializableException when any reachable object does not.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/Panter/getPanterList (tag 76).
 */
public class A0076 implements Serializable {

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
         * Either list is null until set; a null list and an empty one are different cases for a
         * caller looping over it.
         */
        private List<CategoryListBean> category_list;
        private List<PanterListBean> panter_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public List<PanterListBean> getPanter_list() {
            return panter_list;
        }

        public void setPanter_list(List<PanterListBean> panter_list) {
            this.panter_list = panter_list;
        }

        public static class CategoryListBean implements Serializable {

            private String name;
            /**
             * Ids are Strings, not numbers, so comparing them needs equals rather than ==.
             */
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

        public static class PanterListBean implements Serializable {

            private String name;
            /**
             * Image reference kept as raw text; nothing here checks that it is a usable address.
             */
            private String logoimage;
            private String id;
            private String principal;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }
        }
    }
}
