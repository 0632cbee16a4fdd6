/*
 * Routes clicks on igv_back in ObtainQuotationActivity's layout to its onViewClicked, without
 * binding any fields. unbind may run once and removes that listener so the view stops calling into
 * the activity.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ObtainQuotationActivity_ViewBinding implements Unbinder {
  private ObtainQuotationActivity target;

  private View igvBackView;

  public ObtainQuotationActivity_ViewBinding(ObtainQuotationActivity target) {
    // Uses the window's decor view as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  public ObtainQuotationActivity_ViewBinding(final ObtainQuotationActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once, naming the method, if igv_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ObtainQuotationActivity target = this.target;
    // A repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
