/*
 * Runs an activity, shown in a dialog style, where the user enters an invite code. A
 * VerifyCodeView listener sets the static inviteCodeValid flag when every digit is filled and
 * clears it when one is removed. The bind button submits the code through the injected presenter
 * only while that flag is set; otherwise it shows a toast. Success comes back through
 * onActionDone(), which sets the "invite_code_show_once" preference and finishes. The close button
 * sets the same preference and finishes.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.di.component.InviteCodeComponentImpl;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.widge.VerifyCodeView;

import app.contract.InviteCodeContract;

import javax.inject.Inject;

import app.di.InviteCodeModule;

import org.greenrobot.eventbus.EventBus;

// 输入邀请码
public class InviteCodeDialog extends BaseActivity<InviteCodePresenter> implements InviteCodeContract.InviteCodeView {

    /**
     * Extra key that onNewIntent() reads into hasInviteCode; start() does not set it.
     */
    private static final String KEY_INVITE_CODE = "key_invite_code";
    /**
     * Static reference that onDestroy() clears.
     */
    private static HomeFragment homeFragment; // 首页
    /**
     * Static, so it outlives one instance; initData() resets it to false so a new screen starts as
     * incomplete.
     */
    private static boolean inviteCodeValid = false; // 邀请码是否输入完整
    private static boolean hasInviteCode;

    private VerifyCodeView codeView;

    @Inject
    public InviteCodePresenter presenter;

    /**
     * Returns its argument unchanged, so a caller can set the flag and test it in one expression.
     */
    public static boolean setInviteCodeValid(boolean valid) {
        inviteCodeValid = valid;
        return valid;
    }

    private void submitInviteCode() {
        if (inviteCodeValid) {
            // Sends the code only once the view reports that the input is complete; the presenter
            // does the binding request.
            presenter.bindInviteCode(codeView.getEditContent());
        } else {
            ToastUtils.showText("请输入完整邀请码");
        }
    }

    private void updateFlagFromIntent(Intent intent) {
        // Defaults to false when the intent has no such extra.
        hasInviteCode = intent.getBooleanExtra(KEY_INVITE_CODE, false);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeDialog.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Touches outside the dialog-styled window do not finish the activity; only the close
        // button or a successful bind does.
        setFinishOnTouchOutside(false);
        // Cleared before the listener is attached, so the button stays blocked until
        // onInputComplete fires.
        setInviteCodeValid(false);

        codeView = findViewById(R.id.verify_code_view);
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                setInviteCodeValid(true);
            }

            @Override
            public void onInputIncomplete() {
                setInviteCodeValid(false);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id, which the base activity inflates before it calls initData().
        return R.layout.dialog_invite_code;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view; inject() fills the presenter
        // field, which submitInviteCode() needs.
        InviteCodeComponentImpl.builder()
                .appComponent(appComponent)
                .inviteCodeModule(new InviteCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onActionDone() {
        // 记录 invite code 弹窗显示过
        PrefsUtils.putBoolean("invite_code_show_once", true);

        finish();
    }

    @Override
    public void showLoading() {
        // Each of these overrides only defers to the interface's default method.
        InviteCodeContract.InviteCodeView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        InviteCodeContract.InviteCodeView.super.hideLoading();
    }

    @Override
    public void launchActivity(Intent intent) {
        InviteCodeContract.InviteCodeView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        InviteCodeContract.InviteCodeView.super.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理工作
        if (null != homeFragment) {
            homeFragment = null;
        }

        // 解注册 eventbus
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.bind_btn, R.id.invite_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_btn:
                submitInviteCode();
                break;
            case R.id.invite_close_iv:
                // Same preference as onActionDone(), so closing without a code also counts as the
                // screen having been shown.
                PrefsUtils.putBoolean("invite_code_show_once", true);
                finish();
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent for a running instance refreshes hasInviteCode from its extras.
        updateFlagFromIntent(intent);
    }
}
