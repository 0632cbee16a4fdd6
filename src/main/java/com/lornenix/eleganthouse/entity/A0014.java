/*
 * Holds a detail reply: an int status, msg, and a single DataEntity object rather than a list.
 * DataEntity keeps location, descriptive text and price all as strings, along with an int flag,
 * one nested CollectionEntity, an image list and three lists of small name-pair types. Each
 * accessor only reads or replaces a reference, so lists and nested objects are shared with whoever
 * set them, and nothing is copied or checked. All nested types implement Serializable so the whole
 * graph can be serialized; none declares serialVersionUID, so changing any field changes the
 * computed version.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of decoration/construction_site_details (tag 14).
 */
public class A0014 implements Serializable {

    private int status;
    private String msg;
    /**
     * A single object, not a list as in A0012; it stays null if never set, so callers must check
     * it before reading any DataEntity field.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Latitude and longitude are strings, so a caller wanting numbers must parse them;
         * Double.parseDouble throws NumberFormatException on malformed text and
         * NullPointerException if the field was never set.
         */
        private String latitude;
        private String longitude;
        private String name;
        private String area;
        private String style;
        private String house;
        private String town;
        /**
         * Price is text too; no numeric rules apply here, so any formatting in the value passes
         * through unchanged.
         */
        private String price;
        /**
         * An int, so it is 0 when never set; nothing here ties its value to whether collection
         * below is null, so the two can disagree.
         */
        private int is_collection;
        /**
         * Null when never set; reading its id needs a null check on this object first.
         */
        private CollectionEntity collection;
        /**
         * Plain string list; it may be null or empty.
         */
        private List<String> img;
        /**
         * DesignIdEntity and ConstructionIdEntity both hold name and duty but are separate types,
         * so their lists cannot be swapped without copying each element.
         */
        private List<DesignIdEntity> design_id;
        private List<ConstructionIdEntity> construction_id;
        /**
         * PartnerIdEntity differs from the other two by holding principal instead of duty.
         */
        private List<PartnerIdEntity> partner_id;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public CollectionEntity getCollection() {
            return collection;
        }

        public void setCollection(CollectionEntity collection) {
            this.collection = collection;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<DesignIdEntity> getDesign_id() {
            return design_id;
        }

        public void setDesign_id(List<DesignIdEntity> design_id) {
            this.design_id = design_id;
        }

        public List<ConstructionIdEntity> getConstruction_id() {
            return construction_id;
        }

        public void setConstruction_id(List<ConstructionIdEntity> construction_id) {
            this.construction_id = construction_id;
        }

        public List<PartnerIdEntity> getPartner_id() {
            return partner_id;
        }

        public void setPartner_id(List<PartnerIdEntity> partner_id) {
            this.partner_id = partner_id;
        }

        public static class CollectionEntity implements Serializable {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class ConstructionIdEntity implements Serializable {

            private String name;
            private String duty;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }
        }

        public static class DesignIdEntity implements Serializable {

            private String name;
            private String duty;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }
        }

        public static class PartnerIdEntity implements Serializable {

            private String name;
            private String principal;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }
        }
    }
}
