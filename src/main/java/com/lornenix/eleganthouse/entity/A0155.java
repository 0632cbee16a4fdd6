/*
 * Carries a reply with two parallel lists: categories, each with a name and an id, and goods, each
 * with an image, a name and an id. Nothing here links a goods entry to a category, so any grouping
 * is left to the caller. The status stays 0 and the lists stay null until they are set, so callers
 * should check data and each list before reading. A0157 has the same shape, field for field.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/goods/ceshi (tag 155).
 */
public class A0155 implements Serializable {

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

    /**
     * The class is static, so it holds no hidden reference to the outer reply. It and the inner
     * beans must stay Serializable, or serializing the reply fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private List<CategoryListBean> category_list;
        private List<GoodsListBean> goods_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class CategoryListBean implements Serializable {

            private String name;
            /**
             * Ids are text, so compare them with equals, not ==. Two equal ids read separately can
             * be different String objects.
             */
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class GoodsListBean implements Serializable {

            private String image;
            private String name;
            private String id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
