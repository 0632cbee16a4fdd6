/*
 * Binds NewFragment's three buttons, tv_rz, tv_yz and tv_yy, to onViewClicked through debouncing
 * listeners. Each view is kept in a field so unbind can detach its listener. No fragment fields
 * are injected, and unbind may run only once.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class NewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a repeated call.
   */
  private NewFragment target;

  private View viewTvRz;

  private View viewTvYz;

  private View viewTvYy;

  public NewFragment_ViewBinding(final NewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rz, "method 'onViewClicked'");
    viewTvRz = view;
    // Debouncing drops a rapid second tap, so one press does not request A0024 or open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yz, "method 'onViewClicked'");
    viewTvYz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yy, "method 'onViewClicked'");
    viewTvYy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing listeners drops the reference that the anonymous listeners hold to the fragment.
    viewTvRz.setOnClickListener(null);
    viewTvRz = null;
    viewTvYz.setOnClickListener(null);
    viewTvYz = null;
    viewTvYy.setOnClickListener(null);
    viewTvYy = null;
  }
}
