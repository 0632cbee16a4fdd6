/*
 * Holds a reply whose data is a list of DataBean address entries, each with name, tel,
 * address_info, address_detail, status and id as strings. Two fields named status exist, the int
 * on the reply and the string on each entry, and they are independent of each other.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user.user_info/getUserAddressList (tag 122).
 */
public class A0122 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set, not an empty list.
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

        private String name;
        private String tel;
        private String address_info;
        private String address_detail;
        /**
         * Belongs to one entry and is a string, unlike the reply's int status; its values are
         * compared as text.
         */
        private String status;
        /**
         * Kept as a string, so matching entries by id needs equals comparisons.
         */
        private String id;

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

        public String getAddress_info() {
            return address_info;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        /**
         * Returns this entry's own status, not the reply's.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
