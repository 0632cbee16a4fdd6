/*
 * Binds MainActivity's title bar, location, contacts and bottom list views from its layout. Clicks
 * on the contacts icon, the location text, the search area and the igv_tz view go to onViewClicked
 * through debouncing listeners. Each lookup requires the id to exist and the view to have the
 * field's type. Only the views that have listeners are kept here, so unbind can detach them after
 * clearing the activity's fields; a second unbind throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were cleared.
   */
  private MainActivity target;

  private View viewRelSearch;

  private View viewTvLocation;

  private View viewIgvTz;

  private View viewIgvContacts;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up ids in the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Views that are only fields get the typed lookup. An id missing from the layout, or a view of
    // another type, stops binding with an exception naming the field.
    target.mLayoutLocationTitle = Utils.findRequiredViewAsType(source, R.id.layout_location_title, "field 'mLayoutLocationTitle'", LinearLayout.class);
    target.mRelMainFragTitle = Utils.findRequiredViewAsType(source, R.id.layout_main_frg_title, "field 'mRelMainFragTitle'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The contacts icon and the location text are both fields and click targets. Each is found
    // untyped, then cast for the field, and the listener goes on the same view.
    view = Utils.findRequiredView(source, R.id.igv_contacts, "field 'mIgvContacts' and method 'onViewClicked'");
    target.mIgvContacts = Utils.castView(view, R.id.igv_contacts, "field 'mIgvContacts'", ImageView.class);
    viewIgvContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerBottom = Utils.findRequiredViewAsType(source, R.id.recyclerBottom, "field 'mRecyclerBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search area and igv_tz only take clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    viewRelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_tz, "method 'onViewClicked'");
    viewIgvTz = view;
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
    MainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLocationTitle = null;
    target.mRelMainFragTitle = null;
    target.mTvTitle = null;
    target.mIgvContacts = null;
    target.mRecyclerBottom = null;
    target.mTvLocation = null;

    // Listeners are detached after the fields are cleared, using the view references this class
    // kept for that purpose.
    viewIgvContacts.setOnClickListener(null);
    viewIgvContacts = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewRelSearch.setOnClickListener(null);
    viewRelSearch = null;
    viewIgvTz.setOnClickListener(null);
    viewIgvTz = null;
  }
}
