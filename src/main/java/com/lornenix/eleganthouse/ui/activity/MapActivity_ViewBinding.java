/*
 * Binds MapActivity's map view from the layout and sends back-button clicks to its onClick through
 * a debouncing listener. unbind clears the map field, detaches the listener, and throws if called
 * twice.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lornenix.eleganthouse.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View viewIgvBack;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // The layout must contain a MapView with id map, or binding throws.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onClick'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    // The back view is kept only so its listener can be removed here.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
  }
}
