/*
 * Binds SearchContentActivity to its layout. The text field, the empty-state layout and the
 * recycler view are looked up by id and stored in the activity's fields. The back button and the
 * action button both get debounced listeners that call the same onViewClicked, which tells them
 * apart by view id. unbind clears the fields and both listeners.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class SearchContentActivity_ViewBinding implements Unbinder {
  private SearchContentActivity target;

  private View viewBtnAction;

  private View viewIgvBack;

  public SearchContentActivity_ViewBinding(SearchContentActivity target) {
    // The decor view is the search root, so the layout must be set first; any required id missing
    // from it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchContentActivity_ViewBinding(final SearchContentActivity target, View source) {
    this.target = target;

    View view;
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mPullEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mPullEmptyLayout, "field 'mPullEmptyLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    viewIgvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onViewClicked'");
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchContentActivity target = this.target;
    // A repeat unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContent = null;
    target.mPullEmptyLayout = null;
    target.mRecyclerView = null;

    // Both click listeners are removed so the views no longer hold the activity through the
    // anonymous listeners that capture it.
    viewIgvBack.setOnClickListener(null);
    viewIgvBack = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
  }
}
