package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * Reply of litestore.order/buyNow_pay (tag 133).
 * LoadDataModel also parses the replies of litestore.order/order_now_pay (tag 137) into
 * this class. data holds the payment parameters as the JSON text that came, handed on
 * to PayUtil.weChatPay.
 */
public class A0133 implements Serializable {

    private int status;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
