/*
 * Binds MessageActivity's views with ButterKnife. The constructor looks up the recycler view and
 * the back button under a root view and sends the button's clicks to onViewClicked; unbind undoes
 * both.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View igvBackView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewMsg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerViewMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Because target is set to null just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewMsg = null;

    // Removing the listener stops the back button from holding the activity through the captured
    // target.
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
