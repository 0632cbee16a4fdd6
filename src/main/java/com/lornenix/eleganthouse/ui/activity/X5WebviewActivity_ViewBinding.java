/*
 * Binds X5WebviewActivity's web view and back icon into its fields and sends taps on the back icon
 * to onClick. unbind clears both fields and the listener, and throws if called twice.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.X5WebView;

public class X5WebviewActivity_ViewBinding implements Unbinder {
  private X5WebviewActivity target;

  private View viewIgvBack;

  public X5WebviewActivity_ViewBinding(X5WebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public X5WebviewActivity_ViewBinding(final X5WebviewActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.act_service_wv, "field 'mWebView'", X5WebView.class);
    // The back icon is both the title_bar_back field and the click source, so one lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.igv_back, "field 'title_bar_back' and method 'onClick'");
    target.title_bar_back = Utils.castView(view, R.id.igv_back, "field 'title_bar_back'", ImageView.class);
    viewIgvBack = view;
    // Debounced, so a quick double tap does not step back through two history entries at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    X5WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on mWebView in onDestroy and onClick skip their web
    // view calls.
    target.mWebView = null;
    target.title_bar_back = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
