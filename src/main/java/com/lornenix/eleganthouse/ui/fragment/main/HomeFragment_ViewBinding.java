/*
 * Connects HomeFragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each id in source, casts it to the field's type and stores it on the
 * target. It attaches debounced click listeners to five views, all routed to onViewClicked. unbind
 * reverses this: it nulls the target's view fields and detaches those listeners, and a second call
 * fails.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View zhunbeiView;
  private View zhengzaiView;
  private View yiruzhuView;
  private View videoPlayerListView;
  private View selectListView;

  @UiThread public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted string names the field in that error.
    target.mSmartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'",
            SmartRefreshLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mRecyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.rcv_01, "field 'mRecyclerViewMenu'", RecyclerView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mXBannerToday = Utils.findRequiredViewAsType(source, R.id.xbanner_today, "field 'mXBannerToday'", XBanner.class);
    target.mTvFeatured = Utils.findRequiredViewAsType(source, R.id.tv_featured, "field 'mTvFeatured'", TextView.class);
    target.mRecyclerFeatured = Utils.findRequiredViewAsType(source, R.id.rcv_featured, "field 'mRecyclerFeatured'", RecyclerView.class);
    target.mTvBig = Utils.findRequiredViewAsType(source, R.id.tv_bigcoffee, "field 'mTvBig'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mTvExperience'", TextView.class);
    target.mRecyclerBig = Utils.findRequiredViewAsType(source, R.id.rcv_bigcoffee, "field 'mRecyclerBig'", MyListView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igv_zhunbei, "method 'onViewClicked'");
    zhunbeiView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_zhengzai, "method 'onViewClicked'");
    zhengzaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_yiruzhu, "method 'onViewClicked'");
    yiruzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_player_list, "method 'onViewClicked'");
    videoPlayerListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_list, "method 'onViewClicked'");
    selectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any HomeFragment code that reads these fields sees null.
    target.mSmartRefreshLayout = null;
    target.xBanner = null;
    target.mRecyclerViewMenu = null;
    target.mTvToday = null;
    target.mXBannerToday = null;
    target.mTvFeatured = null;
    target.mRecyclerFeatured = null;
    target.mTvBig = null;
    target.mTvExperience = null;
    target.mRecyclerBig = null;
    target.mTvPosition = null;
    target.mTvCount = null;

    // Detaching each listener drops its reference to the fragment before the stored view is
    // released.
    zhunbeiView.setOnClickListener(null);
    zhunbeiView = null;
    zhengzaiView.setOnClickListener(null);
    zhengzaiView = null;
    yiruzhuView.setOnClickListener(null);
    yiruzhuView = null;
    videoPlayerListView.setOnClickListener(null);
    videoPlayerListView = null;
    selectListView.setOnClickListener(null);
    selectListView = null;
  }
}
