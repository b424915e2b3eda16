/*
 * Assigns the five state and list views of Fragment_Default from the inflated root and clears them
 * on unbind; none has a click binding here.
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

public class Fragment_Default_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private Fragment_Default target;

  @UiThread
  public Fragment_Default_ViewBinding(Fragment_Default target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all five views.
    target.linearLayout_noData = Utils.findRequiredViewAsType(source, R.id.emptyView_nodata_content, "field 'linearLayout_noData'", LinearLayout.class);
    target.circularProgressView = Utils.findRequiredViewAsType(source, R.id.emptyView_progressbar_content, "field 'circularProgressView'", CircularProgressView.class);
    target.linearLayout_retrying = Utils.findRequiredViewAsType(source, R.id.emptyView_retrying_content, "field 'linearLayout_retrying'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frg_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frg_swipe_torefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Default target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_noData = null;
    target.circularProgressView = null;
    target.linearLayout_retrying = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
