/*
 * Holds a reply as plain mutable state: an int status, msg, and a list of DataEntity rows. Each
 * row carries its own text fields and two lists of duty and name pairs. The accessors never
 * validate or compute; each getter returns the stored reference and each setter replaces it, so a
 * list passed to a setter stays shared with the caller. Every class in the tree implements
 * Serializable so the whole object graph can be serialized. None declares serialVersionUID, so
 * adding or renaming a field changes the computed version.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of decoration/construction_site (tag 12).
 */
public class A0012 implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int status;
    private String msg;
    /**
     * Null until set; a missing list and an empty list are different states, so callers must check
     * for null before iterating.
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

        private String name;
        /**
         * DesignIdBean and ConstructionIdBean hold the same two fields but are separate types, so
         * one list cannot be assigned to the other without copying each element.
         */
        private List<DesignIdBean> design_id;
        private List<ConstructionIdBean> construction_id;
        /**
         * This is text, unlike the outer int status, so comparing the two needs a conversion.
         */
        private String status;
        private String style;
        private String img;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DesignIdBean> getDesign_id() {
            return design_id;
        }

        public void setDesign_id(List<DesignIdBean> design_id) {
            this.design_id = design_id;
        }

        public List<ConstructionIdBean> getConstruction_id() {
            return construction_id;
        }

        public void setConstruction_id(List<ConstructionIdBean> construction_id) {
            this.construction_id = construction_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class ConstructionIdBean implements Serializable {

            private String duty;
            private String name;

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class DesignIdBean implements Serializable {

            private String duty;
            private String name;

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
