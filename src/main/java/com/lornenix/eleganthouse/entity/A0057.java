/*
 * Holds a reply whose data is a list of DataEntity records, each with push time, title, designer
 * id, manage id, image and id. The nested type is named DataEntity rather than DataBean as in
 * A0046 through A0051, so code written against one naming does not compile against this one.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Findservice/getPraise (tag 57).
 */
public class A0057 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set; getData returns the same list object that was stored.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private String pushtime;
        private String title;
        /**
         * designer_id and manage_id are separate String ids kept beside the record's own id, and
         * the bean checks neither that they are present nor what they refer to.
         */
        private String designer_id;
        private String manage_id;
        private String image;
        private String id;

        public String getPushtime() {
            return pushtime;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesigner_id() {
            return designer_id;
        }

        public void setDesigner_id(String designer_id) {
            this.designer_id = designer_id;
        }

        public String getManage_id() {
            return manage_id;
        }

        public void setManage_id(String manage_id) {
            this.manage_id = manage_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
