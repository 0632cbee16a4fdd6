/*
 * Holds one reply whose DataBean carries a single file string, beside an int status and a message.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Common/getScreenAdvertising (tag 150).
 */
public class A0150 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null when the reply carried no data, so check it before calling getFile.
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
         * Stored as given, with no check that it is non-empty.
         */
        private String file;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
