package com.lornenix.eleganthouse.wxapi;

/**
 * 微信支付成功事件
 */
public class WxPaySucEvent {

    /**
     * Carries no data; receiving this type is the whole signal.
     */
    public WxPaySucEvent() {

    }
}
