/*
 * Holds a reply whose data is one object: name, style, status, img, latitude and longitude as
 * strings, plus two lists of duty and name pairs. The top-level status is an int while DataBean's
 * own status is a String, so they are separate values of different types. Everything is
 * Serializable, and nothing is checked or converted.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of decoration/construction_site_nearby (tag 11).
 */
public class A0011 implements Serializable {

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

        private String name;
        private String style;
        /**
         * Separate from the reply's int status above. This one is text and defaults to null.
         */
        private String status;
        private String img;
        /**
         * Both lists are null, not empty, when they were never set.
         */
        private List<DesignIdBean> design_id;
        private List<ConstructionIdBean> construction_id;
        /**
         * The coordinates are strings, so a caller needing numbers must parse them. For example,
         * Double.parseDouble("31.2") gives 31.2, while a null value throws NullPointerException
         * and a non-numeric one throws NumberFormatException.
         */
        private String latitude;
        private String longitude;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * ConstructionIdBean and DesignIdBean have the same two fields but are distinct types, so
         * a list of one cannot be assigned to a field typed as a list of the other.
         */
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

        /**
         * Has the same shape as ConstructionIdBean, but a change to one class does not carry over
         * to the other.
         */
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
