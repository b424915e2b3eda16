/*
 * Shows one of three fixed web pages: privacy policy, terms of use or about. The page is picked by
 * a Long id that arrives as the fragment's params. init sets the toolbar title from that id,
 * installs both clients and the WebView settings, then loads the page through ShowPage.
 * myWebViewClient switches between the loading overlay and a retry panel. Tapping the retry panel
 * reloads the same id. myWebChromeClient swaps the WebView for a full-screen custom view inside
 * customViewContainer, and mCustomView marks while one is shown. onStop hides any custom view that
 * is still up.
 */
package com.beldarix.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.beldarix.R;
import com.beldarix.base.BaseFragment;
import com.beldarix.statics.StaticsNames;

import java.io.Serializable;

public class Fragment_DummyWebViewPages extends BaseFragment {
    /**
     * Static, so there is one handler for every instance; onPause clears everything queued on it,
     * whichever instance posted it.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.fragment_webview)
    WebView webView;
    @BindView(R.id.customViewContainer)
    FrameLayout customViewContainer;
    @BindView(R.id.loading_progressbar)
    FrameLayout frameLayout_loading;
    @BindView(R.id.emptyView_retrying)
    LinearLayout linear_retrying;
    /**
     * Kept from onShowCustomView and invoked on hide, telling the WebView that its custom view is
     * gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null exactly while a custom view is in customViewContainer; inCustomView and the
     * second-request guard in onShowCustomView both read it.
     */
    public View mCustomView;
    private myWebChromeClient mWebChromeClient;
    private myWebViewClient mWebViewClient;

    public Fragment_DummyWebViewPages() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dummy_webview;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void loadData() {

        setToolBarVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);

    }

    @Override
    protected void afterViewCreated() {

    }

    /**
     * Matches id with equals, so id must be non-null; an id equal to none of the three constants
     * loads nothing. The language segment comes from the AppLanguage preference, defaulting to
     * "en", so a stored "fr" produces a path ending in "/en/fr/privacy_policy".
     */
    public void ShowPage(Long id) {
        if (id.equals(StaticsNames.PrivacyPolicy_id)) {
            webView.loadUrl(
                    "https" + "://webpages.example/en/" + sharedPreferences.getString("AppLanguage", "en")
                            + "/privacy_policy");
        } else if (id.equals(StaticsNames.TermsOfService_id)) {
            webView.loadUrl(
                    "https" + "://webpages.example/en/" + sharedPreferences.getString("AppLanguage", "en")
                            + "/terms_of_use");
        } else if (id.equals(StaticsNames.About_id)) {
            webView.loadUrl(
                    "https" + "://webpages.example/en/" + sharedPreferences.getString("AppLanguage", "en")
                            + "/about");
        }

    }

    @Override
    protected void init(Bundle savedInstanceState, final Serializable params) {
        super.init(savedInstanceState, params);


        // A null params only logs here; the equals calls below still need a non-null id.
        if (params == null) {
            Log.i("serializable ", "null");
        }
        mWebViewClient = new myWebViewClient();
        // params must be a Long; it is final so the retry listener can reload the same page later.
        final Long id = (Long) params;
        // Any other id leaves the toolbar text unchanged.
        if (id.equals(StaticsNames.PrivacyPolicy_id)) {
            toolbarTxtLeft.setText(view.getResources().getString(R.string.txt_setting_privacy_policy));
        } else if (id.equals(StaticsNames.TermsOfService_id)) {
            toolbarTxtLeft.setText(view.getResources().getString(R.string.txt_setting_terms_of_services));
        } else if (id.equals(StaticsNames.About_id)) {
            toolbarTxtLeft.setText(view.getResources().getString(R.string.side_bar_txt_about));
        }


        // Retry reverses what onReceivedError did: it hides the panel, shows the loading overlay
        // and container again, then reloads.
        linear_retrying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_retrying.setVisibility(View.GONE);
                frameLayout_loading.setVisibility(View.VISIBLE);
                customViewContainer.setVisibility(View.VISIBLE);
                ShowPage(id);
            }
        });

        // Both clients are installed before the first ShowPage, so errors and page-finished events
        // from the very first load reach them.
        webView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Lets page media start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        ShowPage(id);


    }

    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hiding the custom view here puts the WebView back and hands the custom view back through
        // its callback before the fragment stops.
        if (inCustomView()) {
            hideCustomView();
        }

    }

    @Override
    public void onPause() {
        // A null token makes this remove every pending callback and message on the shared handler.
        mainHandler.removeCallbacksAndMessages(null);


        super.onPause();
        // The bound view can already be null once the bindings are cleared, hence the check.
        if (webView != null)
            webView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();

    }

    class myWebChromeClient extends WebChromeClient {
        private View mVideoProgressView;
        private Bitmap mDefaultVideoPoster;

        /**
         * The requested orientation is ignored; both overloads share one path.
         */
        @Override
        public void onShowCustomView(View view, int requestedOrientation, final CustomViewCallback callback) {
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, final CustomViewCallback callback) {
            // Only one custom view is allowed at a time; a second request is dismissed straight
            // away through its own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mCustomView = view;
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to undo if no custom view is showing, which also makes repeated hide calls
            // harmless.
            if (mCustomView == null) {
                return;
            }

            webView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);

            mCustomView.setVisibility(View.GONE);

            customViewContainer.removeView(mCustomView);
            // Tells the WebView the custom view is gone only after it has left the container;
            // clearing mCustomView last makes inCustomView false again.
            customViewCallback.onCustomViewHidden();

            mCustomView = null;
        }
    }

    class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Swaps the loading overlay for the retry panel; its click listener in init restores
            // these three views and reloads.
            linear_retrying.setVisibility(View.VISIBLE);
            frameLayout_loading.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.GONE);

        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The base WebViewClient cancels the load on an SSL error; the dialog only informs,
            // and its cancel button just dismisses it.
            super.onReceivedSslError(view, handler, error);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Null check because the bound view may be cleared by the time the callback arrives;
            // INVISIBLE keeps its layout space.
            if (frameLayout_loading != null)
                frameLayout_loading.setVisibility(View.INVISIBLE);
            super.onPageFinished(view, url);


        }
    }
}
