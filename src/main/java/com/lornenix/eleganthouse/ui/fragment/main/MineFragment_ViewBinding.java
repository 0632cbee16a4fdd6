/*
 * Connects MineFragment to its layout in the ButterKnife style. The constructor looks up the
 * avatar image and nickname text by id and assigns them to the fragment's fields. It then attaches
 * a debouncing click listener to each of eleven clickable views, and every one of them forwards to
 * onViewClicked. Each clickable view is also kept in a field of its own, so that unbind can later
 * remove its listener. Create one binding per inflated view and call unbind exactly once.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it stays non-null until unbind clears it.
   */
  private MineFragment target;

  private View viewFrgMineUserdataLayout;

  private View viewRlMyBaoxiu;

  private View viewRlFeedBack;

  private View viewRlAboutWe;

  private View viewRlCompany;

  private View viewRlSetting;

  private View viewLlAppointment;

  private View viewLlCollect;

  private View viewLlDiscount;

  private View viewLlVip;

  private View viewTvVip;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNickName'", TextView.class);
    // The reused local view holds each clickable view only long enough to store it in its field
    // and attach a listener.
    view = Utils.findRequiredView(source, R.id.frg_mine_userdata_layout, "method 'onViewClicked'");
    viewFrgMineUserdataLayout = view;
    // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled on the main
    // thread after the previous one, so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_baoxiu, "method 'onViewClicked'");
    viewRlMyBaoxiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'onViewClicked'");
    viewRlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_we, "method 'onViewClicked'");
    viewRlAboutWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Forwarded like the other rows; whether a screen opens or A0121 is requested is decided only
    // by the id in MineFragment.onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    viewRlCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appointment, "method 'onViewClicked'");
    viewLlAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onViewClicked'");
    viewLlDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_vip and tv_vip each get their own listener, even though onViewClicked treats both ids the
    // same.
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    viewLlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    viewTvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The target field serves as the bound flag: a second unbind finds it null and throws rather
    // than clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views; any later use of them
    // fails with a NullPointerException.
    target.mImgUserHead = null;
    target.mTvNickName = null;

    // Removing each listener breaks the path from the view back to the fragment, because every
    // anonymous listener captures target.
    viewFrgMineUserdataLayout.setOnClickListener(null);
    viewFrgMineUserdataLayout = null;
    viewRlMyBaoxiu.setOnClickListener(null);
    viewRlMyBaoxiu = null;
    viewRlFeedBack.setOnClickListener(null);
    viewRlFeedBack = null;
    viewRlAboutWe.setOnClickListener(null);
    viewRlAboutWe = null;
    viewRlCompany.setOnClickListener(null);
    viewRlCompany = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewLlAppointment.setOnClickListener(null);
    viewLlAppointment = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlDiscount.setOnClickListener(null);
    viewLlDiscount = null;
    viewLlVip.setOnClickListener(null);
    viewLlVip = null;
    viewTvVip.setOnClickListener(null);
    viewTvVip = null;
  }
}
