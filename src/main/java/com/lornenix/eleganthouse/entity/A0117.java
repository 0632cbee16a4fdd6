/*
 * Holds a reply whose data is a list of DataBean entries, each with an image string, an int
 * is_login and a lianjie string.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user.user_activity/getDifferentTradesLIst (tag 117).
 */
public class A0117 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set.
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

        private String image;
        /**
         * The only int field in the entry; it reads 0 when the reply leaves it out, so a missing
         * value cannot be told apart from an explicit 0.
         */
        private int is_login;
        /**
         * Plain text, unchecked.
         */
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

        /**
         * Takes any int; no range is enforced.
         */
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
}
