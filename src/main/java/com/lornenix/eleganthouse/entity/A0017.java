/*
 * Holds the detail reply for one panter: an int status, msg, and a DataEntity. The DataEntity has
 * text fields, an image string list, a list of PanterCouListBean records and a list of
 * PanterActBannerListBean items. Every accessor only reads or replaces a reference, so lists set
 * here remain shared with the caller, and nothing is copied, checked or derived. All nested types
 * implement Serializable so the graph can be serialized in one piece; none declares
 * serialVersionUID, so adding or renaming fields changes the computed version.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of litestore/Panter/getPanterDetail (tag 17).
 */
public class A0017 implements Serializable {

    private int status;
    private String msg;
    /**
     * A single object, unlike the list-valued data of A0019; it is null when never set.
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
         * A string list where null and empty are distinct states, so callers must check for null
         * before reading its size.
         */
        private List<String> touimages;
        private String name;
        private String tags;
        /**
         * info and content are separate text fields; nothing here relates or trims them.
         */
        private String info;
        private String address;
        private String logoimage;
        private String content;
        /**
         * Null until set; each element holds price, rule, starttime, endtime and id for one entry.
         */
        private List<PanterCouListBean> panter_cou_list;
        private List<PanterActBannerListBean> panter_act_banner_list;
        /**
         * Held as plain text, with no format checks.
         */
        private String mobile;

        public List<String> getTouimages() {
            return touimages;
        }

        public void setTouimages(List<String> touimages) {
            this.touimages = touimages;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogoimage() {
            return logoimage;
        }

        public void setLogoimage(String logoimage) {
            this.logoimage = logoimage;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<PanterCouListBean> getPanter_cou_list() {
            return panter_cou_list;
        }

        public void setPanter_cou_list(List<PanterCouListBean> panter_cou_list) {
            this.panter_cou_list = panter_cou_list;
        }

        public List<PanterActBannerListBean> getPanter_act_banner_list() {
            return panter_act_banner_list;
        }

        public void setPanter_act_banner_list(List<PanterActBannerListBean> panter_act_banner_list) {
            this.panter_act_banner_list = panter_act_banner_list;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Has the same fields as A0015's BannerlistBean and A0019's DataBean, but it is a distinct
         * type, so converting between them means copying each field.
         */
        public static class PanterActBannerListBean implements Serializable {

            private String image;
            /**
             * An int, so it is 0 when never set.
             */
            private int is_login;
            private String lianjie;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getIs_login() {
                return is_login;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public String getLianjie() {
                return lianjie;
            }

            public void setLianjie(String lianjie) {
                this.lianjie = lianjie;
            }
        }

        public static class PanterCouListBean implements Serializable {

            /**
             * Price is text, so any arithmetic on it needs parsing, which fails on null or
             * malformed values.
             */
            private String price;
            private String rule;
            /**
             * Start and end times are plain strings with no parsing or ordering check, so an end
             * before the start is stored as given.
             */
            private String starttime;
            private String endtime;
            /**
             * A string id; compare it with equals.
             */
            private String id;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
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
