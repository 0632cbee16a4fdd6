/*
 * Holds a reply listing coupon records, each with price, title, remark, end time, rule and
 * uq_type, all as Strings. Entries carry no id field, so list position is the only handle the bean
 * gives for telling two otherwise equal entries apart.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore.coupon/getUserCouponList (tag 62).
 */
public class A0062 implements Serializable {

    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * price stays text. Parsing it into a binary floating type can lose exactness, whereas
         * BigDecimal keeps it: "0.1" plus "0.2" gives exactly 0.3 as BigDecimal but
         * 0.30000000000000004 as doubles.
         */
        private String price;
        private String title;
        private String remark;
        /**
         * endtime is unparsed text, so comparing it with the current time needs a parse in
         * whatever format the value uses.
         */
        private String endtime;
        private String rule;
        private String uq_type;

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

        public String getUq_type() {
            return uq_type;
        }

        public void setUq_type(String uq_type) {
            this.uq_type = uq_type;
        }
    }
}
