/*
 * Connects HighQualitDetailActivity to its layout. The constructor looks up the list and the back
 * icon in a source view, stores the list on the activity, and routes back-icon clicks through a
 * debouncing listener to onViewClicked; unbind undoes all of this.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

/**
 *  @Description:优质主材
 */
public class HighQualitDetailActivity_ViewBinding implements Unbinder {
  private HighQualitDetailActivity target;

  private View igvBackView;

  public HighQualitDetailActivity_ViewBinding(HighQualitDetailActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public HighQualitDetailActivity_ViewBinding(final HighQualitDetailActivity target,
      View source) {
    this.target = target;

    // The RecyclerView field comes from the view with id mPullRefreshView. The required lookup
    // fails if the layout lacks it or if it has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HighQualitDetailActivity target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops its reference to the activity along with the stored view.
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
