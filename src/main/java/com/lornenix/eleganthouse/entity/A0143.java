/*
 * Holds one reply whose data is a list of DataBean items, each with title, create_date, info, id,
 * target_type and content strings, next to an int status and message. The list sits directly in
 * data, with no wrapping object, and every class is Serializable field storage with getters and
 * setters.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user.user_message/getMessageLIst (tag 143).
 */
public class A0143 implements Serializable {

    private int status;
    private String msg;
    /**
     * A list directly, so getData().size() counts the items; it is null when unset, and
     * serializing this reply needs the list object itself to be Serializable.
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
     * Returns the stored list, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String create_date;
        private String info;
        /**
         * The id is a string, so equality checks must use equals, not ==, and "7" and "07" differ.
         */
        private String id;
        /**
         * Kept as raw text; nothing here limits it to a fixed set of values.
         */
        private String target_type;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
