/*
 * Wires VipExclusiveActivity's back, authentication and appointment views to its onViewClicked
 * method, and removes that wiring in unbind. The constructor needs the layout already in the
 * window, because it looks the views up there. unbind may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class VipExclusiveActivity_ViewBinding implements Unbinder {
  private VipExclusiveActivity target;

  private View viewIgvBack;

  private View viewTvAuthentication;

  private View viewTvAppointment;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public VipExclusiveActivity_ViewBinding(VipExclusiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipExclusiveActivity_ViewBinding(final VipExclusiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    // The debouncing listener drops rapid repeated taps, so a burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication, "method 'onViewClicked'");
    viewTvAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onViewClicked'");
    viewTvAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran, and a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to target, so the views stop holding on to the
    // activity.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewTvAuthentication.setOnClickListener(null);
    viewTvAuthentication = null;
    viewTvAppointment.setOnClickListener(null);
    viewTvAppointment = null;
  }
}
