/*
 * Wires HomeAboutDetailActivity to its layout. It fills mWebView from the view with id webView and
 * forwards debounced back-icon clicks to onViewClicked, and unbind releases both.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

/**
 *  @Description:关于我们详情
 */
public class HomeAboutDetailActivity_ViewBinding implements Unbinder {
  private HomeAboutDetailActivity target;

  private View igvBackView;

  public HomeAboutDetailActivity_ViewBinding(HomeAboutDetailActivity target) {
    // Without an explicit source, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HomeAboutDetailActivity_ViewBinding(final HomeAboutDetailActivity target,
      View source) {
    this.target = target;

    // The lookup fails at once if the layout has no webView id or if that view is not an
    // Html5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", Html5WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAboutDetailActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listener drops its captured activity reference before the view is released.
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
