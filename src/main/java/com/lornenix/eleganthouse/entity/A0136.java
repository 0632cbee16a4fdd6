/*
 * Holds one reply as an int status, a message and a DataBean with a phone string and a list of
 * OrderBean rows. The rows carry image, name, price, count and id, all as strings. Each class is a
 * Serializable holder with getters and setters and no logic, so a reply tree can be serialized
 * whole.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore.order/seeOrverOrder (tag 136).
 */
public class A0136 implements Serializable {

    /**
     * Starts at 0 when not set, as every int field does.
     */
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

        private String customer_phone;
        /**
         * The list reference is stored and returned as is, with no copy; it stays null when never
         * set, so loops over it need a null check first.
         */
        private List<OrderBean> order;

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Static, so a row needs no DataBean to exist and can be deserialized alone.
         */
        public static class OrderBean implements Serializable {

            private String images;
            private String goods_name;
            private String pay_price;
            /**
             * Numbers are kept as text: Integer.parseInt("2") yields 2, but null or "" throws
             * NumberFormatException, so parse with care.
             */
            private String total_num;
            private String order_id;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }
}
