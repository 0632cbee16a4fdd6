/*
 * Connects BusinessDesActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, checks its class, stores it on the activity, and then
 * wires the back, contact and appointment buttons to onViewClicked. unbind reverses this by
 * nulling the fields and removing the three listeners, and it may be called only once per binding.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;
import com.stx.xhb.xbanner.XBanner;

public class BusinessDesActivity_ViewBinding implements Unbinder {
  private BusinessDesActivity target;

  private View viewIgvBack;
  private View viewBtnContactguide;
  private View viewBtnAppointment;

  /**
   * Lookups start from the window's decor view, so the activity's content view must already be set
   * or every required lookup fails.
   */
  @UiThread
  public BusinessDesActivity_ViewBinding(BusinessDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDesActivity_ViewBinding(final BusinessDesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xDesBanner, "field 'xBanner'", XBanner.class);
    target.mImgDesLog = Utils.findRequiredViewAsType(source, R.id.img_des_log, "field 'mImgDesLog'", ImageView.class);
    target.mTvDesName = Utils.findRequiredViewAsType(source, R.id.tv_des_name, "field 'mTvDesName'", TextView.class);
    target.mTvDesPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_des_principal, "field 'mTvDesPrincipal'", TextView.class);
    target.mTvDesSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_des_synopsis, "field 'mTvDesSynopsis'", TextView.class);
    target.mTvDesAddress = Utils.findRequiredViewAsType(source, R.id.tv_des_address, "field 'mTvDesAddress'", TextView.class);
    target.mTvBrandntroduce = Utils.findRequiredViewAsType(source, R.id.tv_brandntroduce, "field 'mTvBrandntroduce'", TextView.class);
    target.mWebviewBrandntroduce = Utils.findRequiredViewAsType(source, R.id.webview_brandntroduce, "field 'mWebviewBrandntroduce'", CustomWebView.class);
    target.mRecyclerViewDes = Utils.findRequiredViewAsType(source, R.id.rcv_des, "field 'mRecyclerViewDes'", RecyclerView.class);
    target.mRecyclerViewStart = Utils.findRequiredViewAsType(source, R.id.rcv_activity, "field 'mRecyclerViewStart'", RecyclerView.class);
    // The three button views are kept so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another click from
    // these listeners is still being dispatched, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contactguide, "method 'onViewClicked'");
    viewBtnContactguide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appointment, "method 'onViewClicked'");
    viewBtnAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDesActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.mImgDesLog = null;
    target.mTvDesName = null;
    target.mTvDesPrincipal = null;
    target.mTvDesSynopsis = null;
    target.mTvDesAddress = null;
    target.mTvBrandntroduce = null;
    target.mWebviewBrandntroduce = null;
    target.mRecyclerViewDes = null;
    target.mRecyclerViewStart = null;

    // Removing the listeners drops their captured reference to the activity along with the stored
    // views.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewBtnContactguide.setOnClickListener(null);
    viewBtnContactguide = null;
    viewBtnAppointment.setOnClickListener(null);
    viewBtnAppointment = null;
  }
}
