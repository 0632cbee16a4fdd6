/*
 * Binds the site-list screen's list, title, search box and the three header buttons into a
 * ConstructionSiteListActivity, and sends each button's taps to onViewClicked. unbind undoes this
 * once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

/**
 * Keeps the activity and the three clickable views between construction and unbind.
 */
public class ConstructionSiteListActivity_ViewBinding implements Unbinder {
  private ConstructionSiteListActivity target;

  private View imgRightClickView;

  private View imgRight2ClickView;

  private View igvBackClickView;

  public ConstructionSiteListActivity_ViewBinding(ConstructionSiteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionSiteListActivity_ViewBinding(final ConstructionSiteListActivity target,
      View source) {
    this.target = target;

    // The layout id mPullRefreshView is the RecyclerView that the activity knows as mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The same view is stored as mImgRight and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onViewClicked'");
    target.mImgRight = Utils.castView(view, R.id.img_right, "field 'mImgRight'", ImageView.class);
    imgRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right2, "field 'mImgRight2' and method 'onViewClicked'");
    target.mImgRight2 = Utils.castView(view, R.id.img_right2, "field 'mImgRight2'", ImageView.class);
    imgRight2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The back button gets only a listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionSiteListActivity target = this.target;
    // Null here means unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImgRight = null;
    target.mImgRight2 = null;
    target.tvTitle = null;
    target.editContent = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    imgRightClickView.setOnClickListener(null);
    imgRightClickView = null;
    imgRight2ClickView.setOnClickListener(null);
    imgRight2ClickView = null;
    igvBackClickView.setOnClickListener(null);
    igvBackClickView = null;
  }
}
