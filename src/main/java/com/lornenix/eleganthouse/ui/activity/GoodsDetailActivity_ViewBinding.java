/*
 * Connects GoodsDetailActivity's fields to views found by id under a root view and attaches click
 * listeners that all forward to onViewClicked. The views that carry listeners are kept so unbind
 * can detach them and null every bound field. The one-argument constructor uses the activity
 * window's decor view as the root, so it must run after the content view is set.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners from these views.
   */
  private View viewQiang;
  private View viewBack;
  private View viewShare;
  private View viewShare02;
  private View viewFav;
  private View viewCommit;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing, or of the wrong type, causes an exception that includes the quoted
    // description.
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
    target.mLayoutNotComment = Utils.findRequiredViewAsType(source, R.id.layout_not_comment, "field 'mLayoutNotComment'", LinearLayout.class);
    target.mIgvIcon = Utils.findRequiredViewAsType(source, R.id.igv_icon, "field 'mIgvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CustomWebView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'mEditMsg'", EditText.class);
    // igv_fav is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.igv_fav, "field 'mIgvFav' and method 'onViewClicked'");
    target.mIgvFav = Utils.castView(view, R.id.igv_fav, "field 'mIgvFav'", ImageView.class);
    viewFav = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIgvMsg = Utils.findRequiredViewAsType(source, R.id.igv_msg, "field 'mIgvMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_share_02, "method 'onViewClicked'");
    viewShare02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qiang, "method 'onViewClicked'");
    viewQiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewCommit = view;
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
    GoodsDetailActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets this binding stop holding the activity's views.
    target.mRecyclerComment = null;
    target.mLayoutNotComment = null;
    target.mIgvIcon = null;
    target.mTvTitle = null;
    target.mTvDetailTitle = null;
    target.mWebView = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mEditMsg = null;
    target.mIgvFav = null;
    target.mIgvMsg = null;

    viewFav.setOnClickListener(null);
    viewFav = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShare02.setOnClickListener(null);
    viewShare02 = null;
    viewQiang.setOnClickListener(null);
    viewQiang = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
