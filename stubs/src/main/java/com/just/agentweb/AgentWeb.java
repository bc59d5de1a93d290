// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts a WebView in a parent view with the app's WebViewClient, WebChromeClient and JavaScript
 * objects, a thin progress line on top and an error page over it when the main frame fails.
 */
public class AgentWeb implements WebCreator, JsInterfaceHolder, JsAccessEntrace, WebLifeCycle {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressLine mProgress;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private final boolean mInterceptUnknownUrl;
    private final Map<String, Map<String, String>> mHeaders;
    private View mErrorView;
    private String mFailedUrl;

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.mActivity;
        mErrorLayout = builder.mErrorLayout;
        mErrorClickId = builder.mErrorClickId;
        mInterceptUnknownUrl = builder.mInterceptUnknownUrl;
        mHeaders = builder.mHeaders;

        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mIndicatorHeightDp > 0) {
            mProgress = new ProgressLine(mActivity, builder.mIndicatorColor);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.mIndicatorHeightDp,
                    mActivity.getResources().getDisplayMetrics());
            mFrame.addView(mProgress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            mProgress = null;
        }

        WebViewClient client = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);
        WebChromeClient chrome = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        chrome.mAgentWeb = this;
        mWebView.setWebChromeClient(chrome);

        if (builder.mParent != null) {
            ViewGroup.LayoutParams lp = builder.mLayoutParams != null ? builder.mLayoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.mParent.addView(mFrame, builder.mIndex, lp);
        }
    }

    void loadFirstPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mWebView.loadUrl(url, headersFor(url));
    }

    private Map<String, String> headersFor(String url) {
        Map<String, String> headers = mHeaders.get(origin(url));
        return headers != null ? headers : new HashMap<>();
    }

    private static String origin(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return url;
        }
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return this;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        mWebView.addJavascriptInterface(object, name);
        return this;
    }

    @Override
    public void callJs(String js) {
        final String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mWebView.evaluateJavascript(script, null);
        } else {
            mWebView.post(() -> mWebView.evaluateJavascript(script, null));
        }
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        mWebView.stopLoading();
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) {
            parent.removeView(mFrame);
        }
        mWebView.destroy();
    }

    void setProgress(int progress) {
        if (mProgress != null) {
            mProgress.setProgress(progress);
        }
    }

    void showErrorPage(String url) {
        mFailedUrl = url;
        if (mErrorLayout == -1 || mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            View clickView = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            if (clickView != null) {
                clickView.setOnClickListener(v -> {
                    hideErrorPage();
                    mWebView.reload();
                });
            }
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void onPageFinished(String url) {
        // A page other than the one that failed has loaded.
        if (mFailedUrl != null && !mFailedUrl.equals(url)) {
            hideErrorPage();
        }
    }

    private void hideErrorPage() {
        mFailedUrl = null;
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    /** Opens links with non-web schemes (weixin:, tel:, ...) in other apps; true when handled. */
    boolean handleOtherScheme(Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return false;
            default:
                break;
        }
        try {
            // This stub passes intent: links as a plain VIEW uri. AgentWeb parses them with
            // Intent.parseUri first.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            // No app takes the link; the page does not try to load it either.
            return mInterceptUnknownUrl;
        }
    }

    /** Collects the settings of an AgentWeb. */
    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private int mIndex = -1;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeightDp;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;
        private int mErrorLayout = -1;
        private int mErrorClickId = -1;
        private boolean mInterceptUnknownUrl;
        private final Map<String, Map<String, String>> mHeaders = new HashMap<>();

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        /** The WebView goes into parent at index (-1 = last) with these layout params. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mIndex = index;
            mLayoutParams = layoutParams;
            return this;
        }

        /** A progress line of the colour (-1 = default) and height in dp on top of the page. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /** Accepted; the stand-in adds JavaScript objects as given. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** Layout shown when the main frame fails; a click on clickId (-1 = anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickId;
            return this;
        }

        /** Accepted; other apps are always opened directly. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Links with a scheme no app handles are dropped instead of loaded. */
        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        /** Adds an HTTP header to the first load of pages from url's origin. */
        public AgentBuilder additionalHttpHeader(String url, String name, String value) {
            String key = origin(url == null ? "" : url);
            Map<String, String> headers = mHeaders.get(key);
            if (headers == null) {
                headers = new HashMap<>();
                mHeaders.put(key, headers);
            }
            if (name != null && value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The thin line showing load progress; hidden when the page is done. */
    private static class ProgressLine extends View {

        private final Paint mPaint = new Paint();
        private int mProgress;

        ProgressLine(Context context, int color) {
            super(context);
            mPaint.setColor(color == -1 ? 0xFF2196F3 : color);
            setVisibility(GONE);
        }

        void setProgress(int progress) {
            mProgress = progress;
            setVisibility(progress >= 100 ? GONE : VISIBLE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
        }
    }
}
