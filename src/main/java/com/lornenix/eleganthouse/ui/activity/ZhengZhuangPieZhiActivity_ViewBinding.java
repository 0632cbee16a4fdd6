/*
 * Binds ZhengZhuangPieZhiActivity's Html5WebView field and routes back clicks to onViewClicked. It
 * keeps the back view so unbind can clear that view's listener. Required-view lookups throw if the
 * layout lacks the id or the view has another type, and unbind may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

public class ZhengZhuangPieZhiActivity_ViewBinding implements Unbinder {
  private ZhengZhuangPieZhiActivity target;

  private View backView;

  @UiThread
  public ZhengZhuangPieZhiActivity_ViewBinding(ZhengZhuangPieZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengZhuangPieZhiActivity_ViewBinding(final ZhengZhuangPieZhiActivity target,
      View source) {
    this.target = target;

    View view;
    // The type check is against Html5WebView, so the layout must declare that class for this
    // lookup to succeed.
    target.mHtml5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mHtml5WebView'", Html5WebView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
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
    ZhengZhuangPieZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field reference is cleared here.
    target.mHtml5WebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
