/*
 * Connects MessageListActivity's list and back button through ButterKnife. The view with id
 * mPullRefreshView is assigned to mRecyclerViewMsg as a RecyclerView, and back-button clicks go to
 * onViewClicked; unbind undoes both.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View igvBackView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Searching from the decor view needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewMsg = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerViewMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    // With the debouncing listener, several taps in the same frame reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewMsg = null;

    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
