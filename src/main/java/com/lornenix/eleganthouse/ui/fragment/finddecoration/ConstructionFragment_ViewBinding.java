/*
 * Connects ConstructionFragment's fields to the views of its layout and routes clicks on four of
 * them to onViewClicked. The constructor looks up each id under source, checks its type and
 * assigns it to the fragment. For each clickable view it also keeps the view in a field, so that
 * unbind can detach the listener later. unbind clears the fragment's view fields and the
 * listeners, and it may run only once per binding.
 */
package com.lornenix.eleganthouse.ui.fragment.finddecoration;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ConstructionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to reject a second call.
     */
    private ConstructionFragment target;

    private View view2131296985;
    private View view2131296987;
    private View view2131297044;
    private View view2131297016;

    @UiThread
    public ConstructionFragment_ViewBinding(final ConstructionFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or wrong view type fails here, with the quoted
        // field description in the message, so the layout and the fields must stay in step.
        target.mTvSort01 = Utils.findRequiredViewAsType(source, R.id.tv_sort_01, "field 'mTvSort01'", TextView.class);
        target.mIgvSort01 = Utils.findRequiredViewAsType(source, R.id.igv_sort01, "field 'mIgvSort01'", ImageView.class);
        // This view is both a field and a click source, so it is looked up once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.layout_sort01, "field 'mLayoutSort01' and method 'onViewClicked'");
        target.mLayoutSort01 = Utils.castView(view, R.id.layout_sort01, "field 'mLayoutSort01'", LinearLayout.class);
        view2131296985 = view;
        // The debouncing listener drops rapid repeated clicks, then passes the clicked view to the
        // fragment, whose onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSort03 = Utils.findRequiredViewAsType(source, R.id.tv_sort_03, "field 'mTvSort03'", TextView.class);
        target.mIgvSort03 = Utils.findRequiredViewAsType(source, R.id.igv_sort03, "field 'mIgvSort03'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_sort03, "field 'mLayoutSort03' and method 'onViewClicked'");
        target.mLayoutSort03 = Utils.castView(view, R.id.layout_sort03, "field 'mLayoutSort03'", LinearLayout.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgConstruction = Utils.findRequiredViewAsType(source, R.id.img_construction, "field 'mImgConstruction'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesiName = Utils.findRequiredViewAsType(source, R.id.tv_desig_name, "field 'mTvDesiName'", TextView.class);
        target.mTvConstructionName = Utils.findRequiredViewAsType(source, R.id.tv_construction_name, "field 'mTvConstructionName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRecyclerViewConstruction = Utils.findRequiredViewAsType(source, R.id.rcv_construction, "field 'mRecyclerViewConstruction'", RecyclerView.class);
        // The fragment has no field for this view or for ll_address; only their clicks are wired,
        // and each view is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.ll_recently_house, "method 'onViewClicked'");
        view2131297044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConstructionFragment target = this.target;
        // A second call throws IllegalStateException instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvSort01 = null;
        target.mIgvSort01 = null;
        target.mLayoutSort01 = null;
        target.mTvSort03 = null;
        target.mIgvSort03 = null;
        target.mLayoutSort03 = null;
        target.mImgConstruction = null;
        target.mTvName = null;
        target.mTvDesiName = null;
        target.mTvConstructionName = null;
        target.mTvStatus = null;
        target.mTvStyle = null;
        target.mTvAddress = null;
        target.mRecyclerViewConstruction = null;

        // Removing each listener drops the view's reference to the fragment, which every anonymous
        // listener above holds.
        view2131296985.setOnClickListener(null);
        view2131296985 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
    }
}
