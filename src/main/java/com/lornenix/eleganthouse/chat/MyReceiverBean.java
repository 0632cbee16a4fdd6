package com.lornenix.eleganthouse.chat;

/**
 * 推送通知的附加字段（notificationExtras 的 JSON），MyReceiver 按 type 打开对应页面
 */
public class MyReceiverBean {

    /**
     * "1" 活动, "2" 网页, "3" 视频, "4" 商品, "5" 无, "6" 整装定制, "9" 系统通知
     */
    private String type;
    /**
     * 网页地址，或视频、商品的 id
     */
    private String content;
    /**
     * 商品详情的 Status
     */
    private String col_type;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCol_type() {
        return col_type;
    }
}
