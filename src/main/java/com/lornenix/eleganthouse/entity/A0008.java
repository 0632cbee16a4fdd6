package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Findservice/getBookingDecoration; Mydecoration/getMyDecoration (tag 8).
 * LoadDataModel also parses the replies of sendA0130 (sent under tag 8) and of
 * litestore/Panter/bookingBusiness (tag 151) into this class.
 * No screen reads its data, so data keeps the JSON text as it came.
 */
public class A0008 implements Serializable {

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
