/*
 * Holds a decoded server reply as a plain mutable bean: a numeric status, a message and a list of
 * DataBean records, each made of nine text fields. Nothing here validates, parses or converts
 * anything; callers read the values through the getters after something has filled them through
 * the setters or by field name. Every class in the tree implements Serializable, so a whole reply,
 * nested records included, can be written with Java serialization as long as the list object put
 * in data is serializable too. With no serialVersionUID declared, the JVM derives one from the
 * class shape, so adding, removing or renaming a field makes earlier serialized copies unreadable.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Mydecoration/getOwnerMaterial (tag 104).
 */
public class A0104 implements Serializable {

    /**
     * Stays 0 until set, so an unfilled reply cannot be told apart from one whose status really
     * was 0.
     */
    private int status;
    private String msg;
    /**
     * Null, not empty, until set; check it before iterating.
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

    /**
     * Hands back the stored list itself, so changes a caller makes to it show up in this reply.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so instances need no enclosing reply; all its fields default to null.
     */
    public static class DataBean implements Serializable {

        private String material_type;
        private String material_status;
        private String material_uq_num;
        private String material_name;
        private String material_designer_name;
        private String material_address;
        private String material_owner_tel;
        private String material_business_tel;
        /**
         * Kept as raw text; any date handling, and coping with a null or malformed value, belongs
         * to the caller.
         */
        private String material_effective_time;

        public String getMaterial_type() {
            return material_type;
        }

        public void setMaterial_type(String material_type) {
            this.material_type = material_type;
        }

        public String getMaterial_status() {
            return material_status;
        }

        public void setMaterial_status(String material_status) {
            this.material_status = material_status;
        }

        public String getMaterial_uq_num() {
            return material_uq_num;
        }

        public void setMaterial_uq_num(String material_uq_num) {
            this.material_uq_num = material_uq_num;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public void setMaterial_name(String material_name) {
            this.material_name = material_name;
        }

        public String getMaterial_designer_name() {
            return material_designer_name;
        }

        public void setMaterial_designer_name(String material_designer_name) {
            this.material_designer_name = material_designer_name;
        }

        public String getMaterial_address() {
            return material_address;
        }

        public void setMaterial_address(String material_address) {
            this.material_address = material_address;
        }

        public String getMaterial_owner_tel() {
            return material_owner_tel;
        }

        public void setMaterial_owner_tel(String material_owner_tel) {
            this.material_owner_tel = material_owner_tel;
        }

        public String getMaterial_business_tel() {
            return material_business_tel;
        }

        public void setMaterial_business_tel(String material_business_tel) {
            this.material_business_tel = material_business_tel;
        }

        public String getMaterial_effective_time() {
            return material_effective_time;
        }

        public void setMaterial_effective_time(String material_effective_time) {
            this.material_effective_time = material_effective_time;
        }
    }
}
