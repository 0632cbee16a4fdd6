/*
 * Holds a reply whose data part is a list of entries, each giving an activity name, a creation
 * time and a lianjie value, all as text. Unlike the single-object replies, data here is a List, so
 * callers iterate it and must handle both null and empty.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user.user_appointment/getUserAppointment (tag 33).
 */
public class A0033 implements Serializable {

    private int status;
    private String msg;
    /**
     * The stored list is returned by reference; changing it through the getter changes this reply.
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

    public static class DataBean implements Serializable {

        private String activity_name;
        private String createtime;
        private String lianjie;

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getLianjie() {
            return lianjie;
        }

        public void setLianjie(String lianjie) {
            this.lianjie = lianjie;
        }
    }
}
