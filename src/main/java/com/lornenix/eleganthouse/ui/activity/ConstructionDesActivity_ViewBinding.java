/*
 * Binds the detail screen's widgets into a ConstructionDesActivity and routes its seven clickable
 * views to that activity's onClick. The constructor looks up each required view under a root view,
 * writes most of them into the activity's fields, and attaches a debouncing click listener to the
 * seven clickable ones. It keeps each clickable view in a field of its own so that unbind can
 * later detach the listeners. unbind must run exactly once after construction: it clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the activity and the seven listener-carrying views for the span between construction and
 * unbind.
 */
public class ConstructionDesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect that it has
   * already run.
   */
  private ConstructionDesActivity target;

  /**
   * This and the six fields below exist only so unbind can remove the listener and drop the
   * reference.
   */
  private View imgEffectClickView;

  private View imgCollectClickView;

  private View igvBackClickView;

  private View igvCommentSendClickView;

  private View btnYuyueClickView;

  private View imgShareClickView;

  private View llAddressClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public ConstructionDesActivity_ViewBinding(ConstructionDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionDesActivity_ViewBinding(final ConstructionDesActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class. The string names the field in that error.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    target.mTvTown = Utils.findRequiredViewAsType(source, R.id.tv_town, "field 'mTvTown'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'mTvAddress'", TextView.class);
    View view;
    // One lookup serves two purposes: the view is cast into the mImgEffect field and also kept as
    // a click target for onClick.
    view = Utils.findRequiredView(source, R.id.img_effect, "field 'mImgEffect' and method 'onClick'");
    target.mImgEffect = Utils.castView(view, R.id.img_effect, "field 'mImgEffect'", ImageView.class);
    imgEffectClickView = view;
    // Butter Knife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerViewDesign = Utils.findRequiredViewAsType(source, R.id.rcv_design, "field 'mRecyclerViewDesign'", RecyclerView.class);
    target.mRecyclerViewConstruction = Utils.findRequiredViewAsType(source, R.id.rcv_construction, "field 'mRecyclerViewConstruction'", RecyclerView.class);
    target.mRecyclerViewPartner = Utils.findRequiredViewAsType(source, R.id.rcv_partner, "field 'mRecyclerViewPartner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'mIgvFav' and method 'onClick'");
    target.mIgvFav = Utils.castView(view, R.id.img_collect, "field 'mIgvFav'", ImageView.class);
    imgCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id and the four below are wired only to onClick; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onClick'");
    igvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_comment_send, "method 'onClick'");
    igvCommentSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yuyue, "method 'onClick'");
    btnYuyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    imgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionDesActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.mTvName = null;
    target.mTvHouse = null;
    target.mTvArea = null;
    target.mTvStyle = null;
    target.mTvTown = null;
    target.mTvPrice = null;
    target.mTvAddress = null;
    target.mImgEffect = null;
    target.mRecyclerViewDesign = null;
    target.mRecyclerViewConstruction = null;
    target.mRecyclerViewPartner = null;
    target.mIgvFav = null;

    // Removing each listener breaks the reference from the view back to the activity through the
    // anonymous listener.
    imgEffectClickView.setOnClickListener(null);
    imgEffectClickView = null;
    imgCollectClickView.setOnClickListener(null);
    imgCollectClickView = null;
    igvBackClickView.setOnClickListener(null);
    igvBackClickView = null;
    igvCommentSendClickView.setOnClickListener(null);
    igvCommentSendClickView = null;
    btnYuyueClickView.setOnClickListener(null);
    btnYuyueClickView = null;
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
  }
}
