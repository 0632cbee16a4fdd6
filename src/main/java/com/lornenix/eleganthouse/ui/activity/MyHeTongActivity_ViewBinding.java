/*
 * Binds MyHeTongActivity's layout for ButterKnife: it looks up the container, PDF viewer and text
 * view by id and stores them in the activity's fields. It also routes clicks on the back icon to
 * the activity's onViewClicked. unbind() reverses both steps and may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lornenix.eleganthouse.R;

public class MyHeTongActivity_ViewBinding implements Unbinder {
  private MyHeTongActivity target;

  private View viewBack;

  /**
   * Using the window's decor view as the lookup root lets every id in the activity's content be
   * found.
   */
  public MyHeTongActivity_ViewBinding(MyHeTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHeTongActivity_ViewBinding(final MyHeTongActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.act_file_preview_container, "field 'mContainer'", FrameLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.act_file_preview_rar = Utils.findRequiredViewAsType(source, R.id.act_file_preview_rar, "field 'act_file_preview_rar'", TextView.class);
    // The description string is the text ButterKnife reports if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyHeTongActivity target = this.target;
    // A second unbind() fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.pdfView = null;
    target.act_file_preview_rar = null;

    // Detaching the listener drops the anonymous listener's hold on the activity, so the view no
    // longer keeps it alive.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
