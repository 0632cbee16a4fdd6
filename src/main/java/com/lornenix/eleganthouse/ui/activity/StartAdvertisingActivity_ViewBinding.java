/*
 * Connects StartAdvertisingActivity to its layout. It fills img and txtTime from the given root
 * and routes taps on the skip area to onViewClicked through a debouncing listener. unbind clears
 * both fields and the listener, and throws if it is called a second time.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class StartAdvertisingActivity_ViewBinding implements Unbinder {
  private StartAdvertisingActivity target;

  private View skipView;

  public StartAdvertisingActivity_ViewBinding(StartAdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartAdvertisingActivity_ViewBinding(final StartAdvertisingActivity target,
      View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both img and txt_time.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartAdvertisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTime = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}
