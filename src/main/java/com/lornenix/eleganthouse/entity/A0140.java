/*
 * Holds one reply describing a single order as a tree: an int status and message on the outside,
 * and a DataBean with its own int status, a phone string and one AddressBean, GoodsBean and
 * OrderBean each. These are single objects, not lists, so each getter returns one bean or null.
 * Every class implements Serializable, so the tree can be serialized as a unit, and all amounts
 * and ids are kept as strings with no parsing or checking. No serialVersionUID is declared, so the
 * runtime derives one from each class's shape, and adding or renaming a field makes copies
 * serialized earlier unreadable.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of litestore.order/getOrderInfo (tag 140).
 */
public class A0140 implements Serializable {

    /**
     * The reply-level status; DataBean has another status field of its own, and both read 0 when
     * unset.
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

        /**
         * A second int status inside data, separate from the outer one; a caller must pick which
         * level to read, and an unset value reads 0.
         */
        private int status;
        /**
         * Each of the three nested beans is null when not set, so screens must check address,
         * goods and order one by one before reading their fields.
         */
        private AddressBean address;
        private GoodsBean goods;
        private String customer_phone;
        private OrderBean order;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * A static nested holder whose three strings are stored exactly as given, with no trimming
         * or format check.
         */
        public static class AddressBean implements Serializable {

            private String name;
            private String phone;
            private String detail;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * Its three fields are all strings, so goods_id compares as text: "10" and "010" are
         * different values.
         */
        public static class GoodsBean implements Serializable {

            private String goods_id;
            private String goods_name;
            private String guanni;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGuanni() {
                return guanni;
            }

            public void setGuanni(String guanni) {
                this.guanni = guanni;
            }
        }

        /**
         * Amounts stay strings; new java.math.BigDecimal("0.10") keeps the digits exact, while
         * Double.parseDouble("0.10") gives the nearest binary value, so pick BigDecimal when
         * summing or comparing money.
         */
        public static class OrderBean implements Serializable {

            private String total_price;
            private String express_price;
            private String pay_price;
            /**
             * order_no is text, so leading zeros or letters survive; parsing it as a number would
             * drop or reject them.
             */
            private String order_no;

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getExpress_price() {
                return express_price;
            }

            public void setExpress_price(String express_price) {
                this.express_price = express_price;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }
        }
    }
}
