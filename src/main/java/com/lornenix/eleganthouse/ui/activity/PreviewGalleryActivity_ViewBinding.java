/*
 * Binds the gallery activity's pager and page-counter fields from the layout and routes clicks on
 * the back and save views to onViewClicked, which branches on view id. unbind clears those fields
 * and listeners and throws if called twice.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PreviewGalleryActivity_ViewBinding implements Unbinder {
  private PreviewGalleryActivity target;

  private View viewBack;

  private View viewTvSave;

  public PreviewGalleryActivity_ViewBinding(PreviewGalleryActivity target) {
    // The decor view is the lookup root, so the layout must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewGalleryActivity_ViewBinding(final PreviewGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Without this listener the save branch of onViewClicked could not be reached.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mTvNumber = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
