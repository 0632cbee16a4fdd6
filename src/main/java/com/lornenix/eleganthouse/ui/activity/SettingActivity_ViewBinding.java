/*
 * Connects SettingActivity to its layout. It stores the version and cache-size text views in the
 * activity and routes clicks on cache size, back, version check, logout and unregister to
 * onViewClicked, each through a debouncing listener. Each clickable view is kept in a field so
 * unbind can remove its listener and drop the reference. A second unbind throws
 * IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View cacheSizeView;

  private View backView;

  private View checkVersionView;

  private View commitView;

  private View unregisterView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's decor view as the lookup root when no separate root is given.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    // tv_cache_size is both a field and a click target. It is found once as a plain View, cast to
    // TextView for mTvCacheSize, and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_cache_size, "field 'mTvCacheSize' and method 'onViewClicked'");
    target.mTvCacheSize = Utils.castView(view, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    cacheSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_version_rv, "method 'onViewClicked'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unregister, "method 'onViewClicked'");
    unregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared first so that any later unbind fails at once instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersionName = null;
    target.mTvCacheSize = null;

    cacheSizeView.setOnClickListener(null);
    cacheSizeView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    unregisterView.setOnClickListener(null);
    unregisterView = null;
  }
}
