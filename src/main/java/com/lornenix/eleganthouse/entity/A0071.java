/*
 * Holds the reply to a profile edit: an int status, a message, and a nested DataBean with avatar,
 * gender, birthday and city, all kept as strings. Values are only stored and returned through
 * plain accessors; nothing here checks or converts them.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of user.user_info/editUserInfo (tag 71).
 */
public class A0071 implements Serializable {

    private int status;
    private String msg;
    /**
     * Stays null until set, so a caller must check it before reading any profile field from it.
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

    public static class DataBean implements Serializable {

        private String avatar;
        private String gender;
        private String birthday;
        private String usercity;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getUsercity() {
            return usercity;
        }

        public void setUsercity(String usercity) {
            this.usercity = usercity;
        }
    }
}
