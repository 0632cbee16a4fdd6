/*
 * Binds ArticleCollocationFragment's RecyclerView from the inflated view using the id
 * mPullRefreshView, and nulls the field on unbind. unbind can run only once, and a second call
 * throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ArticleCollocationFragment_ViewBinding implements Unbinder {
  private ArticleCollocationFragment target;

  public ArticleCollocationFragment_ViewBinding(ArticleCollocationFragment target,
      View source) {
    this.target = target;

    // Fails at bind time when no view has that id or the view found is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleCollocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
