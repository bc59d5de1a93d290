/*
 * Launch screen that asks for the open-page content, then gets privacy consent (once, stored in
 * prefs) before going on. proceed starts push and waits either a short fixed time or, when the
 * guide has not been seen, up to a longer time for guide pictures from the presenter. openNext is
 * reached by whichever comes first, the delayed handler task or the presenter's showProfileOptions
 * reply. The leaving flag and the cleared handler queue make sure only that first call navigates.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ProfileContract;
import app.di.SplashModule;
import cn.calmebex.base.utils.PrefsUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.DaggerSplashComponent;
import com.smart.dntz.mvp.presenter.SplashPresenter;
import com.smart.dntz.ui.dialog.PrivacyPolicyDialog;
import com.smart.dntz.utils.PushHelper;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Launcher: asks for privacy consent on the first start, then opens the guide (first start, when
 * the server has guide pictures) or the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements ProfileContract.ProfileView {

    /**
     * Once stored as true, the privacy dialog is never shown again and proceed runs straight away.
     */
    private static final String KEY_PRIVACY_AGREED = "is_agree_privacy";
    /** How long the splash stays when nothing is to be waited for, and the most it waits for the guide pictures. */
    private static final long SPLASH_MILLIS = 1000;
    private static final long GUIDE_WAIT_MILLIS = 3000;

    @Inject
    SplashPresenter presenter;

    /**
     * Runs the delayed openNext calls on the main thread; its queue is cleared in openNext and
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first openNext call so that a later timer or presenter reply does nothing.
     */
    private boolean leaving;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .module(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UmengEventTracker.logEvent(this, "splash_show");
        // Requested before the consent check, so it runs whether or not the dialog is shown.
        presenter.loadOpenPageContent();
        if (PrefsUtils.getBoolean(KEY_PRIVACY_AGREED, false)) {
            proceed();
        } else {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
            dialog.setListener(() -> {
                PrefsUtils.putBoolean(KEY_PRIVACY_AGREED, true);
                proceed();
            });
            dialog.show(getSupportFragmentManager(), "privacy");
        }
    }

    private void proceed() {
        // Push starts only here, and proceed runs only once consent is stored, either earlier or
        // from the dialog.
        PushHelper.initPush(getApplicationContext());
        // When this flag is set openNext never picks the guide, so no pictures are asked for and
        // only the short delay applies.
        if (PrefsUtils.getBoolean("is_show_guide", false)) {
            handler.postDelayed(() -> openNext(null), SPLASH_MILLIS);
        } else {
            presenter.loadUnloginPics();
            // Fallback: if no pictures arrive within GUIDE_WAIT_MILLIS, openNext(null) opens the
            // main screen.
            handler.postDelayed(() -> openNext(null), GUIDE_WAIT_MILLIS);
        }
    }

    @Override
    public void showProfileNotice(String content) {
        TextView noticeTv = findViewById(R.id.tv_notice);
        noticeTv.setText(content);
        noticeTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProfileOptions(List<String> options) {
        // The presenter's list is taken as the guide pictures; if it comes before the timer, this
        // call decides the next screen.
        openNext(options);
    }

    /**
     * The guide when there are pictures for it, else the main screen; only the first call counts.
     */
    private void openNext(List<String> guideImages) {
        // isFinishing also covers a reply that comes after the activity has already been finished.
        if (leaving || isFinishing()) {
            return;
        }
        leaving = true;
        // Drops the other pending delayed call so it cannot fire later.
        handler.removeCallbacksAndMessages(null);
        Intent intent;
        // Example: two picture URLs and the flag unset open the guide; a null or empty list, or
        // the flag set, open the main screen.
        if (guideImages != null && !guideImages.isEmpty() && !PrefsUtils.getBoolean("is_show_guide", false)) {
            intent = new Intent(this, GuideActivity.class);
            // putStringArrayListExtra takes an ArrayList, so the list is copied into one.
            intent.putStringArrayListExtra(GuideActivity.imagesKey, new ArrayList<>(guideImages));
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing here means back from the next screen does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears pending delayed tasks so none of them runs openNext after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty or null messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(message)) {
            android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
