/*
 * Holds a three-level reply: status and msg at the top, then data wrapping one userinfo bean that
 * has token, username, password and user_id. Each level is Serializable, and nothing is checked. A
 * level that was never set makes its getter return null.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of user/mobilelogin (tag 3).
 */
public class A0003 implements Serializable {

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
         * This is DataBean's only member, so reaching the token through getData().getUserinfo()
         * needs a null check at both levels.
         */
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public static class UserinfoBean implements Serializable {

            /**
             * All four values are plain strings that default to null. user_id is text and is never
             * parsed as a number here.
             */
            private String token;
            private String username;
            private String password;
            private String user_id;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
