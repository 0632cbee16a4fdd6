/*
 * Holds a reply as a status code, a message and a data object whose list of id and name entries
 * can go straight into a wheel picker, since each entry supplies its own row text. Every class
 * here is Serializable, so the whole tree can be passed between screens. The getters return the
 * stored references, so the list is shared with the caller, not copied.
 */
package com.lornenix.eleganthouse.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/deptBySiteId (tag 154).
 */
public class A0154 implements Serializable {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable, IPickerViewData {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The picker shows exactly the name. If the name was never set, the row text is null.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
