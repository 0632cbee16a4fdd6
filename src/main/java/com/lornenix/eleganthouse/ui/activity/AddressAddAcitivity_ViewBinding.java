/*
 * Binds AddressAddAcitivity's views from a root view. Each required view is looked up by id and
 * cast into the activity's field where one exists, and five of them route clicks to
 * target.onViewClicked through debouncing listeners. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AddressAddAcitivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind nulls it, so a second unbind throws.
   */
  private AddressAddAcitivity target;

  /**
   * These views are kept so unbind can detach their listeners, including the three (back, save,
   * default toggle) that have no field on the activity.
   */
  private View viewTvRight;

  private View viewIgvBack;

  private View viewAddressAddArea;

  private View viewAddressAddSave;

  private View viewAddressAddSetLayout;

  public AddressAddAcitivity_ViewBinding(AddressAddAcitivity target) {
    // With no explicit root, the window's decor view is searched, which contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddAcitivity_ViewBinding(final AddressAddAcitivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    viewTvRight = view;
    // The debouncing listener drops clicks that arrive before it resets after the previous one, so
    // a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.add_name = Utils.findRequiredViewAsType(source, R.id.address_add_name, "field 'add_name'", TextView.class);
    target.add_phone = Utils.findRequiredViewAsType(source, R.id.address_add_phone, "field 'add_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_add_area, "field 'add_area' and method 'onViewClicked'");
    target.add_area = Utils.castView(view, R.id.address_add_area, "field 'add_area'", TextView.class);
    viewAddressAddArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.add_desc = Utils.findRequiredViewAsType(source, R.id.address_add_desc, "field 'add_desc'", TextView.class);
    target.add_set = Utils.findRequiredViewAsType(source, R.id.address_add_set, "field 'add_set'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_add_save, "method 'onViewClicked'");
    viewAddressAddSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_add_set_layout, "method 'onViewClicked'");
    viewAddressAddSetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAddAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTv = null;
    target.add_name = null;
    target.add_phone = null;
    target.add_area = null;
    target.add_desc = null;
    target.add_set = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the released activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewAddressAddArea.setOnClickListener(null);
    viewAddressAddArea = null;
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewAddressAddSave.setOnClickListener(null);
    viewAddressAddSave = null;
    viewAddressAddSetLayout.setOnClickListener(null);
    viewAddressAddSetLayout = null;
  }
}
