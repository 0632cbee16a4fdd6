/*
 * Connects ProductDesActivity to its layout. The constructors look up each view by id, cast it
 * into the activity's fields, and send clicks on the five buttons to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners. It works once
 * only, because the target reference is nulled first and a second call throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;
import com.stx.xhb.xbanner.XBanner;

public class ProductDesActivity_ViewBinding implements Unbinder {
  private ProductDesActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners. The back view has no field
   * in the activity, so this is the only reference to it.
   */
  private View btnProbationView;
  private View btnContactguideView;
  private View btnCollView;
  private View btnBuyView;
  private View igvBackView;

  public ProductDesActivity_ViewBinding(ProductDesActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDesActivity_ViewBinding(final ProductDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvPrice'", TextView.class);
    target.mWebviewParameter = Utils.findRequiredViewAsType(source, R.id.webview_parameter, "field 'mWebviewParameter'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_probation, "field 'mBtnProbation' and method 'onViewClicked'");
    target.mBtnProbation = Utils.castView(view, R.id.btn_probation, "field 'mBtnProbation'", Button.class);
    btnProbationView = view;
    // DebouncingOnClickListener passes a tap on as doClick and drops taps that come too close
    // after it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contactguide, "field 'mBtnContactguide' and method 'onViewClicked'");
    target.mBtnContactguide = Utils.castView(view, R.id.btn_contactguide, "field 'mBtnContactguide'", ImageView.class);
    btnContactguideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coll, "field 'mBtnColl' and method 'onViewClicked'");
    target.mBtnColl = Utils.castView(view, R.id.btn_coll, "field 'mBtnColl'", ImageView.class);
    btnCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view is bound only for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDesActivity target = this.target;
    // Clearing this.target before anything else makes every later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mWebviewParameter = null;
    target.mBtnProbation = null;
    target.mBtnContactguide = null;
    target.mBtnColl = null;
    target.mBtnBuy = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener.
    btnProbationView.setOnClickListener(null);
    btnProbationView = null;
    btnContactguideView.setOnClickListener(null);
    btnContactguideView = null;
    btnCollView.setOnClickListener(null);
    btnCollView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    igvBackView.setOnClickListener(null);
    igvBackView = null;
  }
}
