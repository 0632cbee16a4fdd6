/*
 * Holds the recommended-goods reply: an int status, msg, and a DataEntity with two lists,
 * hotgoods_list and selectgoods_list. The two element types overlap: both carry goods_name,
 * cankaojia, image and goods_id, and SelectgoodsListBean adds guanni. They are still separate
 * classes, so one list cannot be passed where the other is expected. Accessors only read or
 * replace references, and nothing is copied or validated. All nested types implement Serializable,
 * and with no serialVersionUID any field change alters the computed version.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/panter/getRecommendGoods (tag 16).
 */
public class A0016 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set; both lists sit behind it, so reaching an item takes getData() and then the
     * list getter, and each can return null.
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
         * Null and empty lists are both possible, so callers must check before indexing.
         */
        private List<HotgoodsListBean> hotgoods_list;
        private List<SelectgoodsListBean> selectgoods_list;

        public List<HotgoodsListBean> getHotgoods_list() {
            return hotgoods_list;
        }

        public void setHotgoods_list(List<HotgoodsListBean> hotgoods_list) {
            this.hotgoods_list = hotgoods_list;
        }

        public List<SelectgoodsListBean> getSelectgoods_list() {
            return selectgoods_list;
        }

        public void setSelectgoods_list(List<SelectgoodsListBean> selectgoods_list) {
            this.selectgoods_list = selectgoods_list;
        }

        public static class HotgoodsListBean implements Serializable {

            private String goods_name;
            /**
             * Kept as text; no parsing happens here, so a caller needing a number must parse it
             * and handle malformed or null values.
             */
            private String cankaojia;
            private String image;
            /**
             * A string id, so matching goods needs equals rather than ==.
             */
            private String goods_id;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }

        public static class SelectgoodsListBean implements Serializable {

            private String goods_name;
            /**
             * The only field SelectgoodsListBean has beyond HotgoodsListBean; it is null if never
             * set.
             */
            private String guanni;
            private String cankaojia;
            private String image;
            private String goods_id;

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

            public String getCankaojia() {
                return cankaojia;
            }

            public void setCankaojia(String cankaojia) {
                this.cankaojia = cankaojia;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
