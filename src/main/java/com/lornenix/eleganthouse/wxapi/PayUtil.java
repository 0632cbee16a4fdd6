package com.lornenix.eleganthouse.wxapi;

import android.content.Context;

import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;

/**
 * 微信支付。
 *
 * Stand-in: WeChat Pay is a billing service and there is none here, so every payment answers
 * unpaid. It shows "支付未完成" and posts nothing: it never posts WxPaySucEvent, so no order is
 * taken as paid.
 */
public class PayUtil {

    /**
     * payParams is the payment data of the order as the server sent it (A0133's data).
     */
    public static void weChatPay(Context context, String payParams) {
        KLog.iTag("PayUtil", "weChatPay not available, unpaid: " + payParams);
        ToastUtil.show(context, "支付未完成");
    }
}
