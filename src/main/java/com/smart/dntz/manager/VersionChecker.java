/*
 * Asks the server for the latest version through ApiService.getVersionUpdate off the main thread,
 * then tells the listener on the main thread whether that version is newer than 4.3.0. When
 * AppConfigManager.isShowTrade() is false, the listener is told "unavailable" and no request is
 * made. Errors go to the app's RxErrorHandler, so after a failed request onNext is not reached and
 * the listener is not called. setListener must come before checkVersion, because results that
 * arrive with no listener are dropped; showUpdateDialog is the separate step that displays an
 * update.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.ui.dialog.VersionUpdateDialog;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VersionChecker {

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    private VersionCheckListener listener;

    public VersionChecker() {
        // The repository manager and error handler come from the app component held by
        // App.getInstance().
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public void checkVersion() {
        if (!AppConfigManager.getInstance().isShowTrade()) {
            if (listener != null) {
                listener.onVersionUnavailable();
            }
            return;
        }
        repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getVersionUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<VersionBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<VersionBean> versionBeanResultBean) {
                        // getData may be null; dispatchVersion reports that as unavailable.
                        VersionBean bean = versionBeanResultBean.getData();
                        dispatchVersion(bean);
                    }
                });
    }

    // Only a version string greater than "4.3.0" counts as an update
    private void dispatchVersion(VersionBean bean) {
        // The comparison goes component by component, numerically where possible. For example, "4.3.1"
        // and "4.10.0" are greater than "4.3.0" and "4.2.9" is not. Null or empty versions count as unavailable.
        if (!(bean == null || TextUtils.isEmpty(bean.getCurrentVersion()) || compareVersion(bean.getCurrentVersion(), "4.3.0") <= 0)) {
            if (listener != null) {
                listener.onVersionAvailable(bean);
            }
        } else {
            if (listener != null) {
                listener.onVersionUnavailable();
            }
        }
    }

    /**
     * Splits both strings on dots and pads the shorter one with "0", so "4.3" equals "4.3.0". A
     * part that does not parse as a long on either side is compared as text, untrimmed: "4.3.1b"
     * against "4.3.0" compares "1b" with "0" and returns a positive value. Only the sign is
     * meaningful, and a null argument throws.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa.trim()), Long.parseLong(sb.trim()));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public void setListener(VersionCheckListener listener) {
        this.listener = listener;
    }

    public interface VersionCheckListener {
        void onVersionAvailable(VersionBean bean);

        void onVersionUnavailable();
    }

    public void showUpdateDialog(Context context, VersionBean bean) {
        // A missing bean or download url shows an error toast, an ignored version returns
        // silently, and a context that is not a FragmentActivity shows nothing.
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            ToastUtils.showText(context.getString(R.string.version_information_error));
            return;
        }

        if (VersionUpdateDialog.isIgnoredVersion(bean.getCurrentVersion())) {
            return;
        }

        if (context instanceof FragmentActivity) {
            VersionUpdateDialog.show(bean, ((FragmentActivity) context).getSupportFragmentManager());
        }
    }
}
