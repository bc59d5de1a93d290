/*
 * Hosts a quotation page in a WebView and exposes a JavaScript bridge named zt. Through it the
 * page reads device info, the auth header, theme and app name, and can show toasts, progress and
 * image viewers, log events and close the screen. setUrl keeps a url pending until initData has
 * configured the WebView, then loads it and records it in loadedUrl. onPageStarted tracks
 * currentUrl, and getToken returns the header only while that page matches loadedUrl's origin.
 * onDestroyView tears down the WebView and turns loadedUrl back into the pending url.
 */
package com.smart.dntz.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.PicViewPagerActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AnalyseEventBean;
import com.smart.dntz.bean.ImageBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版行情  H5
 */
public class NewQuotationWebFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;

    /**
     * 需要加载的url
     */
    private String url;

    /**
     * 已加载的url
     */
    private String loadedUrl;

    /**
     * 当前页面的url
     */
    private volatile String currentUrl;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_web_layout, container, false);
    }

    /**
     * Must run before the first loadUrl, because the client that records currentUrl and the zt
     * bridge are both registered here.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 设置出现缩放工具
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        //支持DOM storage
        webSettings.setDomStorageEnabled(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // Appends an app marker to the system user agent instead of replacing it, so the default
        // identification is kept.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/zt_Android/4.3.0");

        webSettings.setUseWideViewPort(true);

        // The mixed content setting exists only from API 21. In compatibility mode the WebView
        // decides per resource type whether to load http content inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setBlockNetworkImage(false);

        // The only override records the url of each page as it starts loading. getToken reads this
        // value from the bridge thread, which is why currentUrl is volatile.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });

        // onDestroyView removes the bridge by this same name, so the two strings must change
        // together.
        webView.addJavascriptInterface(new WebJsInterface(), "zt");
    }

    /**
     * initWebView runs first so the client and the bridge are in place before any pending url is
     * loaded.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();

        // A url passed to setUrl before the view existed is loaded here. Because webView is now
        // set, setUrl moves the url into loadedUrl.
        if (!TextUtils.isEmpty(url)) {
            setUrl(url);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        // Loading is stopped and the client and bridge are detached before destroy, so no page
        // callback or bridge call stays wired to this fragment once its view is gone.
        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.removeJavascriptInterface("zt");
            webView.destroy();
        }

        // The shown page stays the pending url, so a recreated view loads it again in initData.
        url = loadedUrl;
        loadedUrl = null;

        super.onDestroyView();
    }

    // 相关接口

    public class WebJsInterface {
        /**
         * WebView invokes bridge methods on its own background thread, not the main thread. That
         * is why the progress methods below switch threads before touching the UI.
         */
        @JavascriptInterface
        public String getGeneralHeader() {
            return ServerConfig.getDeviceInfoJson();
        }

        @JavascriptInterface
        public void showShareDialog(String json) {
        }

        @JavascriptInterface
        public String getToken() {
            // Returns null unless the current page has the same scheme, host and port as
            // loadedUrl. Pages reached by navigating away from the loaded origin get no
            // authorization header.
            if (!isLoadedOrigin()) {
                return null;
            }
            return UserManager.getInstance().getAuthorizationHeader(false);
        }


        /**
         * 获取主题，当前固定返回 LIGHT
         */
        @JavascriptInterface
        public String getTheme() {
            return "LIGHT";
        }

        /**
         * Toast 提示
         * <p>
         *
         * @param {String} message 提示信息
         */
        @JavascriptInterface
        public void toast(String message) {
            ToastUtils.showText(message);
        }

        /*
        关闭行情
         */
        @JavascriptInterface
        public void close() {
            // Finishes the whole hosting activity, not only this fragment.
            getActivity().finish();
        }


        /**
         * 查看图片
         *
         * @param index 默认展示第index个查看图片
         */
        @JavascriptInterface
        public void showImages(String datas, int index) {
            // datas is a JSON array of image objects. Only each object's url is passed on, and
            // index selects the image shown first. A null result or an empty list opens nothing.
            List<ImageBean> imageBeans = new Gson().fromJson(datas, new TypeToken<List<ImageBean>>() {
            }.getType());
            if (imageBeans == null || imageBeans.isEmpty()) {
                return;
            }
            ArrayList<String> urls = new ArrayList<>();
            for (ImageBean imageBean : imageBeans) {
                urls.add(imageBean.getUrl());
            }
            PicViewPagerActivity.start(getContext(), urls, index);
        }

        /**
         * 查看大图
         *
         * @param datas
         */
        @JavascriptInterface
        public void showImages(String datas) {
            // Single-argument form for pages that pass no index. The viewer starts at the first
            // image.
            showImages(datas, 0);
        }

        @JavascriptInterface
        public void showShareMenu(boolean show, String metadata) {
        }
        /**
         * 获取当前app的name
         * <p>
         */
        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        /**
         * 锁定/解锁加载
         * <p>
         *
         * @param {Boolean}           true 开启页面loading   false 隐藏loading
         */
        @JavascriptInterface
        public void showLoading(boolean enable) {
            // Observable.just only carries the flag across threads. observeOn delivers it on the
            // main thread, where the progress dialog can be shown or hidden.
            Observable.just(enable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                showProgress(getString(R.string.waiting), true);
                            } else {
                                hideProgress();
                            }
                        }
                    });
        }

        /**
         * 锁定/解锁加载
         * <p>
         *
         * @param {Boolean}           true 开启页面loading   false 隐藏loading
         * @param {String}            text loading文案
         * @param {Boolean}           canCancel 是否可取消
         */
        @JavascriptInterface
        public void showLoadingDialog(boolean loading, String text, boolean canCancel) {
            // The progress calls are posted to the main thread, as in showLoading: no dialog can be
            // shown from the bridge thread.
            if (!loading) {
                new Handler(Looper.getMainLooper()).post(() -> hideProgress());
            } else {
                // A null text falls back to the standard waiting string.
                if (text == null) {
                    text = getString(R.string.waiting);
                }
                // text is reassigned above, so it is copied into an effectively final local that
                // the lambda can capture.
                String title = text;
                new Handler(Looper.getMainLooper()).post(() -> showProgress(title, canCancel));
            }
        }

        /*
        是否展示交易按钮
         */
        @JavascriptInterface
        public boolean isShowTrade() {
            return AppConfigManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public void analyseEvent(String analyseEvent) {
            // A null parse result is dropped. Otherwise the event id and the parameter map go to
            // the event tracker together with the current context.
            AnalyseEventBean analyseEventBean = new Gson().fromJson(analyseEvent, AnalyseEventBean.class);
            if (analyseEventBean == null) {
                return;
            }
            UmengEventTracker.logEventWithParams(getContext(), analyseEventBean.getEventId(), analyseEventBean.getMap());
        }
    }

    /**
     * Compares only scheme, host and port, ignoring path and query. Uri.getPort returns -1 when no
     * port is written, so a page that spells out port 443 does not match a base url that omits it.
     * If either url is null (before any load, or after onDestroyView clears loadedUrl), the result
     * is false.
     */
    private boolean isLoadedOrigin() {
        String page = currentUrl;
        String base = loadedUrl;
        if (page == null || base == null) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        Uri baseUri = Uri.parse(base);
        return TextUtils.equals(pageUri.getScheme(), baseUri.getScheme())
                && TextUtils.equals(pageUri.getHost(), baseUri.getHost())
                && pageUri.getPort() == baseUri.getPort();
    }

    // web页加载的初始url
    public void setUrl(String url) {
        // A null or empty url is ignored and leaves any pending url unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        this.url = url;
        // Without a view, the url just stays pending for initData, and a url equal to loadedUrl is
        // not reloaded. Otherwise the url becomes loadedUrl, the pending slot is cleared, and the
        // url is loaded.
        if (webView != null && !url.equals(loadedUrl)) {
            loadedUrl = url;
            this.url = null;
            webView.loadUrl(url);
        }
    }
}
