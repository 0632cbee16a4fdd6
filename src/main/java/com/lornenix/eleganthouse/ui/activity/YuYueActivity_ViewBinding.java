/*
 * Binds YuYueActivity's four EditText fields and its house-type TextView, and routes clicks on
 * back, the type-selector row and commit to onViewClicked. The constructor finds each required
 * view in the source view and throws if an id is missing or has the wrong type. It keeps each
 * click target so unbind can remove that view's listener. unbind nulls the fields and listeners
 * once; a second call throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class YuYueActivity_ViewBinding implements Unbinder {
  private YuYueActivity target;

  private View backView;

  /**
   * Kept only for unbind, since the layout_select_type row is a click target rather than a bound
   * field.
   */
  private View selectTypeView;

  private View commitView;

  @UiThread
  public YuYueActivity_ViewBinding(YuYueActivity target) {
    // Using the decor view as the root means setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueActivity_ViewBinding(final YuYueActivity target, View source) {
    this.target = target;

    // Reused for each click target; each view is copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditSize = Utils.findRequiredViewAsType(source, R.id.edit_size, "field 'mEditSize'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_type, "method 'onViewClicked'");
    selectTypeView = view;
    // Debouncing suppresses a quick second tap, so one double tap does not build the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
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
    YuYueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeat unbind fail at the check above.
    this.target = null;

    target.mEditName = null;
    target.mEditPhone = null;
    target.mEditSize = null;
    target.mEditAddress = null;
    target.mTvHouseType = null;

    // Detaching the listeners matters because the anonymous listeners capture target and would
    // otherwise keep calling the activity.
    backView.setOnClickListener(null);
    backView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
