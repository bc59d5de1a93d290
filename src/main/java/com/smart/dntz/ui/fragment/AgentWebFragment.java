/*
 * Hosts a web page in an AgentWeb view inside this fragment and exposes a JsBridge object to the
 * page under the name "zt". The page calls the bridge for tokens, dialogs, photo upload, image
 * saving, navigation and analytics, and the fragment answers by running JavaScript through callJs.
 * Bridge calls that need the UI are moved to the main thread, either by posting to a main-looper
 * Handler or by sending a Message to messageHandler, which runs a permission request first. The
 * WebViewClient tracks the current URL, times the first page load, and hands payment-scheme URLs
 * to other apps by intent. The fields uploadKey, photoCallback and pendingJsMethod carry state
 * from a bridge call to a later callback such as onActivityResult or onStart.
 */
package com.smart.dntz.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import cn.calmebex.base.widget.PicViewPagerActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.smart.trading.BuildConfig;
import com.smart.trading.R;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AnalyseEventBean;
import com.smart.dntz.bean.DialogBean;
import com.smart.dntz.bean.ImageBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FileUploadManager;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.manager.VersionChecker;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.utils.ImageSaver;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 内置web页面容器
 */

public class AgentWebFragment extends BaseFragment {

    /**
     * Used as the log tag when onPageFinished prints load times.
     */
    public static final String TAG = AgentWebFragment.class.getSimpleName();
    /**
     * Argument key for the start URL; the newInstance factories write it and initData reads it.
     */
    public static final String URL_KEY = "url_key";
    /**
     * alipay支付时是否用浏览器打开
     */
    public static final String ALIPAY_OPEN_BROWSER_KEY = "alipay_is_open_browser";

    /**
     * Created on first use by any of the three permission requests and then shared by them.
     */
    private RxPermissions rxPermissions;

