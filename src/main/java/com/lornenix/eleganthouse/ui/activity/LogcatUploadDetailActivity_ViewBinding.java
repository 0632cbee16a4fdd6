/*
 * Connects the upload activity's views to its fields with Butterknife: the right title text,
 * recycler and edit field are looked up in the given root, and taps on the right title and the
 * back button reach the activity's onClick through debouncing listeners. unbind reverses this
 * once; a second call throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class LogcatUploadDetailActivity_ViewBinding implements Unbinder {
  private LogcatUploadDetailActivity target;

  private View tvRightView;
  private View igvBackView;

  public LogcatUploadDetailActivity_ViewBinding(LogcatUploadDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogcatUploadDetailActivity_ViewBinding(final LogcatUploadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing; this one view is
    // both stored in mTvRight and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onClick'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogcatUploadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mEditContent = null;

    // Listeners are removed before dropping the references so the views no longer hold the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
