/*
 * Sets MyHeTongActivityWeb's WebView from a root view and connects igv_back clicks to
 * onViewClicked. unbind reverses both once, clearing the field and the listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

public class MyHeTongActivityWeb_ViewBinding implements Unbinder {
  private MyHeTongActivityWeb target;

  private View backView;

  public MyHeTongActivityWeb_ViewBinding(MyHeTongActivityWeb target) {
    // Searches the decor view, so the activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyHeTongActivityWeb_ViewBinding(final MyHeTongActivityWeb target, View source) {
    this.target = target;

    View view;
    // Throws if the webView id is missing or is not an Html5WebView.
    target.mHtml5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mHtml5WebView'", Html5WebView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    // The debounced listener ignores fast repeat taps, so one tap goes back only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyHeTongActivityWeb target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtml5WebView = null;

    // Removes the click listener so the back view no longer refers to the activity through this
    // binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
