/*
 * Connects AboutActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, assigns the fields, and attaches debouncing click
 * listeners to the phone text view and the back button, both forwarding to onViewClicked. unbind
 * reverses this by clearing the fields and detaching those listeners. The two stored view
 * references exist so unbind can remove the listeners, and unbind works once: a second call
 * throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View phoneTvView;
  private View igvBackView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binding against the window's decor view lets every view in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // These lookups throw if the layout lacks the id or the view has another type, naming the
    // field in the message.
    target.logo_img = Utils.findRequiredViewAsType(source, R.id.about_app_logo_img, "field 'logo_img'", ImageView.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.about_data_tv, "field 'data_tv'", TextView.class);
    target.wx_tv = Utils.findRequiredViewAsType(source, R.id.about_wx_tv, "field 'wx_tv'", TextView.class);
    View view;
    // The phone view is looked up once because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.about_phone_tv, "field 'phone_tv' and method 'onViewClicked'");
    target.phone_tv = Utils.castView(view, R.id.about_phone_tv, "field 'phone_tv'", TextView.class);
    phoneTvView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap cannot open
    // two call dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.url_tv = Utils.findRequiredViewAsType(source, R.id.about_url_tv, "field 'url_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A null target marks bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo_img = null;
    target.data_tv = null;
    target.wx_tv = null;
    target.phone_tv = null;
    target.url_tv = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous listeners.
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
