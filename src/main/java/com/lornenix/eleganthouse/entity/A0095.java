package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The list shape JiaDianPeiZhiActivity and RuanZhuangPeiZhiActivity read for the material lists
 * (Mydecoration/getMainMaterial, getHomeAppliances, getSoftOutfit; tag 95). LoadDataModel parses
 * tag 95 into A0096 instead, the shape its only sender, PeiZhiActivity, reads.
 */
public class A0095 implements Serializable {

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
    }
}
