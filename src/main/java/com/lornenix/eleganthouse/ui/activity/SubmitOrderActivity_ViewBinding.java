/*
 * Connects SubmitOrderActivity to its layout. The constructor looks up the three address TextViews
 * and the goods RecyclerView, and routes clicks from the back button, the address row and the buy
 * button to the activity's single onClick, which switches on the view id. Each clickable view is
 * kept in its own field so that unbind() can detach its listener before clearing the activity
 * fields. unbind() may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View backView;

  private View addressView;

  private View buyView;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    // One local variable is reused for each lookup. The field assigned right after each lookup
    // keeps that view for unbind().
    View view;
    target.receive_name = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receive_name'", TextView.class);
    target.receive_phone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'receive_phone'", TextView.class);
    target.receive_address = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receive_address'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onClick'");
    backView = view;
    // The debounced listeners pass clicks through to onClick, so all three views share one handler
    // keyed on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_linear, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Calling unbind() twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receive_name = null;
    target.receive_phone = null;
    target.receive_address = null;
    target.recycle = null;

    // Removing the listeners stops these views from calling back into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
