/*
 * Holds a reply whose data object carries three lists of people, each entry giving an image, a
 * duty and a nickname. The three entry classes have the same three fields but are separate types,
 * so an entry from one list cannot go into another list without copying its values. Every nested
 * class implements Serializable, since Java serialization of the reply fails with
 * NotSerializableException if any object it reaches does not.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Mydecoration/getOwnerMyService (tag 27).
 */
public class A0027 implements Serializable {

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
         * Each list getter returns the stored List itself, not a copy, so changes a caller makes
         * to it are seen by every later reader of this bean.
         */
        private List<DesignIdBean> design_id;
        private List<ConstructionIdBean> construction_id;
        /**
         * Like the other two lists, null until set; an empty list and an unset one are different
         * cases for callers.
         */
        private List<PanterIdBean> panter_id;

        public List<DesignIdBean> getDesign_id() {
            return design_id;
        }

        public void setDesign_id(List<DesignIdBean> design_id) {
            this.design_id = design_id;
        }

        public List<ConstructionIdBean> getConstruction_id() {
            return construction_id;
        }

        public void setConstruction_id(List<ConstructionIdBean> construction_id) {
            this.construction_id = construction_id;
        }

        public List<PanterIdBean> getPanter_id() {
            return panter_id;
        }

        public void setPanter_id(List<PanterIdBean> panter_id) {
            this.panter_id = panter_id;
        }

        /**
         * Same fields as DesignIdBean and PanterIdBean; a change to one of the three shapes must
         * be made to the others by hand if they are to stay alike.
         */
        public static class ConstructionIdBean implements Serializable {

            /**
             * Image reference kept as text; nothing here checks or loads it.
             */
            private String img;
            private String duty;
            private String nickname;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        public static class DesignIdBean implements Serializable {

            private String img;
            private String duty;
            private String nickname;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        public static class PanterIdBean implements Serializable {

            private String img;
            private String duty;
            private String nickname;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
