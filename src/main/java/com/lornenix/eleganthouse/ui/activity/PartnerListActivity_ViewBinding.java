/*
 * Connects PartnerListActivity to its layout. The constructor finds the MagicIndicator and
 * ViewPager under a root view, stores them in the activity's fields and routes back-button clicks
 * to onViewClicked through a ButterKnife debouncing listener; unbind clears the fields and the
 * click listener and may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PartnerListActivity_ViewBinding implements Unbinder {
    private PartnerListActivity target;

    private View igvBackView;

    public PartnerListActivity_ViewBinding(PartnerListActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PartnerListActivity_ViewBinding(final PartnerListActivity target, View source) {
        this.target = target;

        View view = null;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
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
        PartnerListActivity target = this.target;
        // The first unbind nulls target, so any later call throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        igvBackView.setOnClickListener(null);
        igvBackView = null;
    }
}
