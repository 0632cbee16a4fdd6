/*
 * Looks up YeZhuActivity's six form views into its fields. It attaches debounced click listeners
 * for back, submit and the area row, each forwarding to onViewClicked. Each lookup throws if its
 * id is missing or the view has the wrong type, so the layout must contain all of them. unbind
 * nulls the fields and detaches the listeners, and may be called only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class YeZhuActivity_ViewBinding implements Unbinder {
  private YeZhuActivity target;

  private View viewIgvBack;

  private View viewTvCommit;

  private View viewAddressAddAreaLayout;

  /**
   * The search root is the window's decor view, so this works only after setContentView has placed
   * the layout.
   */
  public YeZhuActivity_ViewBinding(YeZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YeZhuActivity_ViewBinding(final YeZhuActivity target, View source) {
    this.target = target;

    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditLou = Utils.findRequiredViewAsType(source, R.id.edit_lou, "field 'mEditLou'", EditText.class);
    // The area field is bound as a TextView, not an EditText. The picker fills its text, while
    // taps go to the enclosing address_add_area_layout bound below.
    target.add_area = Utils.findRequiredViewAsType(source, R.id.address_add_area, "field 'add_area'", TextView.class);
    target.mEditLouDetails = Utils.findRequiredViewAsType(source, R.id.edit_lou_details, "field 'mEditLouDetails'", EditText.class);
    target.mEditSjs = Utils.findRequiredViewAsType(source, R.id.edit_sjs, "field 'mEditSjs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    // Debounced, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    // Debouncing helps keep a fast double tap on submit from calling onViewClicked, and so
    // sendA0025, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_add_area_layout, "method 'onViewClicked'");
    viewAddressAddAreaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the activity's fields are nulled.
    YeZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditPhone = null;
    target.mEditLou = null;
    target.add_area = null;
    target.mEditLouDetails = null;
    target.mEditSjs = null;

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // old activity.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewAddressAddAreaLayout.setOnClickListener(null);
    viewAddressAddAreaLayout = null;
  }
}
