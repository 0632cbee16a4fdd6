/*
 * Holds the reply to a designer-detail request: status and message, then a DataBean joining one
 * designer profile with a list of cases. The profile bean carries user_id, image, name, years,
 * team, position and idea; each case carries image, title and id. Designer and case list are
 * separate fields, so one can be set while the other is null, and a caller must check each. Every
 * nested bean implements Serializable because Java serialization writes the whole graph and fails
 * on any reachable object that does not.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Designer/getDesignerDetail (tag 102).
 */
public class A0102 implements Serializable {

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
         * A single object, not a list: one designer per reply, null until set.
         */
        private DesignerBean designer;
        /**
         * Null until set and returned by reference, so changes made through getCaselist show up in
         * this reply.
         */
        private List<CaselistBean> caselist;

        public DesignerBean getDesigner() {
            return designer;
        }

        public void setDesigner(DesignerBean designer) {
            this.designer = designer;
        }

        public List<CaselistBean> getCaselist() {
            return caselist;
        }

        public void setCaselist(List<CaselistBean> caselist) {
            this.caselist = caselist;
        }

        public static class CaselistBean implements Serializable {

            private String image;
            private String title;
            private String id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class DesignerBean implements Serializable {

            /**
             * Kept apart from the case ids and held as a String, like every other id here.
             */
            private String user_id;
            private String image;
            private String name;
            /**
             * Text rather than an int: Integer.parseInt("8") gives 8, while null or non-numeric
             * text throws NumberFormatException.
             */
            private String years;
            private String team;
            private String position;
            private String idea;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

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

            public String getYears() {
                return years;
            }

            public void setYears(String years) {
                this.years = years;
            }

            public String getTeam() {
                return team;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getIdea() {
                return idea;
            }

            public void setIdea(String idea) {
                this.idea = idea;
            }
        }
    }
}
