/*
 * Binds OrderDetailAcitivity's views and click handling to a layout. The constructor looks up each
 * required view under the root and stores it in the activity's fields. For clickable views it also
 * attaches a DebouncingOnClickListener that forwards to the activity's onClick, and it keeps each
 * such view in its own field. unbind() reverses this by clearing the activity fields and detaching
 * the listeners, and it can succeed only once per binding.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class OrderDetailAcitivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which is how a second unbind() is detected.
   */
  private OrderDetailAcitivity target;

  /**
   * Clickable views are held only so unbind() can remove their listeners; backView and
   * callServiceView have no matching activity field.
   */
  private View backView;

  private View cancelView;

  private View goPayView;

  private View lookLogisticsView;

  private View sureOrderView;

  private View aginShopView;

  private View callServiceView;

  public OrderDetailAcitivity_ViewBinding(OrderDetailAcitivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailAcitivity_ViewBinding(final OrderDetailAcitivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    // Each lookup fails if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that failure message.
    target.mGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_status, "field 'mGoodsStatus'", TextView.class);
    target.mGoodsDesc = Utils.findRequiredViewAsType(source, R.id.goods_desc, "field 'mGoodsDesc'", TextView.class);
    target.receive_name = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receive_name'", TextView.class);
    target.receive_phone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receive_phone'", TextView.class);
    target.receive_address = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receive_address'", TextView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.pay_freight_money = Utils.findRequiredViewAsType(source, R.id.pay_freight_money, "field 'pay_freight_money'", TextView.class);
    target.actual_pay_money = Utils.findRequiredViewAsType(source, R.id.actual_pay_money, "field 'actual_pay_money'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.mOrderActionLayout = Utils.findRequiredViewAsType(source, R.id.order_action_layout, "field 'mOrderActionLayout'", LinearLayout.class);
    // A view that is both a field and a click source is looked up once and then cast for the
    // field, so both references point at the same view.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onClick'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap does not send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call one handler, which tells the buttons apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay_tv, "field 'go_pay_tv' and method 'onClick'");
    target.go_pay_tv = Utils.castView(view, R.id.go_pay_tv, "field 'go_pay_tv'", TextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_logistics_tv, "field 'look_logistics_tv' and method 'onClick'");
    target.look_logistics_tv = Utils.castView(view, R.id.look_logistics_tv, "field 'look_logistics_tv'", TextView.class);
    lookLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_order_tv, "field 'sure_order_tv' and method 'onClick'");
    target.sure_order_tv = Utils.castView(view, R.id.sure_order_tv, "field 'sure_order_tv'", TextView.class);
    sureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agin_shop_tv, "field 'agin_shop_tv' and method 'onClick'");
    target.agin_shop_tv = Utils.castView(view, R.id.agin_shop_tv, "field 'agin_shop_tv'", TextView.class);
    aginShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and call-service only need a listener, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_service, "method 'onClick'");
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the rest of the method can still
    // clear its views.
    OrderDetailAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsStatus = null;
    target.mGoodsDesc = null;
    target.receive_name = null;
    target.receive_phone = null;
    target.receive_address = null;
    target.goods_name = null;
    target.goods_price = null;
    target.goods_num = null;
    target.pay_money = null;
    target.pay_freight_money = null;
    target.actual_pay_money = null;
    target.pay_type = null;
    target.order_no = null;
    target.mOrderActionLayout = null;
    target.cancel_tv = null;
    target.go_pay_tv = null;
    target.look_logistics_tv = null;
    target.sure_order_tv = null;
    target.agin_shop_tv = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity, and then the view
    // references are released.
    cancelView.setOnClickListener(null);
    cancelView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    lookLogisticsView.setOnClickListener(null);
    lookLogisticsView = null;
    sureOrderView.setOnClickListener(null);
    sureOrderView = null;
    aginShopView.setOnClickListener(null);
    aginShopView = null;
    backView.setOnClickListener(null);
    backView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
  }
}
