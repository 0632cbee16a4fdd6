/*
 * Connects the case-list activity's views to its fields with Butterknife and sends taps on the two
 * menu areas, the back button, and the timer and hits areas to onViewClicked through debouncing
 * listeners. Nine fields are filled from the source view; five views get listeners, each kept in
 * its own field so unbind can detach it. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class LookAnLiActivity_ViewBinding implements Unbinder {
  private LookAnLiActivity target;

  private View layoutSort01View;
  private View layoutSort02View;
  private View igvBackView;
  private View layoutTimerView;
  private View layoutHitsView;

  public LookAnLiActivity_ViewBinding(LookAnLiActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LookAnLiActivity_ViewBinding(final LookAnLiActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSort01 = Utils.findRequiredViewAsType(source, R.id.tv_sort_01, "field 'mTvSort01'", TextView.class);
    target.mIgvSort01 = Utils.findRequiredViewAsType(source, R.id.igv_sort01, "field 'mIgvSort01'", ImageView.class);
    // This view is both stored in mLayoutSort01 and given a listener; castView checks that it is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_sort01, "field 'mLayoutSort01' and method 'onViewClicked'");
    target.mLayoutSort01 = Utils.castView(view, R.id.layout_sort01, "field 'mLayoutSort01'", LinearLayout.class);
    layoutSort01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSort02 = Utils.findRequiredViewAsType(source, R.id.tv_sort_02, "field 'mTvSort02'", TextView.class);
    target.mIgvSort02 = Utils.findRequiredViewAsType(source, R.id.igv_sort02, "field 'mIgvSort02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort02, "field 'mLayoutSort02' and method 'onViewClicked'");
    target.mLayoutSort02 = Utils.castView(view, R.id.layout_sort02, "field 'mLayoutSort02'", LinearLayout.class);
    layoutSort02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvHints = Utils.findRequiredViewAsType(source, R.id.tv_hits, "field 'mTvHints'", TextView.class);
    // Views bound only for clicks get no field in the activity; their reference lives here until
    // unbind.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_timer, "method 'onViewClicked'");
    layoutTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hits, "method 'onViewClicked'");
    layoutHitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookAnLiActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort01 = null;
    target.mIgvSort01 = null;
    target.mLayoutSort01 = null;
    target.mTvSort02 = null;
    target.mIgvSort02 = null;
    target.mLayoutSort02 = null;
    target.mRecyclerView = null;
    target.mTvTimer = null;
    target.mTvHints = null;

    // Detaching listeners before dropping the view references stops the views from keeping the
    // activity reachable.
    layoutSort01View.setOnClickListener(null);
    layoutSort01View = null;
    layoutSort02View.setOnClickListener(null);
    layoutSort02View = null;
    igvBackView.setOnClickListener(null);
    igvBackView = null;
    layoutTimerView.setOnClickListener(null);
    layoutTimerView = null;
    layoutHitsView.setOnClickListener(null);
    layoutHitsView = null;
  }
}
