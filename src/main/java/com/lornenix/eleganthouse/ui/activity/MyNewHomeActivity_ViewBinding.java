/*
 * Binds MyNewHomeActivity for ButterKnife. It assigns the menu grid and eight text views from the
 * layout ids, and it sends clicks on the back icon and the right-hand title to the activity's
 * onViewClicked. unbind() nulls those fields, removes both listeners, and can run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class MyNewHomeActivity_ViewBinding implements Unbinder {
  private MyNewHomeActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners later.
   */
  private View viewBack;

  private View viewRight;

  /**
   * The decor view serves as the root, so the lookups search the whole window content.
   */
  public MyNewHomeActivity_ViewBinding(MyNewHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNewHomeActivity_ViewBinding(final MyNewHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup needs the id to exist and to have the stated class; the string names
    // the field in the failure message.
    target.mRecyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.rcv_01, "field 'mRecyclerViewMenu'", RecyclerView.class);
    target.mTvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'mTvHost'", TextView.class);
    target.mTvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'mTvContractNo'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'mTvProgramme'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvProduction = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'mTvProduction'", TextView.class);
    target.mTvSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_supervisor, "field 'mTvSupervisor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused. Both listeners call the same method, which tells the
    // sources apart by id.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyNewHomeActivity target = this.target;
    // The guard makes a repeated unbind fail instead of silently nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewMenu = null;
    target.mTvHost = null;
    target.mTvContractNo = null;
    target.mTvStartTime = null;
    target.mTvAddress = null;
    target.mTvProgramme = null;
    target.mTvProduct = null;
    target.mTvProduction = null;
    target.mTvSupervisor = null;

    // Removing the listeners releases the references they hold to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
