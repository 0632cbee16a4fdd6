/*
 * Holds a reply of status, msg and a data object wrapping one list of entries with name, remark
 * and id. The entries implement IPickerViewData, so the list can be handed straight to a picker
 * view, which shows each entry's name as its text. All classes are Serializable.
 */
package com.lornenix.eleganthouse.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/getCity (tag 10).
 */
public class A0010 implements Serializable {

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
         * Null, not empty, when it was never set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The picker reads only getPickerViewText, so remark and id travel with an entry but are
         * never shown.
         */
        public static class ListBean implements Serializable, IPickerViewData {

            private String name;
            private String remark;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns name unchanged, so an entry whose name was never set yields null as its
             * text.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
