/*
 * Holds a reply whose data wraps one content string, alongside the usual int status and msg. The
 * data object has only the content field, so content is all this shape can carry for any request
 * read into it.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Mydecoration/getGoodsTypeTwo (tag 96).
 * LoadDataModel also parses the tag-95 replies (the three material lists) into this
 * class.
 */
public class A0096 implements Serializable {

    private int status;
    private String msg;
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
         * Null until set.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
