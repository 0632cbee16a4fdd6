package com.lornenix.eleganthouse.model;

import java.io.Serializable;

/**
 * The plain envelope of a successful reply, for requests whose data nobody reads (tag 0).
 */
public class HttpSuccessModel implements Serializable {
    private int status;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
