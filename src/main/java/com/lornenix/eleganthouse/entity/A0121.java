/*
 * Holds a reply whose data is a single plain string rather than a nested object.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of common/getUsCompanyUrl (tag 121).
 */
public class A0121 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set; callers get whatever text was stored, unchecked.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
