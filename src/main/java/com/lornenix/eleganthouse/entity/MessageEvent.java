package com.lornenix.eleganthouse.entity;

/**
 * EventBus message: the flag tells receivers what happened, the data carries the payload (a city
 * name, a JSON string, a location fix), or null.
 */
public class MessageEvent {

    private String eventFlag;
    private Object data;

    public MessageEvent(String eventFlag, Object data) {
        this.eventFlag = eventFlag;
        this.data = data;
    }

    public String getEventFlag() {
        return eventFlag;
    }

    public void setEventFlag(String eventFlag) {
        this.eventFlag = eventFlag;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
