/*
 * Wires YeZhuSuccessActivity's hint field and routes back and commit clicks to onViewClicked. The
 * constructor looks up required views in a source view and keeps the click targets. unbind clears
 * the field, both listeners and the target, and throws if it is called a second time.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class YeZhuSuccessActivity_ViewBinding implements Unbinder {
  private YeZhuSuccessActivity target;

  private View backView;

  private View commitView;

  @UiThread
  public YeZhuSuccessActivity_ViewBinding(YeZhuSuccessActivity target) {
    // Searching the decor view requires setContentView to have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YeZhuSuccessActivity_ViewBinding(final YeZhuSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_hint view or if that view is not a TextView.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YeZhuSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
