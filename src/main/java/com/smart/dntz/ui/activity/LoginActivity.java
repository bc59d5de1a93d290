/*
 * Runs the login and registration screen. Two input panels share the layout and are swapped by
 * setRegisterMode, while the login panel toggles between code and password fields. Clicks go
 * through onViewClicked to local checks and then to the injected presenter, which reports back
 * through the LoginView callbacks: success closes the screen, and a failed code send stops the
 * countdowns. Both submit paths need their agreement box ticked first, otherwise an agreement
 * sheet opens whose accept button ticks the box and retries. Leaving shows a new-user coupon sheet
 * once when coupons are configured.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.geetest.onelogin.OneLoginHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.di.component.LoginComponentImpl;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.mvp.presenter.LoginPresenter;
import com.smart.dntz.net.ServerConfig;

import app.contract.LoginContract;
import app.di.LoginModule;

import javax.inject.Inject;

/**
 * Login and register screen. Login is by phone + SMS code (with an optional invite code) or by
 * phone + password; register takes phone, code, password and invite code. A 424 answer to a login
 * offers to register the number. Views are bound by LoginActivity_ViewBinding.
 */
@Route(path = "/app/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    /**
     * Intent key for the place that asked for login; logged as an analytics event when present.
     */
    public static final String EXTRA_SOURCE = "source";

    /**
     * These public view fields are assigned by the binding class and are used from initData on.
     */
    public View mStatusBarView;
    public View rootView;
    public View inputView;
    public ImageView topImg;
    public TextView loginBannerCouponTv;
    public TextView loginTv;
    public TextView registerTv;
    public View loginLayout;
    public View registerLayout;
    public View loginBottom;
    public View registerBottom;
    public View loginInputLayout;
    public EditText phoneEt;
    public EditText passwordEt;
    public CheckBox showPasswordCb;
    public LinearLayout passwordLayout;
    public EditText verificationCodeEt;
    public VerifyCodeSendView verificationCodeSendView;
    public LinearLayout verificationCodeLayout;
    public TextView loginWayTv;
    public TextView forgetPasswordTv;
    public TextView agreementTv;
    public View registerInputLayout;
    public EditText registerPhoneEt;
    public EditText registerPasswordEt;
    public CheckBox registerShowPasswordCb;
    public LinearLayout registerPasswordLayout;
    public EditText registerVerificationCodeEt;
    public VerifyCodeSendView registerVerificationCodeSendView;
    public LinearLayout registerVerificationCodeLayout;
    public TextView registerAgreementTv;
    public ConstraintLayout loginFloatLayout;
    public TextView loginFloatTitleTv;
    public TextView loginFloatCouponAmountTv;
    public TextView loginFloatFirstCouponAmountTv;
    public TextView loginFloatFirstCouponNameTv;
    public TextView loginFloatSecondCouponAmountTv;
    public TextView loginFloatSecondCouponNameTv;
    public TextView continueBtn;
    public LinearLayout inviteCodeLayout;
    public EditText inviteCodeEt;
    public LinearLayout registerInviteCodeLayout;
    public EditText registerInviteCodeEt;
    public CheckBox agreementCb;
    public CheckBox registerAgreementCb;
    public ConstraintLayout loginAgreementFloatLayout;
    public TextView dialogAgreementContent;

    /**
     * Assigned by the component built in setupActivityComponent.
     */
    @Inject
    public LoginPresenter presenter;

    // true: phone + password; false: phone + SMS code
    private boolean passwordLogin;
    /**
     * Decides which panel is shown and which form the agreement sheet's accept button resubmits.
     */
    private boolean registerMode;
    /**
     * Set the first time leave shows the coupon sheet, so a later back or back-button tap finishes
     * instead.
     */
    private boolean floatShown;

    /**
     * Opens the login screen from anywhere; source names the place that asked for it.
     */
    public static void navigateToLogin(String source) {
        // The application context needs FLAG_ACTIVITY_NEW_TASK; this lets callers open login
        // without an activity.
        Context context = App.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as navigateToLogin.
     */
    public static void launch(String source) {
        navigateToLogin(source);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // LoginModule wraps this activity as the view, so presenter results land in the LoginView
        // methods below.
        LoginComponentImpl.builder()
                .appComponent(appComponent)
                .module(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        // A missing or empty source skips the analytics event.
        if (!TextUtils.isEmpty(source)) {
            UmengEventTracker.logEventWithParam(this, "login_show", "source", source);
        }
        // Both send views get the same short timer and resend texts, so login and register show
        // the same countdown wording.
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        registerVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        registerVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);

        // Each checkbox shows or hides only its own panel's password field.
        showPasswordCb.setOnCheckedChangeListener((buttonView, isChecked) -> togglePassword(passwordEt, isChecked));
        registerShowPasswordCb.setOnCheckedChangeListener((buttonView, isChecked) -> togglePassword(registerPasswordEt, isChecked));

        bindAgreement(agreementTv);
        bindAgreement(registerAgreementTv);
        // Fills both document names into one format string for the agreement sheet.
        dialogAgreementContent.setText(getString(R.string.agreement_dialog,
                getString(R.string.user_agreement), getString(R.string.privacy_policy)));

        // one-tap login only when the SDK has a pre-fetched number
        oneLoginVisible(OneLoginHelper.with().isPreGetTokenResultValidate());
        // A null or zero coupon total hides the banner (see showCoupons).
        showCoupons(AppConfigManager.getInstance().getRegisterCoupons());
        // Starts in code login on the login panel; the setters also set the matching view
        // visibility, which gives the initial layout.
        setPasswordLogin(false);
        setRegisterMode(false);
    }

    private void oneLoginVisible(boolean visible) {
        findViewById(R.id.one_login_btn).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showCoupons(ThreeNewRegisterCouponBean coupons) {
        // Only the banner is hidden when there are no coupons; leave checks the coupons again
        // before showing the sheet.
        if (coupons == null || coupons.getTotalCoupon() <= 0) {
            loginBannerCouponTv.setVisibility(View.GONE);
            return;
        }
        // Worked example: a total of 30 puts "30" into both the banner text and the sheet's total
        // via the yuan_amount format.
        String total = getString(R.string.yuan_amount, String.valueOf(coupons.getTotalCoupon()));
        loginBannerCouponTv.setVisibility(View.VISIBLE);
        loginBannerCouponTv.setText(getString(R.string.new_user_coupon_register, String.valueOf(coupons.getTotalCoupon())));
        loginFloatCouponAmountTv.setText(total);
        // Each coupon row is filled only when that coupon exists; a missing one keeps the layout's
        // own text.
        if (coupons.getFirstCoupon() != null) {
            loginFloatFirstCouponAmountTv.setText(getString(R.string.yuan_amount, coupons.getFirstCoupon().getShowAmount()));
            loginFloatFirstCouponNameTv.setText(coupons.getFirstCoupon().getCouponName());
        }
        if (coupons.getSecondCoupon() != null) {
            loginFloatSecondCouponAmountTv.setText(getString(R.string.yuan_amount, coupons.getSecondCoupon().getShowAmount()));
            loginFloatSecondCouponNameTv.setText(coupons.getSecondCoupon().getCouponName());
        }
    }

    /**
     * "I have read and agree to the User agreement and Privacy policy", each name a link.
     */
    private void bindAgreement(TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.agreement_prefix));
        appendLink(builder, getString(R.string.user_agreement), ServerConfig.UrlPaths.userAgreementUrl);
        builder.append(getString(R.string.and));
        appendLink(builder, getString(R.string.privacy_policy), ServerConfig.UrlPaths.privacyStatementUrl);
        textView.setText(builder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder builder, String name, String url) {
        // The span covers exactly the appended name, e.g. after a 20-character prefix a
        // 4-character name spans 20 to 24; EXCLUSIVE_EXCLUSIVE keeps later appends such as the
        // "and" text out of it.
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the document in the in-app web page, titled with its name.
                AgentWebActivity.start(url, name);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void togglePassword(EditText editText, boolean show) {
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        editText.setSelection(editText.getText().length());
    }

    private void setPasswordLogin(boolean password) {
        passwordLogin = password;
        passwordLayout.setVisibility(password ? View.VISIBLE : View.GONE);
        forgetPasswordTv.setVisibility(password ? View.VISIBLE : View.GONE);
        verificationCodeLayout.setVisibility(password ? View.GONE : View.VISIBLE);
        inviteCodeLayout.setVisibility(password ? View.GONE : View.VISIBLE);
        // In code mode the invite field shows as well, since it is sent with the SMS login. The
        // link names the other mode: in password mode it offers code login.
        loginWayTv.setText(password ? R.string.login_by_code : R.string.login_by_password);
    }

    private void setRegisterMode(boolean register) {
        registerMode = register;
        loginInputLayout.setVisibility(register ? View.GONE : View.VISIBLE);
        registerInputLayout.setVisibility(register ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the hidden bottom area's space, so swapping panels does
        // not move the layout around it.
        loginBottom.setVisibility(register ? View.INVISIBLE : View.VISIBLE);
        registerBottom.setVisibility(register ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows a toast and returns false for empty or non-mobile input; callers just stop.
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

    private boolean validatePassword(String password) {
        if (password.isEmpty()) {
            ToastUtils.showResource(R.string.password_cannot_be_empty);
            return false;
        }
        // Both bounds come from integer resources and are inclusive: if they were 6 and 16,
        // lengths 6 to 16 pass and 5 or 17 fail.
        if (password.length() < getResources().getInteger(R.integer.password_min_length)
                || password.length() > getResources().getInteger(R.integer.password_length)) {
            ToastUtils.showResource(R.string.password_illegal_error);
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked here.
     */
    private boolean validateCode(String code) {
        if (code.isEmpty()) {
            ToastUtils.showResource(R.string.code_cannot_empty);
            return false;
        }
        return true;
    }

    /**
     * The countdown starts as soon as the request goes to the presenter, without waiting for the
     * result; onCheckCodeFailed stops it.
     */
    private void sendCode(EditText phoneField, VerifyCodeSendView sendView, CheckCodeType type) {
        String phone = phoneField.getText().toString().trim();
        if (validatePhone(phone)) {
            presenter.sendCheckCode(phone, type);
            sendView.startCountdown();
        }
    }

    private void login() {
        // Without the ticked box the agreement sheet opens instead; its accept button ticks the
        // box and calls login again.
        if (!agreementCb.isChecked()) {
            loginAgreementFloatLayout.setVisibility(View.VISIBLE);
            return;
        }
        String phone = phoneEt.getText().toString().trim();
        if (!validatePhone(phone)) {
            return;
        }
        if (passwordLogin) {
            // Spaces around the password are trimmed before it is checked and sent.
            String password = passwordEt.getText().toString().trim();
            if (validatePassword(password)) {
                presenter.loginByPhone(phone, password);
            }
        } else {
            String code = verificationCodeEt.getText().toString().trim();
            if (validateCode(code)) {
                // the model sends (mobile, checkCode, inviteCode) to loginBySmsNew
                presenter.loginByAccount(phone, code, inviteCodeEt.getText().toString().trim());
            }
        }
    }

    private void register() {
        if (!registerAgreementCb.isChecked()) {
            loginAgreementFloatLayout.setVisibility(View.VISIBLE);
            return;
        }
        String phone = registerPhoneEt.getText().toString().trim();
        String code = registerVerificationCodeEt.getText().toString().trim();
        String password = registerPasswordEt.getText().toString().trim();
        // Stops at the first failing check (phone, then code, then password), so only one toast
        // shows.
        if (validatePhone(phone) && validateCode(code) && validatePassword(password)) {
            presenter.register(phone, password, code, registerInviteCodeEt.getText().toString().trim());
        }
    }

    /**
     * Leaving offers the new-user coupons once, when there are any.
     */
    private void leave() {
        ThreeNewRegisterCouponBean coupons = AppConfigManager.getInstance().getRegisterCoupons();
        // The coupons are read again here rather than reusing what showCoupons saw, so the sheet
        // follows the current config.
        if (!floatShown && coupons != null && coupons.getTotalCoupon() > 0) {
            floatShown = true;
            loginFloatLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost sheet first (the agreement sheet, then the coupon sheet) and
        // only then runs leave.
        if (loginAgreementFloatLayout.getVisibility() == View.VISIBLE) {
            loginAgreementFloatLayout.setVisibility(View.GONE);
        } else if (loginFloatLayout.getVisibility() == View.VISIBLE) {
            loginFloatLayout.setVisibility(View.GONE);
        } else {
            leave();
        }
    }

    /**
     * One click handler for the layout's buttons, dispatched by view id; initData registers no
     * listener for these ids.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            leave();
        } else if (id == R.id.layout_login) {
            setRegisterMode(false);
        } else if (id == R.id.layout_register) {
            setRegisterMode(true);
        } else if (id == R.id.verification_code_send_view) {
            sendCode(phoneEt, verificationCodeSendView, CheckCodeType.LOGIN);
        } else if (id == R.id.register_verification_code_send_view) {
            sendCode(registerPhoneEt, registerVerificationCodeSendView, CheckCodeType.REGISTER);
        } else if (id == R.id.login_way_tv) {
            setPasswordLogin(!passwordLogin);
        } else if (id == R.id.forget_password_tv) {
            ModifyLoginPasswordActivity.start(this);
        } else if (id == R.id.login_btn) {
            login();
        } else if (id == R.id.register_btn) {
            register();
        } else if (id == R.id.one_login_btn) {
            // no one-tap token without the operator SDK: fall back to the SMS code
            setPasswordLogin(false);
            // The one-tap button is hidden after the fallback so it is not offered again on this
            // screen.
            oneLoginVisible(false);
        } else if (id == R.id.continue_btn) {
            // Continue only closes the coupon sheet; floatShown stays true, so the next leave
            // finishes.
            loginFloatLayout.setVisibility(View.GONE);
        } else if (id == R.id.give_up_iv || id == R.id.login_float_give_up_tv) {
            // Giving up closes the screen at once, bypassing leave.
            finish();
        } else if (id == R.id.login_disagree_tv) {
            loginAgreementFloatLayout.setVisibility(View.GONE);
        } else if (id == R.id.login_agree_tv) {
            // Accepting ticks the box of the panel that is showing and resubmits that panel's
            // form.
            loginAgreementFloatLayout.setVisibility(View.GONE);
            if (registerMode) {
                registerAgreementCb.setChecked(true);
                register();
            } else {
                agreementCb.setChecked(true);
                login();
            }
        }
    }

    @Override
    public void showLoginSuccess() {
        // A successful login closes the screen.
        finish();
    }

    @Override
    public void showLoginFailed() {
    }

    @Override
    public void showCodeSent() {
        ToastUtils.showResource(R.string.verification_code_send_success);
    }

    @Override
    public void showCountdownTick() {
    }

    @Override
    public void onCheckCodeFailed() {
        // Both countdowns are stopped because the callback does not say which send view started.
        verificationCodeSendView.stopCountdown();
        registerVerificationCodeSendView.stopCountdown();
    }

    /**
     * The number has no account (code 424): offer to register it.
     */
    @Override
    public void showRegisterDialog() {
        // No dialog is shown while the activity is finishing, since its window is going away.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.not_registered)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Copies the number and invite code over so they need not be typed again; the
                    // code and password are still entered on the register panel.
                    registerPhoneEt.setText(phoneEt.getText());
                    registerInviteCodeEt.setText(inviteCodeEt.getText());
                    setRegisterMode(true);
                })
                .show();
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
        // The null checks cover a destroy before the views were bound; stopping the countdowns
        // keeps their timers from running past the activity.
        if (verificationCodeSendView != null) {
            verificationCodeSendView.stopCountdown();
        }
        if (registerVerificationCodeSendView != null) {
            registerVerificationCodeSendView.stopCountdown();
        }
        super.onDestroy();
    }
}
