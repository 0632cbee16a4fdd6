/*
 * Holds a reply whose data is a list of DataBean entries, each with construction_name,
 * supervisor_name, starttime and id as strings.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Mydecoration/getOwnerConstructionList (tag 127).
 */
public class A0127 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set.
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

    /**
     * Gives back the stored list, not a copy, so edits by the caller change this reply.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so entries travel with the reply under Java serialization.
     */
    public static class DataBean implements Serializable {

        private String construction_name;
        private String supervisor_name;
        /**
         * Raw text, not a date type; any parsing, time zone choice and handling of null or badly
         * formed values is the caller's job.
         */
        private String starttime;
        /**
         * String id; compare with equals.
         */
        private String id;

        public String getConstruction_name() {
            return construction_name;
        }

        public void setConstruction_name(String construction_name) {
            this.construction_name = construction_name;
        }

        public String getSupervisor_name() {
            return supervisor_name;
        }

        public void setSupervisor_name(String supervisor_name) {
            this.supervisor_name = supervisor_name;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
