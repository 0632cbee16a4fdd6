/*
 * Binds PwdLoginActivity to its layout. It finds the title layout and phone field by id and sends
 * taps on the back and next views to onViewClicked through debouncing listeners. unbind clears all
 * of this once and throws if it is called again.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  /**
   * Neither view has a field in the activity; they are kept only so unbind can detach their click
   * listeners.
   */
  private View igvBackView;
  private View tvNextView;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // The window's decor view serves as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws at construction if the title layout or phone field is missing from the layout or has
    // another type.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mEditPhone = null;

    // Detaching the listeners drops the views' references to the activity.
    igvBackView.setOnClickListener(null);
    igvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
