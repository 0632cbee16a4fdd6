/*
 * Wires a PeiZhiActivity's web view field and back-button click handler to views found in its
 * layout, and undoes both when unbind is called.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

public class PeiZhiActivity_ViewBinding implements Unbinder {
  private PeiZhiActivity target;

  private View viewIgvBack;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public PeiZhiActivity_ViewBinding(PeiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeiZhiActivity_ViewBinding(final PeiZhiActivity target, View source) {
    this.target = target;

    View view;
    target.mHtml5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mHtml5WebView'", Html5WebView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    // The debouncing listener drops rapid repeat clicks, and the clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PeiZhiActivity target = this.target;
    // A second unbind call fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtml5WebView = null;

    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
