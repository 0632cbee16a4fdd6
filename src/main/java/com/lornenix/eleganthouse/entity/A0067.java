/*
 * Holds a reply whose data lists goods entries with name, quota, status, free price, total,
 * thumbnail and id. Each entry has its own status field, a String, separate from the reply's int
 * status, so the two must be kept apart when reading a result.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of decoration/probation_goods_list (tag 67).
 */
public class A0067 implements Serializable {

    private int status;
    private String msg;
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
         * quota and total are text, so comparing them, for example to check whether total has
         * reached quota, needs both parsed first; as strings "10" sorts before "9".
         */
        private String quota;
        /**
         * This is the entry's status, not the reply's: getStatus returns a String on DataEntity
         * but an int on A0067.
         */
        private String status;
        private String free_price;
        private String total;
        private String thumb;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFree_price() {
            return free_price;
        }

        public void setFree_price(String free_price) {
            this.free_price = free_price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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
    }
}
