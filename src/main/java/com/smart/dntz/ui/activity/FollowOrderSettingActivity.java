/*
 * Shows two follow-order switches and keeps them in step with a presenter. initData asks the
 * presenter to load settings; showFollowOrderSetting stores both values, sets the switches and
 * only then attaches listeners, so the initial setChecked calls send no updates. A toggle sends a
 * request only when the new state differs from the stored one. The presenter's callbacks either
 * update the stored values or set a switch to the negation of their argument.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.di.component.DaggerFollowOrderSettingComponent;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import app.contract.FollowOrderSettingContract;
import app.di.FollowOrderSettingModule;

import javax.inject.Inject;

/**
 * 开启/关闭他单跟随
 */
public class FollowOrderSettingActivity extends BaseActivity<FollowOrderSettingPresenter> implements FollowOrderSettingContract.FollowOrderSettingView {
    /**
     * Injected by the Dagger component in setupActivityComponent; initData calls loadSettings on
     * it, while the toggle handlers go through mPresenter.
     */
    @Inject
    public FollowOrderSettingPresenter presenter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.switch_allow_other_order_follow)
    public SwitchCompat switchAllowOtherOrderFollow;
    @BindView(R.id.switch_receive_and_buy_push)
    public SwitchCompat switchReceiveAndBuyPush;

    /**
     * Last known follow state; onFollowToggled compares against it and showFollowNotice updates
     * it.
     */
    private boolean followStatus;
    /**
     * Last known push state; onPushToggled compares against it and showFollowEnabled updates it.
     */
    private boolean followPushStatus;

    public static void start(Context context) {
        Intent intent = new Intent(context, FollowOrderSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_follow_order_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter
        // field, which must happen before initData uses presenter.
        DaggerFollowOrderSettingComponent.builder().appComponent(appComponent).followOrderSettingModule(new FollowOrderSettingModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.follow_order_setting);
        presenter.loadSettings();
    }

    @Override
    public void showFollowOrderSetting(FollowOrderSettingInfo orderSettingInfo) {
        followStatus = orderSettingInfo.followStatus;
        followPushStatus = orderSettingInfo.followPushStatus;
        switchAllowOtherOrderFollow.setChecked(followStatus);
        switchReceiveAndBuyPush.setChecked(followPushStatus);

        // Calling this again replaces the earlier listeners instead of adding more.
        switchAllowOtherOrderFollow.setOnCheckedChangeListener((compoundButton, isCheck) -> onFollowToggled(compoundButton, isCheck));
        switchReceiveAndBuyPush.setOnCheckedChangeListener((compoundButton, isCheck) -> onPushToggled(compoundButton, isCheck));
    }

    /**
     * Sets the follow switch to the opposite of b. The attached listener then fires
     * onFollowToggled, which sends an update only if that state differs from followStatus; e.g. b
     * true with followStatus false gives unchecked, which matches, so nothing is sent.
     */
    @Override
    public void showFollowToggle(boolean b) {
        switchAllowOtherOrderFollow.setChecked(!b);
    }

    /**
     * Sets the push switch to the opposite of b; the listener call this triggers is filtered
     * against followPushStatus in the same way.
     */
    @Override
    public void showFollowStatus(boolean b) {
        switchReceiveAndBuyPush.setChecked(!b);
    }

    @Override
    public void showFollowNotice(boolean b) {
        this.followStatus = b;
    }

    /**
     * Skips the request when the switch only mirrors the stored state, as after a programmatic
     * setChecked. Otherwise it asks the presenter to change the follow option; followStatus itself
     * changes only through showFollowNotice.
     */
    private void onFollowToggled(CompoundButton compoundButton, boolean isCheck) {
        if (followStatus == isCheck) {
            return;
        }
        mPresenter.updateOptionOne(isCheck);
    }

    private void onPushToggled(CompoundButton compoundButton, boolean isCheck) {
        if (followPushStatus == isCheck) {
            return;
        }
        mPresenter.updateOptionTwo(isCheck);
    }

    @Override
    public void showFollowEnabled(boolean b) {
        this.followPushStatus = b;
    }

    /**
     * Messages from the presenter are discarded.
     */
    @Override
    public void showMessage(@NonNull String message) {}

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
