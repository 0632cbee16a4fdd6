/*
 * Connects PersonalActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each view by id in the source tree and stores one ImageView and six
 * TextViews into the activity's fields. It attaches a debouncing click listener to nine views, and
 * each one forwards to the single target.onViewClicked method, which tells them apart by view id.
 * The clickable views are kept in this object so that unbind can detach their listeners later.
 * unbind undoes everything the constructor set and may be called only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private PersonalActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the same holds for each of
   * the view fields below.
   */
  private View viewImgUserHead;

  private View viewIgvBack;

  private View viewRelHead;

  private View viewRelNiackname;

  private View viewRelSex;

  private View viewRelAgeValue;

  private View viewRelCityValue;

  private View viewImgSignatureArrowLayout;

  private View viewAddressManageLayout;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // window content and the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored in an activity field and made clickable, so one lookup serves both;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'mImgUserHead' and method 'onViewClicked'");
    target.mImgUserHead = Utils.castView(view, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
    viewImgUserHead = view;
    // DebouncingOnClickListener suppresses a second click arriving right after the first, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNickValue = Utils.findRequiredViewAsType(source, R.id.tv_nick_value, "field 'mTvNickValue'", TextView.class);
    target.mTvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'mTvPhoneValue'", TextView.class);
    target.mTvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'mTvSexValue'", TextView.class);
    target.mTvAgeValue = Utils.findRequiredViewAsType(source, R.id.tv_age_value, "field 'mTvAgeValue'", TextView.class);
    target.mTvCityValue = Utils.findRequiredViewAsType(source, R.id.tv_city_value, "field 'mTvCityValue'", TextView.class);
    target.mTvSignatureValue = Utils.findRequiredViewAsType(source, R.id.tv_signature_value, "field 'mTvSignatureValue'", TextView.class);
    // From here on the views are only clickable and are not stored in activity fields, so the copy
    // kept in this object is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_head, "method 'onViewClicked'");
    viewRelHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_niackname, "method 'onViewClicked'");
    viewRelNiackname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sex, "method 'onViewClicked'");
    viewRelSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_age_value, "method 'onViewClicked'");
    viewRelAgeValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_city_value, "method 'onViewClicked'");
    viewRelCityValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_signature_arrow_layout, "method 'onViewClicked'");
    viewImgSignatureArrowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_manage_layout, "method 'onViewClicked'");
    viewAddressManageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and the listeners below removes the references between the
    // views, this binding and the activity.
    target.mImgUserHead = null;
    target.mTvNickValue = null;
    target.mTvPhoneValue = null;
    target.mTvSexValue = null;
    target.mTvAgeValue = null;
    target.mTvCityValue = null;
    target.mTvSignatureValue = null;

    viewImgUserHead.setOnClickListener(null);
    viewImgUserHead = null;
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewRelHead.setOnClickListener(null);
    viewRelHead = null;
    viewRelNiackname.setOnClickListener(null);
    viewRelNiackname = null;
    viewRelSex.setOnClickListener(null);
    viewRelSex = null;
    viewRelAgeValue.setOnClickListener(null);
    viewRelAgeValue = null;
    viewRelCityValue.setOnClickListener(null);
    viewRelCityValue = null;
    viewImgSignatureArrowLayout.setOnClickListener(null);
    viewImgSignatureArrowLayout = null;
    viewAddressManageLayout.setOnClickListener(null);
    viewAddressManageLayout = null;
  }
}
