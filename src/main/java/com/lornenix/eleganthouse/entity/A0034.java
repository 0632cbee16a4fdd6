/*
 * Holds a reply whose data object gives one record's name, tel, add_time and address, all as text.
 * The data is a single object, not a list, so a reply carries at most one such record.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of member/decoration_details (tag 34).
 */
public class A0034 implements Serializable {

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

        private String name;
        /**
         * A String rather than a number, so leading zeros and symbols survive unchanged.
         */
        private String tel;
        /**
         * Time kept as raw text; nothing here parses it or checks its format.
         */
        private String add_time;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
