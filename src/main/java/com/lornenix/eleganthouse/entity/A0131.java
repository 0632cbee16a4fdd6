/*
 * Holds a reply whose data is a DataBean of five independent boolean flags: is_designer,
 * is_shigong, is_anzhuang, is_yanshou and is_jianli. Nothing stops several flags from being true
 * at once, and each reads false when unset.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Mydecoration/checkUserType (tag 131).
 */
public class A0131 implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until set; a null here must be handled before any flag is read.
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
         * The getter is isIs_designer and the setter setIs_designer; under JavaBeans naming both
         * map to the property is_designer, so renaming one side alone breaks that pairing.
         */
        private boolean is_designer;
        private boolean is_shigong;
        private boolean is_anzhuang;
        private boolean is_yanshou;
        /**
         * Defaults to false, so a missing value reads the same as an explicit false.
         */
        private boolean is_jianli;

        public boolean isIs_designer() {
            return is_designer;
        }

        public void setIs_designer(boolean is_designer) {
            this.is_designer = is_designer;
        }

        public boolean isIs_shigong() {
            return is_shigong;
        }

        public void setIs_shigong(boolean is_shigong) {
            this.is_shigong = is_shigong;
        }

        public boolean isIs_anzhuang() {
            return is_anzhuang;
        }

        public void setIs_anzhuang(boolean is_anzhuang) {
            this.is_anzhuang = is_anzhuang;
        }

        public boolean isIs_yanshou() {
            return is_yanshou;
        }

        public void setIs_yanshou(boolean is_yanshou) {
            this.is_yanshou = is_yanshou;
        }

        public boolean isIs_jianli() {
            return is_jianli;
        }

        public void setIs_jianli(boolean is_jianli) {
            this.is_jianli = is_jianli;
        }
    }
}
