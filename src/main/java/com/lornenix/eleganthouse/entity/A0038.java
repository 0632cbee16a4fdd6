/*
 * Holds a reply whose data object describes one item with its collect state, type, comment count,
 * title, image and content, plus a list of comments, each with an avatar, nickname, text and time.
 * is_collect is the only int in the data, so an unset value reads as 0, while comment_num is text
 * and nothing in the bean keeps it equal to the size of comment_list.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user.user_collection/getAllDetail (tag 38).
 */
public class A0038 implements Serializable {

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
         * A plain int defaulting to 0; the setter takes any value with no range check.
         */
        private int is_collect;
        private String col_type;
        /**
         * Text count of comments, separate from comment_list; after adding a comment locally a
         * caller has to update both for them to agree.
         */
        private String comment_num;
        private String title;
        private String image;
        private String content;
        /**
         * The list is returned by reference, so adding to it through the getter changes this reply
         * directly.
         */
        private List<CommentListBean> comment_list;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getCol_type() {
            return col_type;
        }

        public void setCol_type(String col_type) {
            this.col_type = col_type;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * Each comment entry keeps its text and time as Strings; user_comm_time is not parsed, so
         * ordering by time needs a conversion first.
         */
        public static class CommentListBean implements Serializable {

            private String avatar;
            private String nickname;
            private String user_comment;
            private String user_comm_time;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUser_comment() {
                return user_comment;
            }

            public void setUser_comment(String user_comment) {
                this.user_comment = user_comment;
            }

            public String getUser_comm_time() {
                return user_comm_time;
            }

            public void setUser_comm_time(String user_comm_time) {
                this.user_comm_time = user_comm_time;
            }
        }
    }
}
