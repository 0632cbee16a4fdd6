/*
 * Connects InspirationCaseDetailActivity's web view field and its back-icon handler to the views
 * with matching ids. The constructor must run after the content view is set, and unbind may follow
 * only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

public class InspirationCaseDetailActivity_ViewBinding implements Unbinder {
  private InspirationCaseDetailActivity target;

  private View viewIgvBack;

  public InspirationCaseDetailActivity_ViewBinding(InspirationCaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspirationCaseDetailActivity_ViewBinding(final InspirationCaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the webView view is missing or is not an Html5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", Html5WebView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    // Back taps go through a debouncing listener, so repeated taps arriving before it re-enables
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InspirationCaseDetailActivity target = this.target;
    // Calling unbind twice throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Detaching the listener removes the anonymous listener's reference back to the activity.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
