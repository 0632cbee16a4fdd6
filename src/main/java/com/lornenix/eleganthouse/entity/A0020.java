/*
 * Holds the activity detail reply: an int status, msg, and a DataBean whose fields are almost all
 * strings, plus an int flag and a nested CollectionBean. Accessors only read or replace
 * references, so nothing is parsed, copied or validated. Every nested class implements
 * Serializable so the graph can be serialized together; with no serialVersionUID declared,
 * changing a field changes the computed version.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of decoration/activity_details (tag 20).
 */
public class A0020 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set, so getData() must be checked before reading any field.
     */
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

        private String type;
        /**
         * reading and relay are strings, so treating them as counts needs parsing, which fails on
         * null or malformed text.
         */
        private String reading;
        private String relay;
        /**
         * Kept as a single string; no date parsing happens here.
         */
        private String activity_time;
        private String address;
        private String synopsis;
        private String name;
        /**
         * An int, so it is 0 when never set; nothing here keeps it consistent with whether
         * collection is null.
         */
        private int is_collection;
        /**
         * Null when never set, so reading its id requires checking this object first.
         */
        private CollectionBean collection;
        /**
         * A text status inside DataBean, separate from the outer int status; the two are never
         * compared here.
         */
        private String status;
        private String thumb;
        /**
         * A string id; compare it with equals rather than ==.
         */
        private String id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReading() {
            return reading;
        }

        public void setReading(String reading) {
            this.reading = reading;
        }

        public String getRelay() {
            return relay;
        }

        public void setRelay(String relay) {
            this.relay = relay;
        }

        public String getActivity_time() {
            return activity_time;
        }

        public void setActivity_time(String activity_time) {
            this.activity_time = activity_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class CollectionBean implements Serializable {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
