/*
 * Binds WebViewUrlActivity's web view and share icon into its fields, and routes share and back
 * taps to onViewClicked. The igv_share view is both a field and a click source, so it is looked up
 * once and then cast. unbind clears the fields and listeners and may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

public class WebViewUrlActivity_ViewBinding implements Unbinder {
  private WebViewUrlActivity target;

  private View viewIgvShare;

  private View viewIgvBack;

  public WebViewUrlActivity_ViewBinding(WebViewUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewUrlActivity_ViewBinding(final WebViewUrlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not an Html5WebView.
    target.mHtml5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mHtml5WebView'", Html5WebView.class);
    view = Utils.findRequiredView(source, R.id.igv_share, "field 'mIgvShare' and method 'onViewClicked'");
    // castView checks that the view already looked up is an ImageView before assigning it to
    // mIgvShare.
    target.mIgvShare = Utils.castView(view, R.id.igv_share, "field 'mIgvShare'", ImageView.class);
    viewIgvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the old activity's fields are
    // still nulled below.
    WebViewUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtml5WebView = null;
    target.mIgvShare = null;

    // Clearing the listeners releases the anonymous classes' hold on target.
    viewIgvShare.setOnClickListener(null);
    viewIgvShare = null;
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
