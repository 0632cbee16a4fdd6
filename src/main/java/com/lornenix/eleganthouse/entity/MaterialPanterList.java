package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of litestore.panter/getMaterialPanterList (tag 116).
 * No screen reads it, so data keeps the JSON text as it came.
 */
public class MaterialPanterList implements Serializable {

    private int status;
    private String msg;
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
