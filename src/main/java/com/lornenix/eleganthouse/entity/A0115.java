/*
 * Holds a reply whose data is a list of DataBean entries, each with name, info, remark, logoimage
 * and id stored as strings. The bean does nothing beyond storing and returning these values, so
 * any formatting, defaulting or null checks happen in the code that reads it.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/Panter/getRecommendPanter (tag 115).
 */
public class A0115 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null, not empty, until set.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, Serializable like its outer class, so entries serialize along with the
     * reply.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String info;
        private String remark;
        private String logoimage;
        /**
         * A string even if it looks numeric, so compare ids with equals, not ==.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLogoimage() {
            return logoimage;
        }

        public void setLogoimage(String logoimage) {
            this.logoimage = logoimage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
