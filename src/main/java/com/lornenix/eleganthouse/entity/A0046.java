/*
 * Holds one reply as a status code, a message and a data object whose list carries category
 * entries; every value is kept exactly as set, with no checks or conversion. A reader goes
 * getData, then getList, then each entry's getters, and each link in that chain is null until its
 * setter runs, so callers must check every step.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of channel/Special/getSpecialCategoryList (tag 46).
 */
public class A0046 implements Serializable {

    /**
     * Primitive int, so it reads 0 rather than null when never set, and an unset status cannot be
     * told apart from a reply that really carried 0.
     */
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
         * The setter stores the given list itself and the getter hands back that same object, so
         * changes through either reference show in the bean; serializing the bean succeeds only if
         * the runtime list type is itself Serializable, since List is not.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String name;
            /**
             * number is a String, not a numeric type, so code that counts or sorts by it must
             * parse it and handle text that is not a number.
             */
            private String number;
            private String description;
            private String image;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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
    }
}
