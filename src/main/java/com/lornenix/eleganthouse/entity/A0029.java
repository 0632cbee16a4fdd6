/*
 * Holds a reply whose data object joins a list of log entries with a few text fields about the job
 * and a list of team members. Each log entry has an image, name, info text, creation time and id;
 * each team member has an image, duty and nickname. The two lists and their types are independent,
 * so nothing links a log entry to a team member. All nested classes implement Serializable so the
 * full reply can be serialized as one object graph.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Mydecoration/getLogs (tag 29).
 */
public class A0029 implements Serializable {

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
         * The list is returned as stored, with no copy or sorting, so entries keep the order in
         * which the list was built and any change through the getter alters this reply.
         */
        private List<LogBean> log;
        private String properties_address;
        private String owner_name;
        /**
         * Text only; it is named starttime here while LogBean uses createtime, so each must be
         * read through its own getter.
         */
        private String starttime;
        private List<TeamInfoBean> team_info;

        public List<LogBean> getLog() {
            return log;
        }

        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        public String getProperties_address() {
            return properties_address;
        }

        public void setProperties_address(String properties_address) {
            this.properties_address = properties_address;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public List<TeamInfoBean> getTeam_info() {
            return team_info;
        }

        public void setTeam_info(List<TeamInfoBean> team_info) {
            this.team_info = team_info;
        }

        public static class LogBean implements Serializable {

            private String image;
            private String name;
            private String info;
            private String createtime;
            /**
             * The id is a String, so comparing two ids needs equals, not ==.
             */
            private String id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Same three fields as the member entries in the reply of tag 27, but a separate type;
         * values must be copied field by field to move between them.
         */
        public static class TeamInfoBean implements Serializable {

            private String img;
            private String duty;
            private String nickname;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
