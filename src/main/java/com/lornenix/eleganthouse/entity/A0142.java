/*
 * Holds one reply whose DataBean groups three slots, sys, act and panter, each a small bean with a
 * title and a create_date string. The three nested types have the same two fields yet are separate
 * classes, so each slot can change shape alone and one cannot be passed where another is expected.
 * All classes implement Serializable and only store what their setters receive.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of user.user_message/getMessageIndex (tag 142).
 */
public class A0142 implements Serializable {

    /**
     * An int, so an unset status reads 0.
     */
    private int status;
    private String msg;
    /**
     * Null until set; reaching a title needs both data and the chosen slot to be non-null.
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
         * Each of the three slots is independent and may be null on its own; setting one does not
         * fill the others.
         */
        private SysBean sys;
        private ActBean act;
        private PanterBean panter;

        public SysBean getSys() {
            return sys;
        }

        public void setSys(SysBean sys) {
            this.sys = sys;
        }

        public ActBean getAct() {
            return act;
        }

        public void setAct(ActBean act) {
            this.act = act;
        }

        public PanterBean getPanter() {
            return panter;
        }

        public void setPanter(PanterBean panter) {
            this.panter = panter;
        }

        /**
         * Same fields as PanterBean and SysBean but a distinct type, so code written for one does
         * not accept the others without a copy.
         */
        public static class ActBean implements Serializable {

            private String title;
            /**
             * Kept as an unparsed string; no date format is enforced here, so any parsing and its
             * failures belong to the caller.
             */
            private String create_date;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }
        }

        /**
         * A static nested class with no outer reference, serializable on its own.
         */
        public static class PanterBean implements Serializable {

            private String title;
            private String create_date;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }
        }

        public static class SysBean implements Serializable {

            /**
             * Stored exactly as given; null stays null.
             */
            private String title;
            private String create_date;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }
        }
    }
}
