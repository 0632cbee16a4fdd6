/*
 * Declares a JPush common service subclass with no added behaviour.
 */
package com.lornenix.eleganthouse.chat;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
