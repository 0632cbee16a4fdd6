/*
 * Holds one reply whose data object gathers the text fields of a single record: host, contract
 * number, start time, address, three designer roles and a supervisor name. Every field is a
 * String, so numbers and times stay as text and must be parsed by whoever needs them; any field
 * never set stays null.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Mydecoration/getConstrcuvtionlistDetail (tag 26).
 */
public class A0026 implements Serializable {

    /**
     * Integer status of the reply; it stays 0 when never set, so a 0 cannot be told apart from a
     * missing value.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called; callers must check it before reading any of the nested fields.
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
         * These fields are independent: nothing in the bean checks that they are filled together
         * or in any format.
         */
        private String host;
        private String contract_no;
        /**
         * Kept as raw text; no date parsing happens here, so its format is whatever the setter was
         * given.
         */
        private String start_time;
        private String address;
        private String programme_designer;
        private String product_designer;
        private String production_designer;
        private String supervisor_name;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getContract_no() {
            return contract_no;
        }

        public void setContract_no(String contract_no) {
            this.contract_no = contract_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProgramme_designer() {
            return programme_designer;
        }

        public void setProgramme_designer(String programme_designer) {
            this.programme_designer = programme_designer;
        }

        public String getProduct_designer() {
            return product_designer;
        }

        public void setProduct_designer(String product_designer) {
            this.product_designer = product_designer;
        }

        public String getProduction_designer() {
            return production_designer;
        }

        public void setProduction_designer(String production_designer) {
            this.production_designer = production_designer;
        }

        public String getSupervisor_name() {
            return supervisor_name;
        }

        public void setSupervisor_name(String supervisor_name) {
            this.supervisor_name = supervisor_name;
        }
    }
}
