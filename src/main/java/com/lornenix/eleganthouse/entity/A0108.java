/*
 * Holds a reply with an int status, a message and a single DataBean object giving a name and an
 * id, both strings.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of index/getSiteId (tag 108).
 */
public class A0108 implements Serializable {

    private int status;
    private String msg;
    /**
     * A single object, not a list; null until set, so callers must check it before reading name or
     * id.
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

        private String name;
        /**
         * Text even when it looks numeric; compare or parse it as the caller needs.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