    /**
     * Message codes that messageHandler switches on; each routes to a different permission-gated
     * action.
     */
    private static final int MSG_PICK_PHOTO = 0x01;
    private static final int MSG_SAVE_IMAGE = 0x02;
    private static final int MSG_SAVE_IMAGE_ONE = 0x03;
    /**
     * A start URL containing this text is treated as inline HTML, with the prefix removed, rather
     * than as an address.
     */
    public static final String RECHARGE_HTML_PREFIX = "recharge_html/";
    /**
     * Request code that Matisse returns in onActivityResult, so the picked photo can be told apart
     * from other results.
     */
    private static final int REQUEST_CODE_PICK = 0x0065;
    @BindView(R.id.fl_container)
    public FrameLayout mContainerFl;
    /**
     * Set in initData; callJs, loadUrl and goBack check it for null, but the lifecycle overrides
     * use it directly and so assume initData has run.
     */
    private AgentWeb agentWeb;
    /**
     * Upload key from the page's getPhoto call, kept until onActivityResult uploads the picked
     * photo with it.
     */
    private String uploadKey;
    /**
     * Name of the page's JavaScript function that receives the uploaded photo URL; it is cleared
     * after one use.
     */
    private String photoCallback;
    /**
     * Callback name saved by openPage and run by onStart when this fragment starts again after the
     * native page.
     */
    private String pendingJsMethod;
    /**
     * Inline HTML taken from a start URL that carried RECHARGE_HTML_PREFIX; it stays null
     * otherwise.
     */
    private String rechargeHtml;
    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that builds the
     * fragment; bridge methods send it Messages to leave the JavaScript thread.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Both save cases read their string from the Bundle key "data", which the matching
            // bridge methods fill.
            switch (msg.what) {
                case MSG_PICK_PHOTO:
                    checkPhotoPermissions();
                    break;
                case MSG_SAVE_IMAGE:
                    String data = msg.getData().getString("data");
                    requestSaveImage(data);
                    break;
                case MSG_SAVE_IMAGE_ONE:
                    String filePath = msg.getData().getString("data");
                    requestSaveImageOne(filePath);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run afterwards; that method
            // does nothing here.
            return false;
        }
    });

    // 当前加载的页面url
    private String pageUrl;
    // The url the container loaded, and the page shown now (links and redirects included),
    // which the bridge reads off the main thread.
    private String loadedUrl;
    private volatile String currentUrl;
    // 页面加载分析
    private PageLoadTimer pageEvent;
    // 是否用浏览器打开并唤起支付宝
    private boolean alipayOpenInBrowser;
    // 是否唤起支付宝成功
    private boolean alipayLaunched;


    // 检查调用拍照所需要的权限
    @SuppressLint("CheckResult")
    private void checkPhotoPermissions() {
        // Lazy creation shares one RxPermissions instance among checkPhotoPermissions,
        // requestSaveImage and requestSaveImageOne.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined emits one Permission for both requests together: it is granted only
        // if storage and camera are both granted.
        rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(permission -> handlePhotoPermission(permission));

    }

    // 检查保存图片所需要的权限
    private void requestSaveImage(String imageData) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // Only storage is requested here, since the image is written to the public picture folder.
        rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    saveImageToGallery2(imageData, permission);
                });

    }

    // 检查保存图片所需要的权限
    private void requestSaveImageOne(String imageData) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // Only storage permission gates the URL download, which ImageSaver performs once it is
        // granted.
        rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    downloadFile(imageData, permission);
                });

    }

    // 权限申请成功后打开图片选择器
    private void openMatisse() {
        // Lets the user pick or shoot a single JPEG or PNG; the result comes back to
        // onActivityResult with REQUEST_CODE_PICK.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Dracula_Dark)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.example.app.fileprovider", "ddtz"))
                .capture(true)
                .maxSelectable(1)
                .gridExpectedSize(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_PICK);
    }


    // 配置WebView
    private void configureWebView(WebView webView) {
        // Appends a marker to the default user agent, so the page can tell it runs inside this
        // app.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/zt_Android/4.3.0");

        // 设置webView透明
        webView.getSettings().setUseWideViewPort(true);
        // A transparent background lets the container's own background show through where the page
        // draws none.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Pages reach the bridge as the global object zt, so window.zt.getToken() calls
        // JsBridge.getToken.
        agentWeb.getJsInterfaceHolder().addJavaObject("zt", new JsBridge());
    }


    // 处理打开相机 权限
    private void handlePhotoPermission(Permission permission) throws Exception {
        Logger.d(permission.toString());
        // When the permission is granted the picker opens at once; when it is denied the flow
        // stops here and no upload follows.
        if (permission.granted) {
            openMatisse();
        } else {
            // 用户选择了拒绝，同时不再询问，则跳转到设置界面
            if (!permission.shouldShowRequestPermissionRationale) {
                // A settings prompt appears only after a denial with "don't ask again", because
                // the system will no longer show its own dialog; a plain denial shows nothing.
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.tips)
                        , getString(R.string.permission_setting_prompt, "「" + "存储" + "」和「" + "相机" + "」")
                        , getString(R.string.permission_setting_open)
                        , getString(R.string.cancel));

                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the user to this app's system settings page, where the permission
                        // can be turned on by hand.
                        ClickUtils.openAppSettings(getContext());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
            }
        }
    }

    // 保存图片到相册
    private void saveImageToGallery2(String base64ImgDate, Permission permission) throws Exception {
        Logger.d(permission.toString());
        // Expects a data URL with a comma before the base64 payload, as the comment below shows;
        // only the part after the first comma is decoded.
        if (permission.granted) {
            //data:image/png;base64
            String base64Split = base64ImgDate.split(",")[1];
            final byte[] bitmapArray = Base64.decode(base64Split, Base64.DEFAULT);
            // The name comes from the clock in milliseconds, so a save at 1700000000000 becomes
            // QMDG_1700000000000.png, and two saves in the same millisecond would share a name.
            String fileName = "QMDG_" + Long.toString(System.currentTimeMillis()) + ".png";
            // Writes into the public DCIM folder, which is why WRITE_EXTERNAL_STORAGE is requested
            // first.
            File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(appDir, fileName);
            Logger.i("saveImageToGallery:" + fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bitmapArray);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 其次把文件插入到系统图库
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()},
                    null, null);
            // The media scan above registers the new file so that gallery apps list it.
            ToastUtils.showText("图片保存成功");
        } else {
            // 用户选择了拒绝，同时不再询问，则跳转到设置界面
            if (!permission.shouldShowRequestPermissionRationale) {

                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.tips)
                        , getString(R.string.permission_setting_prompt, "「" + "存储" + "」")
                        , getString(R.string.permission_setting_open)
                        , getString(R.string.cancel));

                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        ClickUtils.openAppSettings(getContext());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
            }
        }
    }


    // 下载文件
    private void downloadFile(String url, Permission permission) throws Exception {
        Logger.d(permission.toString());
        if (permission.granted) {
            // The argument here is a URL rather than base64 data; ImageSaver fetches the image and
            // stores it.
            ImageSaver.saveImage(getContext(), url);
        } else {
            // 用户选择了拒绝，同时不再询问，则跳转到设置界面
            if (!permission.shouldShowRequestPermissionRationale) {

                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.tips)
                        , getString(R.string.permission_setting_prompt, "「" + "存储" + "」")
                        , getString(R.string.permission_setting_open)
                        , getString(R.string.cancel));

                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        ClickUtils.openAppSettings(getContext());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
            }
        }
    }


    public class JsBridge {


        /**
         * Returns the authorization header only when isLoadedOrigin matches the current page to
         * the start URL's scheme, host and port.
         */
        @JavascriptInterface
        public String getToken() {
            // Only a page of the loaded url's origin gets the token, not a site it links to.
            if (!isLoadedOrigin()) {
                return null;
            }
            return UserManager.getInstance().getAuthorizationHeader(false);
        }

        @JavascriptInterface
        public void toast(String data) {
            ToastUtils.showText(data);
        }

        @JavascriptInterface
        public void downloadApp() {
            // Each call makes a new checker; a found version opens the update dialog, and no
            // version shows a toast.
            VersionChecker versionChecker = new VersionChecker();
            // The listener is set before checkVersion, so the result of the check has somewhere to
            // go.
            versionChecker.setListener(new VersionChecker.VersionCheckListener() {
                @Override
                public void onVersionAvailable(VersionBean versionBean) {
                    versionChecker.showUpdateDialog(getContext(), versionBean);
                }

                @Override
                public void onVersionUnavailable() {
                    ToastUtils.showText(getContext().getString(R.string.is_latest_version));
                }
            });

            versionChecker.checkVersion();

        }

        @JavascriptInterface
        public void showDialog(String data) {
            // The JSON maps to DialogBean; the two button labels and the two JavaScript callback
            // names all come from the page.
            Gson gson = new Gson();
            DialogBean dialog = gson.fromJson(data, DialogBean.class);

            ConfirmDialog confirmDialog = ConfirmDialog.newInstance(dialog.getTitle()
                    , dialog.getDesc()
                    , dialog.getPositiveStr()
                    , dialog.getNegativeStr());

            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Button presses call back into the page by function name with no arguments,
                    // through callJsNoArg.
                    callJsNoArg(dialog.getPositiveCallback());
                }

                @Override
                public void onCancel() {
                    callJsNoArg(dialog.getNegativeCallback());
                }
            });
            confirmDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        }

        @JavascriptInterface
        public void getPhoto(String uploadKey, String photoCallback) {
            // Both values are kept on the fragment because the photo result arrives later, in
            // onActivityResult, not in this call.
            AgentWebFragment.this.uploadKey = uploadKey;
            AgentWebFragment.this.photoCallback = photoCallback;
            // The permission request and picker need the main thread, so the flow is posted there
            // from the bridge thread.
            new Handler(Looper.getMainLooper()).post(() -> runPhotoFlow());
        }

        private void runPhotoFlow() {
            AgentWebFragment.this.checkPhotoPermissions();
        }

        @JavascriptInterface
        public boolean isShowTrade() {
            // Lets the page ask whether trading is shown, from the setting held by
            // AppConfigManager.
            return AppConfigManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public void exitApp() {
            // Finishes every activity in the task and then ends the process.
            AgentWebFragment.this.getActivity().finishAffinity();
            System.exit(0);
        }

        @JavascriptInterface
        public void openPage(String page, String webCallback) {
            Logger.d("openNativePage: " + page + "\n callback :" + webCallback);
            // Only one pending callback is kept; a second openPage before the fragment starts
            // again replaces the first.
            pendingJsMethod = webCallback;
            NavigationManager.navigateTo(page);
        }

        @JavascriptInterface
        public String getTheme() {
            // Always reports the light theme, whatever the system setting.
            return "LIGHT";
        }

        @JavascriptInterface
        public void showShareMenu(boolean showShareBar, String shareContent) {

        }

        @JavascriptInterface
        public void showShareDialog(String title) {

        }

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public void showLoading(boolean show) {
            // Observable.just with observeOn(mainThread) moves the progress change onto the main
            // thread; subscribeOn(io) only affects where the value is emitted.
            Observable.just(show)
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
         * @param show       是否显示弹窗
         * @param message    弹窗显示的信息标题
         * @param isShowIcon 是否显示icon
         */
        @JavascriptInterface
        public void showLoadingDialog(boolean show, String message, boolean isShowIcon) {
            // The bridge calls this off the main thread, so the dialog is shown and hidden on it.
            if (!show) {
                new Handler(Looper.getMainLooper()).post(() -> hideProgress());
            } else {
                // A null message falls back to the default waiting text; an empty string is passed
                // on as it is.
                String title = (message == null ? getString(R.string.waiting) : message);
                new Handler(Looper.getMainLooper()).post(() -> showProgress(title, isShowIcon));
            }
        }

        @JavascriptInterface
        public void saveImageToGallery(String base64ImgDate) {
            // The base64 data travels to messageHandler in a Bundle under "data", and is saved
            // there after the storage permission check.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("data", base64ImgDate);
            msg.setData(data);
            msg.what = MSG_SAVE_IMAGE;
            messageHandler.sendMessage(msg);

        }

        @JavascriptInterface
        public void saveImageToGalleryOne(String url) {
            // Same route as saveImageToGallery, but MSG_SAVE_IMAGE_ONE sends the URL to
            // downloadFile instead of decoding base64.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("data", url);
            msg.setData(data);
            msg.what = MSG_SAVE_IMAGE_ONE;
            messageHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public String getGeneralHeader() {
            // Gives the page the same device-info JSON that initData sends as the GeneralParam
            // header.
            return ServerConfig.getDeviceInfoJson();
        }

        @JavascriptInterface
        public void analyseEvent(String mJson) {
            Gson gson = new Gson();
            // Gson gives null for empty input, and the check skips logging then; the event id and
            // parameter map go to the tracker.
            AnalyseEventBean mAnalyseEventBean = gson.fromJson(mJson, AnalyseEventBean.class);
            if (mAnalyseEventBean == null) {
                return;
            }
            UmengEventTracker.logEventWithParams(AgentWebFragment.this.getContext()
                    , mAnalyseEventBean.getEventId()
                    , mAnalyseEventBean.getMap());
        }

        @JavascriptInterface
        public void showImages(String json) {
            // A page that passes only the JSON starts the viewer at the first image.
            showImages(json, 0);
        }

        @JavascriptInterface
        public void showImages(String data, int currentIndex) {
            // Expects a JSON array of objects with a url field; a null or empty list opens
            // nothing.
            List<ImageBean> images = new Gson().fromJson(data, new TypeToken<List<ImageBean>>() {
            }.getType());
            if (images == null || images.isEmpty()) return;

            ArrayList<String> urls = new ArrayList<>();
            for (ImageBean imageBean : images) {
                urls.add(imageBean.getUrl());
            }
            // Only the URLs are passed on, in page order, and currentIndex picks the image shown
            // first.
            PicViewPagerActivity.start(getContext(), urls, currentIndex);

        }

        @JavascriptInterface
        public void close() {
            // Closes the hosting activity, not only this fragment.
            getActivity().finish();
        }
    }

    /**
     * 调用javascript无参数方法<br>
     *
     * @param method 方法名字
     */
    private void callJsNoArg(String method) {
        Logger.d("loadJsMethod : " + method);
        // Builds javascript:name(), so a method "onOk" runs onOk() in the page.
        String js = "javascript:" + method + "()";
        callJs(js);

    }


    /**
     * 调用JavaScript有参数方法<br>
     *
     * @param method 方法名字
     * @param params 方法的参数
     */
    private void callJsWithArgs(String method, String params) {
        Logger.d("loadJsMethod : " + method + ":" + params);
        // An empty callback name means the page asked for no reply, so nothing is run.
        if (TextUtils.isEmpty(method)) {
            return;
        }
        // The params are inserted as raw JavaScript, so callers must quote strings themselves;
        // method cb with params "\"a.png\"" becomes javascript:cb("a.png").
        String js = "javascript:" + method + "(" + params + ")";
        callJs(js);

    }


    /**
     * Payment URLs are not opened in the browser by default, because initData reads the missing
     * flag as false.
     */
    public static AgentWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag lets shouldOverrideUrlLoading and onPageStarted also hand off any URL containing
     * the payment host text, not only the payment schemes.
     */
    public static AgentWebFragment newInstance(String url, Boolean alipayIsOpenBrowser) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(ALIPAY_OPEN_BROWSER_KEY, alipayIsOpenBrowser);
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clearing pageEvent and setting pageUrl makes the next onPageStarted begin a fresh load
     * timer; loadedUrl becomes the origin that getToken is checked against.
     */
    private void setCurrentUrl(String url) {
        // 刷新页面重置
        pageEvent = null;
        pageUrl = url;
        loadedUrl = url;
    }

    /**
     * Compares the page now shown with the start URL by scheme, host and port, and returns false
     * until both are known.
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


    public void callJs(String js) {
        // Bridge callbacks that arrive before initData has built the view are dropped.
        if (agentWeb == null) return;
        agentWeb.getJsAccessEntrace().callJs(js);
    }

    public void loadUrl(String url) {
        if (agentWeb != null) {
            WebView webView = agentWeb.getWebCreator().getWebView();
            // The URL is recorded before loading so that onPageStarted starts timing and the
            // origin check uses the new base.
            setCurrentUrl(url);
            webView.loadUrl(url);
        }
    }

    public boolean goBack() {
        // Returns true when the web view went back a page, so the caller should not handle the
        // back press itself.
        if (agentWeb != null) return agentWeb.back();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with REQUEST_CODE_PICK is handled; a cancel leaves uploadKey and
        // photoCallback in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK) {
                // Matisse is limited to one selection, so only the first path is used.
                List<String> pathList = Matisse.obtainPathResult(data);

                try {
                    // 先压缩图片
                    File compressed = new Compressor(getContext())
                            .compressToFile(new File(pathList.get(0)));
                    // 再上传
                    FileUploadManager uploadManager = new FileUploadManager();
                    // The photo is compressed before upload, and uploadKey comes from the page's
                    // last getPhoto call.
                    uploadManager.uploadFile(getContext(), uploadKey, compressed);
                    uploadManager.setListener(new FileUploadManager.UploadListener() {
                        @Override
                        public void onUploaded(String outerUrl) {
                            Logger.d(outerUrl);
                            // The callback gets the uploaded URL as one quoted string and is
                            // cleared after use, so it runs only once per pick.
                            if (TextUtils.isEmpty(photoCallback)) return;
                            callJsWithArgs(photoCallback, "\"" + outerUrl + "\"");
                            photoCallback = null;
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // AgentWeb's own lifecycle is forwarded before the fragment's, so the web view is torn
        // down while the view still exists.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs the callback saved by openPage when the user comes back to this page, then clears
        // it so it runs once.
        if (!TextUtils.isEmpty(pendingJsMethod)) {
            callJsNoArg(pendingJsMethod);
            pendingJsMethod = null;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agent_web, container, false);
    }

    @Override
    public void initData(@Nullable Bundle state) {
        // Starts from an empty string, which is what remains when no arguments were given.
        String url = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(URL_KEY);
            alipayOpenInBrowser = bundle.getBoolean(ALIPAY_OPEN_BROWSER_KEY);
        }

        // For "recharge_html/<p>x</p>", rechargeHtml becomes "<p>x</p>"; replace removes every
        // copy of the prefix, not only the first.
        if (url.contains(RECHARGE_HTML_PREFIX)){
            rechargeHtml = url.replace(RECHARGE_HTML_PREFIX, "");
        }

        // Must come before go(url) so that the first onPageStarted finds pageUrl set and starts
        // the load timer.
        setCurrentUrl(url);
        // The extra headers are attached to requests for the start URL only; STRICT_CHECK and
        // interceptUnkownUrl are AgentWeb settings for how the view handles page security and
        // links to unknown schemes.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainerFl, -1, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//打开其他应用时直接跳转
                .interceptUnkownUrl() //拦截找不到相关页面的 Scheme
                .additionalHttpHeader(url, "GeneralParam", ServerConfig.getDeviceInfoJson())
                .additionalHttpHeader(url, "Authorization", UserManager.getInstance().getToken())
                .createAgentWeb()
                .ready()
                .go(url);
        // Inline HTML replaces whatever go(url) began loading, and with no base URL it has no
        // origin for the token check.
        if (rechargeHtml != null){
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, rechargeHtml, "text/html", "utf-8", null);
        }
        // Turns on AgentWeb's debug mode only in debug builds.
        if (BuildConfig.DEBUG) {
            AgentWebConfig.debug();
        }
        // Over-scroll glow is turned off, and configureWebView on the next line attaches the zt
        // bridge once the web view exists.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // WebView的相关配置
        configureWebView(agentWeb.getWebCreator().getWebView());
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    public WebViewClient webViewClient = new WebViewClient() {
        // Maps each URL to the time its load started, so onPageFinished can log how long it took.
        private HashMap<String, Long> timer = new HashMap<>();


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This callback also fires for failed sub-resources, so any failed request ends the
            // pending load timing as failed.
            super.onReceivedError(view, request, error);
            if (pageEvent != null) {
                pageEvent.markResourceDone("page_finish", false);
                pageEvent = null;
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @RequiresApi(api = 21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Both pay schemes are opened by another app through ACTION_VIEW, and returning true
            // keeps the WebView from loading them.
            if (url.startsWith("weixin://wap/pay?")) {//微信支付
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("upwrp://")) {//银联支付
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")
                    || (alipayOpenInBrowser && url.contains("alipay.com"))) {//支付宝支付
                // "alipay" as a prefix also covers "alipays:"; in browser mode any URL holding the
                // payment host text is handed off as well.
                UmengEventTracker.logEvent(getActivity(), "recharge_jump_alipay");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    // Records a successful hand-off, so onPageFinished knows it may close the
                    // activity in browser mode.
                    alipayLaunched = true;
                } catch (Exception e) {
                    alipayLaunched = false;
                    // startActivity throws when no app handles the URL; the dialog then offers an
                    // install page and closes the activity after opening it.
                    ConfirmDialog confirmDialog = ConfirmDialog.newInstance("",
                            getString(R.string.alipay_is_not_installed),
                            getString(R.string.install_now),
                            getString(R.string.cancel));
                    confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                            Intent openAlipay = new Intent("android.intent.action.VIEW", alipayUrl);
                            startActivity(openAlipay);
                            getActivity().finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                }
                // The URL is consumed whether or not the launch worked, so the WebView never loads
                // it itself.
                return true;
            }
            // Any other URL keeps AgentWeb's default handling.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Updated on every page start, including links and redirects, so getToken checks the
            // page actually shown.
            currentUrl = url;
            timer.put(url, System.currentTimeMillis());
            // pageUrl is cleared once the timer starts, so only the first page after setCurrentUrl
            // is timed and redirects do not restart it.
            if (pageEvent == null && !TextUtils.isEmpty(pageUrl)) {
                pageEvent = new PageLoadTimer(url, "web");
                pageEvent.putExtra("url", url);
                pageEvent.start("page_finish");
                pageUrl = null;
            }
            // Loads started by loadUrl or go() do not pass through shouldOverrideUrlLoading, so a
            // start URL that is itself a payment URL is caught here.
            if (url.startsWith("alipays:") || url.startsWith("alipay")
                    || (alipayOpenInBrowser && url.contains("alipay.com"))) {//支付宝支付
                UmengEventTracker.logEvent(getActivity(), "recharge_jump_alipay");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    alipayLaunched = true;
                } catch (Exception e) {
                    alipayLaunched = false;
                    ConfirmDialog confirmDialog = ConfirmDialog.newInstance("",
                            getString(R.string.alipay_is_not_installed),
                            getString(R.string.install_now),
                            getString(R.string.cancel));
                    confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                            Intent openAlipay = new Intent("android.intent.action.VIEW", alipayUrl);
                            startActivity(openAlipay);
                            getActivity().finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the container once a payment scheme has finished loading, or in browser mode
            // once a payment page finishes after a successful hand-off.
            if (url.startsWith("alipays:") || url.startsWith("alipay")
                    || (alipayOpenInBrowser && url.contains("alipay.com") && alipayLaunched)) {//支付宝支付
                getActivity().finish();
            }

            // 打印页面加载耗时
            if (timer.get(url) != null) {
                // If the start was stored at 1000 ms and the finish is at 1350 ms, the log shows
                // used time 350.
                long toolTime = System.currentTimeMillis() - timer.get(url);
                StringBuilder sb = new StringBuilder();
                sb.append("  page mUrl:").append(url)
                        .append("  used time:").append(toolTime);
                Log.i(TAG, sb.toString());
            }
            if (pageEvent != null) {
                // A load that finishes without an earlier error is marked as successful, and the
                // timer is cleared.
                pageEvent.markResourceDone("page_finish", true);
                pageEvent = null;
            }
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress is only logged; the loading bar comes from useDefaultIndicator.
            Logger.d("onProgressChanged:" + newProgress +
                    "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The title is passed on only when the host activity implements TitleListener; the
            // web_open event is logged either way.
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof TitleListener) {
                ((TitleListener) activity).onTitleChanged(title);
            }
            // web页面打开
            UmengEventTracker.logEventWithParam(getActivity(), "web_open", "title", title);
        }
    };

    /**
     * 当找到此fragment的跳转后请实现此接口更新title.
     */
    public interface TitleListener {
        /**
         * Receives each page title from onReceivedTitle, on the activity that hosts this fragment.
         */
        void onTitleChanged(String title);
    }
}
