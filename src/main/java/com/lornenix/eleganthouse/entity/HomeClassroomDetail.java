/*
 * Carries a reply whose data is a single object, not a list: the id, title, image, videofile and
 * content of one item. Callers read getData() once and take its fields. A reply without data makes
 * getData() return null, and any field left unset reads as null.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of channel/home_classroom/getHomeClassroomDetail (tag 114): one classroom video, shown by
 * VideoPlayerListDetailActivity.
 */
public class HomeClassroomDetail implements Serializable {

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

        private String id;
        private String title;
        private String image;
        /**
         * videofile and image are stored exactly as set. Nothing here checks that they hold valid
         * addresses, so the player or image loader must cope with null or empty text.
         */
        private String videofile;
        /**
         * content is an unparsed String, and any markup it carries is left to the code that
         * displays it.
         */
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideofile() {
            return videofile;
        }

        public void setVideofile(String videofile) {
            this.videofile = videofile;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
