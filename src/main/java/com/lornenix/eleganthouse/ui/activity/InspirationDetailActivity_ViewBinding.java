/*
 * Connects InspirationDetailActivity's image, five text fields and case grid to the views with
 * matching ids, and routes taps on the back icon, the contact button and the commit text to its
 * single onViewClicked, which switches on the view id. Each clickable view is kept in its own
 * field so unbind can detach exactly the listeners it set. The constructor runs every lookup at
 * once and fails on the first missing or wrongly typed view; unbind clears all fields and throws
 * if called twice.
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

public class InspirationDetailActivity_ViewBinding implements Unbinder {
  private InspirationDetailActivity target;

  private View viewIgvBack;

  private View viewBtnContactguide;

  private View viewTvCommit;

  public InspirationDetailActivity_ViewBinding(InspirationDetailActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InspirationDetailActivity_ViewBinding(final InspirationDetailActivity target, View source
      ) {
    this.target = target;

    View view;
    // The avatar field must be an ImageView; a view of another type under tv_avtar_img makes the
    // lookup fail.
    target.mAvtarImg = Utils.findRequiredViewAsType(source, R.id.tv_avtar_img, "field 'mAvtarImg'", ImageView.class);
    target.mInspiration_name = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_name, "field 'mInspiration_name'", TextView.class);
    target.mYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'mYears'", TextView.class);
    target.mTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'mTeam'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mPosition'", TextView.class);
    target.mIdea = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'mIdea'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // All three clickable views share one handler, so onViewClicked tells them apart by id; adding
    // a button here needs a matching case there.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contactguide, "method 'onViewClicked'");
    viewBtnContactguide = view;
    // Each listener debounces on its own, dropping repeated taps that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InspirationDetailActivity target = this.target;
    // Fails on a second call instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, after this.target has already been set to null.
    target.mAvtarImg = null;
    target.mInspiration_name = null;
    target.mYears = null;
    target.mTeam = null;
    target.mPosition = null;
    target.mIdea = null;
    target.mRecyclerView = null;

    // Listeners are removed before the view references are dropped, so none of these views can
    // call back into the cleared activity.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewBtnContactguide.setOnClickListener(null);
    viewBtnContactguide = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
