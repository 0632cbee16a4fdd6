/*
 * Connects LookMeiTuActivity's view fields and click handling to its layout using Butter Knife
 * helpers. The constructor finds each required view by id, casts it into the matching activity
 * field, and sends clicks on the two menu headers, the back button and the two sort buttons to
 * onViewClicked through debouncing listeners. It keeps its own references to the clickable views
 * so that unbind can detach their listeners. unbind also clears the activity's fields and may be
 * called only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class LookMeiTuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null value also marks the bindings
   * as cleared.
   */
  private LookMeiTuActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the back, timer and hits
   * views have no field in the activity.
   */
  private View viewIgvBack;

  private View viewLayoutHits;

  private View viewLayoutTimer;

  private View viewLayoutSort01;

  private View viewLayoutSort02;

  @UiThread
  public LookMeiTuActivity_ViewBinding(LookMeiTuActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookMeiTuActivity_ViewBinding(final LookMeiTuActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener. The required-view lookups throw an
    // exception naming the field or method when an id is missing, so the layout and this class
    // must change together.
    View view;
    target.mTvSort01 = Utils.findRequiredViewAsType(source, R.id.tv_sort_01, "field 'mTvSort01'", TextView.class);
    target.mIgvSort01 = Utils.findRequiredViewAsType(source, R.id.igv_sort01, "field 'mIgvSort01'", ImageView.class);
    // The sort header is both a field and a click target: it is found once, cast to LinearLayout
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_sort01, "field 'mLayoutSort01' and method 'onViewClicked'");
    target.mLayoutSort01 = Utils.castView(view, R.id.layout_sort01, "field 'mLayoutSort01'", LinearLayout.class);
    viewLayoutSort01 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself, so
    // rapid taps reach onViewClicked once.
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
    viewLayoutSort02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvHints = Utils.findRequiredViewAsType(source, R.id.tv_hits, "field 'mTvHints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_timer, "method 'onViewClicked'");
    viewLayoutTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hits, "method 'onViewClicked'");
    viewLayoutHits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMeiTuActivity target = this.target;
    // A second unbind throws instead of doing nothing.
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

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    viewLayoutSort01.setOnClickListener(null);
    viewLayoutSort01 = null;
    viewLayoutSort02.setOnClickListener(null);
    viewLayoutSort02 = null;
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewLayoutTimer.setOnClickListener(null);
    viewLayoutTimer = null;
    viewLayoutHits.setOnClickListener(null);
    viewLayoutHits = null;
  }
}
