/*
 * Connects a StudyCollocationFragment to its layout: the constructor stores the RecyclerView with
 * id mPullRefreshView in the fragment's mRecyclerView, and unbind clears that field.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class StudyCollocationFragment_ViewBinding implements Unbinder {
    private StudyCollocationFragment target;

    public StudyCollocationFragment_ViewBinding(StudyCollocationFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyCollocationFragment target = this.target;
        // The target is set to null below, so a second call to unbind lands here and throws; each
        // binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
