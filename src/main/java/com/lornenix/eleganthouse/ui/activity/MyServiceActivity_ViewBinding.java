/*
 * Connects MyServiceActivity to its layout. The constructor looks up the three grids by
 * recycler_01, recycler_02 and recycler_03, stores them in the activity's fields, and wires
 * igv_back to onViewClicked. unbind reverses this once, clearing the fields and the click
 * listener.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  private View igvBackView;

  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    // With no root given, views are searched under the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails at once with an exception that names the field.
    target.mRecyclerDesign = Utils.findRequiredViewAsType(source, R.id.recycler_01, "field 'mRecyclerDesign'", RecyclerView.class);
    target.mRecyclerConstruction = Utils.findRequiredViewAsType(source, R.id.recycler_02, "field 'mRecyclerConstruction'", RecyclerView.class);
    target.mRecyclerPartner = Utils.findRequiredViewAsType(source, R.id.recycler_03, "field 'mRecyclerPartner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    // The debouncing listener drops a repeat click that follows too closely, so a burst of taps
    // cannot call finish more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared before the activity's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerDesign = null;
    target.mRecyclerConstruction = null;
    target.mRecyclerPartner = null;

    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
