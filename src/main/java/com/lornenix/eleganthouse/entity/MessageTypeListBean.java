package com.lornenix.eleganthouse.entity;

import java.io.Serializable;

/**
 * One row of the message centre: the message type, the title and time of its latest message, and
 * the type's icon (a drawable resource).
 */
public class MessageTypeListBean implements Serializable {

    private String msgtype;
    private String title;
    private String create_date;
    private int img;

    public MessageTypeListBean(String msgtype, String title, String create_date, int img) {
        this.msgtype = msgtype;
        this.title = title;
        this.create_date = create_date;
        this.img = img;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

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

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
