/*
 * Holds one reply whose data is a list of DataBean entries, each with community_name, createtime,
 * type_text and status_text strings. The classes only store values and implement Serializable, so
 * a filled reply can be serialized as one graph.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Findservice/getQuantityRoomLog (tag 152).
 */
public class A0152 implements Serializable {

    private int status;
    private String msg;
    /**
     * The list is stored and returned by reference, and serialization needs that list object to be
     * Serializable; null when unset.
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

        private String community_name;
        /**
         * Unparsed text; any date handling and its failures belong to the caller.
         */
        private String createtime;
        /**
         * Both type_text and status_text are strings, shown or compared as given, with no numeric
         * code behind them in this class.
         */
        private String type_text;
        private String status_text;

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
