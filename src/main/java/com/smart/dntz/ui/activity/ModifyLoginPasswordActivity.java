/*
 * Screen for resetting the login password with a verification code. The phone field is prefilled
 * from the logged-in user. Tapping the send-code view validates the phone, asks the injected
 * presenter to send a reset code and starts the view's countdown. Confirm checks both password
 * fields locally, then passes the phone, code and new password to presenter.resetPassword. Two
 * check boxes toggle whether each password field shows its text, and the presenter comes from a
 * Dagger component built in setupActivityComponent.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.di.component.DaggerModifyLoginPasswordComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;

import app.contract.VerificationContract;
import app.di.ModifyLoginPasswordModule;

import javax.inject.Inject;

public class ModifyLoginPasswordActivity extends BaseActivity<ModifyLoginPasswordPresenter> implements VerificationContract.VerificationView {
    @BindView(R.id.et_mobile_phone)
    public EditText etMobilePhone;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView mVerificationCodeSendView;
    @BindView(R.id.et_new_password)
    public EditText etNewPassword;
    @BindView(R.id.et_new_password_again)
    public EditText etNewPasswordAgain;
    @BindView(R.id.et_verification_code)
    public EditText etVerificationCode;
    @BindView(R.id.cb_show_new_password)
    public AppCompatCheckBox cbShowNewPassword;
    @BindView(R.id.cb_show_new_password_again)
    public AppCompatCheckBox cbShowNewPasswordAgain;
    @Inject
    public ModifyLoginPasswordPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyLoginPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_modify_login_password;
    }
    /**
     * Shows a toast and returns false for an empty or non-mobile number. For example, an empty
     * string fails the first check and never reaches PhoneUtils.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showText(getString(R.string.phone_num_cannot_empty));
            return false;
        }

        if (!PhoneUtils.isMobileNumber(phone)) {
            ToastUtils.showText(getString(R.string.please_input_correct_phone_num));
            return false;
        }
        return true;
    }
    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // Each box drives only its own field, so the two passwords can be shown or hidden
        // independently.
        cbShowNewPassword.setOnCheckedChangeListener((buttonView, isChecked) -> updateNewPasswordVisibility(buttonView, isChecked));

        cbShowNewPasswordAgain.setOnCheckedChangeListener((buttonView, isChecked) -> updateNewPasswordAgainVisibility(buttonView, isChecked));
    }
    /**
     * 更新新密码可见性
     */
    private void updateNewPasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        if (isChecked) {
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 设置光标位置到末尾
        if (!etNewPassword.getText().toString().isEmpty()) {
            etNewPassword.setSelection(etNewPassword.getText().toString().length());
        }
    }
    /**
     * 更新再次输入的新密码可见性
     */
    private void updateNewPasswordAgainVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 设置光标位置到末尾
        if (!etNewPasswordAgain.getText().toString().isEmpty()) {
            etNewPasswordAgain.setSelection(etNewPasswordAgain.getText().toString().length());
        }
    }
    private void sendVerificationCode() {
        // The number is trimmed so that spaces around it do not fail the phone check.
        String mobilePhone = etMobilePhone.getText().toString().trim();
        if (validatePhone(mobilePhone)) {
            // The countdown starts as soon as the request is issued, without waiting for its
            // outcome.
            presenter.sendResetCode(mobilePhone);
            //发送验证码倒计时
            mVerificationCodeSendView.startCountdown();
        }
    }

    @Override
    public void showCountdown() {
        mVerificationCodeSendView.stopCountdown();
    }

    @Override
    public void onDestroy() {
        //移除验证码倒计时任务
        mVerificationCodeSendView.stopCountdown();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.verification_code_send_view, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // One handler serves all three clicks bound by the ViewBinding and branches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.verification_code_send_view:
                sendVerificationCode();
                break;
            case R.id.btn_confirm:
                // Both fields are trimmed, so surrounding spaces do not count toward the length
                // and are not part of the password that is sent.
                String passwordStr = etNewPassword.getText().toString().trim();
                String passwordAgainStr = etNewPasswordAgain.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: empty new password, empty confirmation, length, then match.
                if (passwordStr.isEmpty()) {
                    ToastUtils.showResource(R.string.password_cannot_be_empty);
                    return;
                }
                if (passwordAgainStr.isEmpty()) {
                    ToastUtils.showResource(R.string.confirm_password_cannot_be_empty);
                    return;
                }
                // Both bounds are inclusive resource integers. A password exactly at the minimum
                // or maximum length passes, and one character shorter or longer is rejected.
                if (passwordStr.length() < getResources().getInteger(R.integer.password_min_length) ||
                        passwordStr.length() > getResources().getInteger(R.integer.password_length)) {
                    ToastUtils.showResource(R.string.password_illegal_error);
                    return;
                }
                if (!passwordStr.equals(passwordAgainStr)) {
                    ToastUtils.showResource(R.string.password_different_error);
                    return;
                }
                // The phone and code are only trimmed here and are not validated; the phone is
                // checked only when a code is requested.
                presenter.resetPassword(etMobilePhone.getText().toString().trim(),
                        etVerificationCode.getText().toString().trim(),
                        passwordStr);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The check-change listeners are set in code because the ViewBinding binds only click
        // handlers.
        bindListeners();

        UserBean user = UserManager.getInstance().getUser();
        // With no stored user, the phone field stays empty and must be typed in.
        if (user != null) {
            // 填充手机号
            etMobilePhone.setText(user.getMobile());
        }

        // 发送验证码相关
        mVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        mVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that wraps this activity
        // as the view, then injects presenter.
        DaggerModifyLoginPasswordComponent.builder()
                .appComponent(appComponent)
                .modifyLoginPasswordModule(new ModifyLoginPasswordModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void showVerifyResult(String message) {
    }

    @Override
    public void showVerifyError() {
        finish();
        ToastUtils.showResource(R.string.reset_password_success);
    }

    @Override
    public void showLoading() {
        // The loading, navigation and finish callbacks defer to VerificationView's default
        // methods.
        VerificationContract.VerificationView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        VerificationContract.VerificationView.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        VerificationContract.VerificationView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        VerificationContract.VerificationView.super.killMyself();
    }
}
