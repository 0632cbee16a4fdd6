/*
 * Holds a reply whose data is a list of districtname and id pairs, with status and msg beside it.
 * The list stays null, not empty, when it was never set, and every class here is Serializable.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of decoration/area (tag 7).
 */
public class A0007 implements Serializable {

    private int status;
    private String msg;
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

    /**
     * Both fields are strings, so id is never converted to a number here.
     */
    public static class DataBean implements Serializable {

        private String districtname;
        private String id;

        public String getDistrictname() {
            return districtname;
        }

        public void setDistrictname(String districtname) {
            this.districtname = districtname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
