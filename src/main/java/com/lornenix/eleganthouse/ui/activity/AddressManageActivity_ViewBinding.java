/*
 * Binds AddressManageActivity's title-bar right text, RecyclerView and back button from a root
 * view, and routes clicks on the right text and back button to target.onViewClicked through
 * debouncing listeners. unbind nulls the fields and detaches both listeners, and it throws if
 * called again.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View viewTvRight;

  /**
   * Kept only so unbind can detach its listener, since the activity has no field for the back
   * button.
   */
  private View viewIgvBack;

  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is looked up under the id mPullRefreshView, so the layout must give it that
    // id or binding throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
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
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTv = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views stop calling into the released activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
