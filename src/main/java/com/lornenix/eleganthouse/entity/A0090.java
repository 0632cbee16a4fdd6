/*
 * Holds the reply listing groups: status, message and a top-level list where each entry has a
 * group id, name, face image reference and introduction, all strings. Entries are read through
 * plain accessors with no checks or conversion.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of member/get_member_groups (tag 90): the chat groups of the user.
 */
public class A0090 implements Serializable {

    private int status;
    private String msg;
    /**
     * Stays null until set, which is a separate case from an empty list.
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
        /**
         * group_id : the chat service's id of the group
         * group_name : 群名称
         * face_url : 群头像
         * introduction : 群简介
         */

        private String group_id;
        /**
         * Null until set, so a caller showing it needs a fallback.
         */
        private String group_name;
        /**
         * A reference to the group image kept as text; nothing here confirms it points anywhere.
         */
        private String face_url;
        private String introduction;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getFace_url() {
            return face_url;
        }

        public void setFace_url(String face_url) {
            this.face_url = face_url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
