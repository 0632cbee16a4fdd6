/*
 * Empty class: instances carry no fields, only their type.
 */
package com.lornenix.eleganthouse.common;

/**
 * 取消订单成功事件
 */

public class CancelOrderSucEvent {


    public CancelOrderSucEvent() {

    }
}
