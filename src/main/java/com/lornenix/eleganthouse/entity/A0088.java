/*
 * Holds a coupon-list reply: status, message and a top-level list of coupon entries with price,
 * title, remark, end time, rule, receive flag and id. Price and end time stay text, so any
 * arithmetic or date comparison is done by the caller after parsing. The nested type is named
 * DataEntity rather than DataBean, so code copied from a DataBean reply needs the type name
 * changed.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore.coupon/getConPonList (tag 88).
 * LoadDataModel also parses the replies of litestore.coupon/getConPonListNew (tag 146)
 * into this class.
 */
public class A0088 implements Serializable {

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

        private String price;
        private String title;
        private String remark;
        private String endtime;
        private String rule;
        /**
         * The only primitive in the entry: until set it reads 0, never null, so a 0 that was sent
         * cannot be told apart from a value never filled.
         */
        private int is_receive;
        private String id;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
