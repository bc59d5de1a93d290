/*
 * Hosts an InformationFragment in the fl_container view beneath a titled header with a back arrow,
 * opened by route path through startInformation. No dependencies are injected.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.InformationFragment;

/**
 * Registered under the same path that startInformation builds, so the two strings must change
 * together.
 */
@Route(path = "/app/information")
public class InformationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    /**
     * Opens this screen through the router rather than an Intent, so the caller needs no Context.
     */
    public static void startInformation() {
        ARouter.getInstance().build("/app/information").navigation();
    }

    /**
     * Switches the status bar to its light style and returns the layout holding the fragment
     * container.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_infomation;
    }

    /**
     * Left empty: this screen has no injected presenter or dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.tab_information));
        // Adds the fragment only on first creation; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new InformationFragment()).commit();
        }
    }

    /**
     * Only the back arrow is bound to this handler; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
