/*
 * Holds a reply whose data is a single DataBean bundling three parts: an AddressBean, a
 * customer_phone string and a list of GoodsListBean entries. The address entry holds id, name,
 * tel, address_info and address_detail; each goods entry holds image, goods_name, guanni and
 * total_num, all strings. Reading goods takes getData().getGoods_list(), and the address takes
 * getData().getAddress(); each step can return null when the reply left it unset. Every class in
 * the tree is Serializable, so the whole graph serializes only if the list placed in goods_list is
 * serializable too.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore.order/buyNow (tag 132).
 */
public class A0132 implements Serializable {

    private int status;
    private String msg;
    /**
     * One object, null until set.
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

        /**
         * Null until set; check it before reading any address field.
         */
        private AddressBean address;
        private String customer_phone;
        /**
         * Null rather than empty until set.
         */
        private List<GoodsListBean> goods_list;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        /**
         * Returns the stored list reference itself.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Shares five field names with the address entry in A0122, which also has status, but is a
         * separate type, so the two cannot be assigned to one another.
         */
        public static class AddressBean implements Serializable {

            private String id;
            private String name;
            private String tel;
            private String address_info;
            private String address_detail;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAddress_info() {
                return address_info;
            }

            public void setAddress_info(String address_info) {
                this.address_info = address_info;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }
        }

        public static class GoodsListBean implements Serializable {

            private String image;
            private String goods_name;
            /**
             * Kept as text, unchecked.
             */
            private String guanni;
            /**
             * A string; the reader must parse it to use it as a count and handle null or
             * non-numeric text.
             */
            private String total_num;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }
        }
    }
}
