/*
 * Registration by phone, SMS code and password. The user asks for a code, then submits all three
 * fields; both go to the injected presenter only after local checks pass. The presenter's replies
 * arrive through the view callbacks below. The send-code view starts its countdown as soon as a
 * code is asked for, and the countdown is stopped again when sending fails or the screen is
 * destroyed.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.di.component.DaggerRegisterComponent;
import com.smart.dntz.mvp.presenter.RegisterPresenter;

import app.contract.LoginContract;
import app.di.RegisterModule;

import javax.inject.Inject;

/**
 * Plain registration by phone, SMS code and password. RegisterPresenter reports through the
 * LoginView callbacks under other names: showLoginFailed = code sent, showLoginSuccess = code not
 * sent, showCodeSent = registered, showCountdownTick = number already registered (424).
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements LoginContract.LoginView {
    @Inject
    public RegisterPresenter presenter;

    private EditText phoneEt;
    private EditText codeEt;
    private EditText passwordEt;
    private VerifyCodeSendView codeSendView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RegisterModule gets this activity as the view the presenter reports to; the presenter
        // field stays null until inject runs.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phoneEt = findViewById(R.id.register_phone_et);
        codeEt = findViewById(R.id.register_verification_code_et);
        passwordEt = findViewById(R.id.register_password_et);
        codeSendView = findViewById(R.id.register_verification_code_send_view);
        // Sets the countdown text and the text shown when the code may be sent again.
        codeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        codeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both clickable views share onViewClicked, which tells them apart by view id.
        codeSendView.setOnClickListener(this::onViewClicked);
        findViewById(R.id.register_btn).setOnClickListener(this::onViewClicked);
    }

    /**
     * Shows its own toast on each failure, so a caller only has to return: an empty phone gets one
     * message, a number that fails PhoneUtils.isMobileNumber gets another.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showResource(R.string.phone_num_cannot_empty);
            return false;
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            ToastUtils.showResource(R.string.please_input_correct_phone_num);
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        // Read and trimmed once for both branches, so surrounding spaces never reach validation or
        // the presenter.
        String phone = phoneEt.getText().toString().trim();
        if (view.getId() == R.id.register_verification_code_send_view) {
            if (validatePhone(phone)) {
                presenter.sendCheckCode(phone, CheckCodeType.REGISTER);
                // The countdown starts when the request goes out, not when the reply comes back;
                // showLoginSuccess stops it if the code was not sent.
                codeSendView.startCountdown();
            }
        } else if (view.getId() == R.id.register_btn) {
            String code = codeEt.getText().toString().trim();
            String password = passwordEt.getText().toString().trim();
            if (!validatePhone(phone)) {
                return;
            }
            // Only emptiness is checked here; the code's content is left to the server.
            if (code.isEmpty()) {
                ToastUtils.showResource(R.string.code_cannot_empty);
                return;
            }
            // Both limits come from integer resources and are inclusive: a password exactly the
            // minimum length passes, one character shorter fails. Length is measured after
            // trimming.
            if (password.length() < getResources().getInteger(R.integer.password_min_length)
                    || password.length() > getResources().getInteger(R.integer.password_length)) {
                ToastUtils.showResource(R.string.password_illegal_error);
                return;
            }
            // the model chain hands the 2nd argument to the API's password field, the 3rd to checkCode
            presenter.register(phone, password, code);
        }
    }

    // code sent
    @Override
    public void showLoginFailed() {
        ToastUtils.showResource(R.string.verification_code_send_success);
    }

    // code not sent
    @Override
    public void showLoginSuccess() {
        // Lets the user ask for a new code straight away instead of waiting out a countdown for a
        // code that never came.
        codeSendView.stopCountdown();
    }

    // registered and logged in
    @Override
    public void showCodeSent() {
        // Closing the screen returns the user to whatever screen opened registration.
        finish();
    }

    // 424: the number already has an account
    @Override
    public void showCountdownTick() {
        ToastUtils.showResource(R.string.already_registered);
    }

    /**
     * Registration has nothing to show for this callback; the body stays empty because the
     * interface requires the method.
     */
    @Override
    public void showRegisterDialog() {
    }

    @Override
    public void showLoading() {
        showProgressDialog(R.string.waiting, false);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showText(message);
    }

    @Override
    public void onDestroy() {
        // codeSendView is only assigned in initData, so the null check covers a destroy that comes
        // before it. Stopping the countdown keeps it from ticking after the screen is gone.
        if (codeSendView != null) {
            codeSendView.stopCountdown();
        }
        super.onDestroy();
    }
}
