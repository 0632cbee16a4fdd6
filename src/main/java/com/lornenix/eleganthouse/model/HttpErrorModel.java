package com.lornenix.eleganthouse.model;

/**
 * A failed request as HttpResponseListener reports it: the server's status, msg and data, or
 * status 0 with data "onFailed" for a transport failure.
 */
public class HttpErrorModel {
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
