/*
 * Connects OrdinaryGoodsPartnerListActivity to its layout. The constructor finds the partner
 * RecyclerView and the back button under a root view, stores the list in the activity's field and
 * sends back-button clicks to onViewClicked through a ButterKnife debouncing listener; unbind
 * clears both and may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class OrdinaryGoodsPartnerListActivity_ViewBinding implements Unbinder {
    private OrdinaryGoodsPartnerListActivity target;

    private View igvBackView;

    public OrdinaryGoodsPartnerListActivity_ViewBinding(OrdinaryGoodsPartnerListActivity target) {
        // Searches the window's decor view, so this must run after setContentView or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrdinaryGoodsPartnerListActivity_ViewBinding(final OrdinaryGoodsPartnerListActivity target, View source) {
        this.target = target;

        View view = null;
        target.mRecyclerViewPartner = Utils.findRequiredViewAsType(source, R.id.rcv_partner, "field 'mRecyclerViewPartner'", RecyclerView.class);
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
        OrdinaryGoodsPartnerListActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewPartner = null;

        igvBackView.setOnClickListener(null);
        igvBackView = null;
    }
}
