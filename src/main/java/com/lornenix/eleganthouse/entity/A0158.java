/*
 * Carries a reply whose goods entries extend those of A0156 with until and sales_actual, giving
 * six strings per entry. Values go in through the setters and come out unchanged through the
 * getters; the class does no parsing, formatting or validation. Status defaults to 0 and every
 * reference field to null, so a reply without data gives getData() == null rather than an empty
 * object.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/goods/brandDetailed (tag 158).
 */
public class A0158 implements Serializable {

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

        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Serializable like its enclosing classes, because Java serialization walks from the reply
         * through data and the list into each entry. It fails at the first object along that path
         * that is not Serializable.
         */
        public static class GoodsListBean implements Serializable {

            private String image;
            private String goods_name;
            private String cankaojia;
            private String until;
            /**
             * sales_actual is text, not a count. Arithmetic on it needs parsing, and the caller
             * must handle a null or non-numeric value.
             */
            private String sales_actual;
            private String goods_id;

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

            public String getCankaojia() {
                return cankaojia;
            }

            public void setCankaojia(String cankaojia) {
                this.cankaojia = cankaojia;
            }

            public String getUntil() {
                return until;
            }

            public void setUntil(String until) {
                this.until = until;
            }

            public String getSales_actual() {
                return sales_actual;
            }

            public void setSales_actual(String sales_actual) {
                this.sales_actual = sales_actual;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
