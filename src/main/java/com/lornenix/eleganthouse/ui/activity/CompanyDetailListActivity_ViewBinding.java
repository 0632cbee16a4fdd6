/*
 * Connects a CompanyDetailListActivity to its views: the recycler field is looked up by id, and
 * taps on the back button go through a debouncing listener to onViewClicked. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class CompanyDetailListActivity_ViewBinding implements Unbinder {
  private CompanyDetailListActivity target;

  private View igvBackView;

  public CompanyDetailListActivity_ViewBinding(CompanyDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDetailListActivity_ViewBinding(final CompanyDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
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
    CompanyDetailListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
