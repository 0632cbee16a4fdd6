/*
 * Holds one reply whose DataBean carries two strings, express_company and express_no, next to an
 * int status and a message; all of it is Serializable field storage with getters and setters.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of litestore.order/seeLogisticsInformation (tag 138).
 */
public class A0138 implements Serializable {

    private int status;
    private String msg;
    /**
     * Stays null when the reply has no data, and then both express strings are out of reach, so
     * check before calling getExpress_company.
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

        /**
         * Plain strings with no format check; an empty or null value passes through unchanged.
         */
        private String express_company;
        private String express_no;

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public String getExpress_no() {
            return express_no;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }
    }
}
