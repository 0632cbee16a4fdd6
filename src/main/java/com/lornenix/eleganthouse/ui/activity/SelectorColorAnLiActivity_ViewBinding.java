/*
 * Connects SelectorColorAnLiActivity to its layout. The constructor looks up the list and the back
 * button under the given root, stores the list in mRecyclerView and routes back clicks to
 * onViewClicked through a debouncing listener. unbind undoes both and throws if it is called a
 * second time.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class SelectorColorAnLiActivity_ViewBinding implements Unbinder {
  private SelectorColorAnLiActivity target;

  private View backView;

  public SelectorColorAnLiActivity_ViewBinding(SelectorColorAnLiActivity target) {
    // With only the activity given, the lookup root is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectorColorAnLiActivity_ViewBinding(final SelectorColorAnLiActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is found under the mPullRefreshView id; a missing or wrongly typed view
    // fails here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectorColorAnLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
