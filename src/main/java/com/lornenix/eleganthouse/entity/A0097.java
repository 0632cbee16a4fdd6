/*
 * Holds a version-check reply: status, message and a DataBean with the version number, version
 * name, package URL and remark, all strings. Comparing versions is left to the caller, who must
 * parse version_num first.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of Common/getVersion (tag 97).
 */
public class A0097 implements Serializable {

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
         * Text, so "10" sorts before "9" in a string compare; Integer.parseInt gives 10 and 9, the
         * order a numeric check needs.
         */
        private String version_num;
        private String version_name;
        /**
         * Address of the package as sent; no format check happens here.
         */
        private String package_url;
        private String remark;

        public String getVersion_num() {
            return version_num;
        }

        public void setVersion_num(String version_num) {
            this.version_num = version_num;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
