/*
 * Holds no fields, so only the object's type carries any meaning.
 */
package com.lornenix.eleganthouse.common;

/**
 * 确认收货成功事件
 */

public class SureOrderSucEvent {


    public SureOrderSucEvent() {

    }
}
