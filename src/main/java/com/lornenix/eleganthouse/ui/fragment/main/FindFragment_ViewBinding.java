/*
 * Butter Knife binding for FindFragment. The constructor looks up the banner and three
 * RecyclerViews by id and writes them into the fragment's fields. It also attaches a debouncing
 * click listener to each of seven entry views, and every listener forwards to onViewClicked. Each
 * of those views is kept in a field so that unbind can detach its listener. unbind may run only
 * once: it drops the target, nulls the fragment's view fields and clears every listener it set.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;
import com.stx.xhb.xbanner.XBanner;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View viewFindDecoration;

  private View viewFindMaterials;

  private View viewFindAction;

  private View viewDiscount;

  private View viewPartnerList;

  private View viewGoodsList;

  private View viewProbationList;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // This local is reused for each click view in turn; the per-view fields keep the references
    // after the constructor returns.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has another type,
    // and names the quoted field in the message.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xFindBanner, "field 'xBanner'", XBanner.class);
    target.mRecyclerViewShop = Utils.findRequiredViewAsType(source, R.id.rcv_shop, "field 'mRecyclerViewShop'", RecyclerView.class);
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.rcv_goods, "field 'mRecyclerViewGoods'", RecyclerView.class);
    target.mRecyclerViewProbation = Utils.findRequiredViewAsType(source, R.id.rcv_probation, "field 'mRecyclerViewProbation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_finddecoration, "method 'onViewClicked'");
    viewFindDecoration = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's posted
    // re-enable runs, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_findmaterials, "method 'onViewClicked'");
    viewFindMaterials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_findaction, "method 'onViewClicked'");
    viewFindAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onViewClicked'");
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_list, "method 'onViewClicked'");
    viewPartnerList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_list, "method 'onViewClicked'");
    viewGoodsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_probation_list, "method 'onViewClicked'");
    viewProbationList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment stops referring to the views after
    // unbinding.
    target.xBanner = null;
    target.mRecyclerViewShop = null;
    target.mRecyclerViewGoods = null;
    target.mRecyclerViewProbation = null;

    // Listeners are removed before the view references are dropped; each listener captures target,
    // so removing them stops the views from holding on to the fragment.
    viewFindDecoration.setOnClickListener(null);
    viewFindDecoration = null;
    viewFindMaterials.setOnClickListener(null);
    viewFindMaterials = null;
    viewFindAction.setOnClickListener(null);
    viewFindAction = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewPartnerList.setOnClickListener(null);
    viewPartnerList = null;
    viewGoodsList.setOnClickListener(null);
    viewGoodsList = null;
    viewProbationList.setOnClickListener(null);
    viewProbationList = null;
  }
}
