/*
 * Wires RiZhiUpLoadActivity's back button. The constructor finds the button in the given source
 * view and sends its clicks, debounced, to onViewClicked. unbind removes that listener and drops
 * both references.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class RiZhiUpLoadActivity_ViewBinding implements Unbinder {
  private RiZhiUpLoadActivity target;

  private View viewIgvBack;

  public RiZhiUpLoadActivity_ViewBinding(RiZhiUpLoadActivity target) {
    // The decor view is searched, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RiZhiUpLoadActivity_ViewBinding(final RiZhiUpLoadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RiZhiUpLoadActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
