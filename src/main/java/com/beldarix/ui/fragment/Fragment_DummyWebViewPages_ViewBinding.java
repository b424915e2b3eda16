/*
 * A ButterKnife binding for Fragment_DummyWebViewPages. The constructor looks up four required
 * views by id in the source view and assigns them to the fragment's fields. unbind sets those
 * fields back to null and drops the fragment reference, so it can run only once.
 */
package com.beldarix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarix.R;

public class Fragment_DummyWebViewPages_ViewBinding implements Unbinder {
  private Fragment_DummyWebViewPages target;

  @UiThread
  public Fragment_DummyWebViewPages_ViewBinding(Fragment_DummyWebViewPages target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_webview, "field 'webView'", WebView.class);
    target.customViewContainer = Utils.findRequiredViewAsType(source, R.id.customViewContainer, "field 'customViewContainer'", FrameLayout.class);
    target.frameLayout_loading = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'frameLayout_loading'", FrameLayout.class);
    target.linear_retrying = Utils.findRequiredViewAsType(source, R.id.emptyView_retrying, "field 'linear_retrying'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_DummyWebViewPages target = this.target;
    // Clearing target first means a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.customViewContainer = null;
    target.frameLayout_loading = null;
    target.linear_retrying = null;
  }
}
