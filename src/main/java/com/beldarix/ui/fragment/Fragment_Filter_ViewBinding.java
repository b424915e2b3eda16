/*
 * Copies five views from an inflated layout into a Fragment_Filter's fields and later clears them.
 * The constructor looks each view up by id in source and assigns it to the matching field.
 * unbind() nulls the same five fields and forgets the target, so it must run once, after
 * construction.
 */
package com.beldarix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.beldarix.R;

public class Fragment_Filter_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() knows which fragment to clear; it is null once unbind() has run.
   */
  private Fragment_Filter target;

  @UiThread
  public Fragment_Filter_ViewBinding(Fragment_Filter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view found is of another
    // class; the quoted text names the field in that error.
    target.linearLayout_noData = Utils.findRequiredViewAsType(source, R.id.emptyView_nodata_content, "field 'linearLayout_noData'", LinearLayout.class);
    target.circularProgressView = Utils.findRequiredViewAsType(source, R.id.emptyView_progressbar_content, "field 'circularProgressView'", CircularProgressView.class);
    target.linearLayout_retrying = Utils.findRequiredViewAsType(source, R.id.emptyView_retrying_content, "field 'linearLayout_retrying'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frg_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frg_swipe_torefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Filter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind() finds null above
    // and throws.
    this.target = null;

    target.linearLayout_noData = null;
    target.circularProgressView = null;
    target.linearLayout_retrying = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
