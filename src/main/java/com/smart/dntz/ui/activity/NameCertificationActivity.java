/*
 * Drives a form where the user enters name, identity number, bank card, bank and phone, requests
 * an SMS code and submits them; when details are already on record, it shows them read-only and
 * offers to unbind them instead. Clicks go through onViewClicked to helpers that validate the
 * fields and call the injected presenter. The presenter answers through the view callbacks
 * (showRealNameInfo, showVerifyResult, showBankCards, showWithdrawReady and the others), which
 * fill fields and update the shared realNameVerified and bankId state. realNameVerified decides
 * whether submit starts a first verification or an unbind, and whether back shows a give-up
 * overlay or closes. A card number can also come from a camera scan, which first requests camera
 * and storage permissions.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.trading.R;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.di.component.DaggerNameCertificationComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.ui.dialog.BankPickerDialog;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.ShowRealNameSuccessDialog;
import com.smart.dntz.utils.ContactPermissionChecker;
import com.smart.dntz.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.BankCardWithdrawContract;
import app.di.NameCertificationModule;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The route path must match the literal passed to ARouter in navigate and launchForResult, which
 * build it from a string rather than a shared constant.
 */
@Route(path = "/account/realname/authentication", extras = 1)
public class NameCertificationActivity extends BaseActivity<NameCertificationPresenter> implements BankCardWithdrawContract.BankCardWithdrawView {

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.real_name_et)
    public EditText realNameEt;
    @BindView(R.id.identity_num_et)
    public EditText identityNumEt;
    @BindView(R.id.bank_name_tv)
    public TextView bankNameTv;
    @BindView(R.id.bank_card_num_et)
    public EditText bankCardNumEt;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.sms_code_et)
    public EditText smsCodeEt;
    @BindView(R.id.tips_content_tv)
    public TextView tipsContentTv;
    @BindView(R.id.tips_title_tv)
    public TextView tipsTitleTv;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView verificationCodeSendView;
    @BindView(R.id.submit_btn)
    public TextView submitBtn;
    @BindView(R.id.sms_code_layout)
    public View smsCodeLayout;

    @BindView(R.id.scrollView_root)
    public NestedScrollView scrollViewRoot;
    @BindView(R.id.real_name_float_layout)
    public RelativeLayout realNameFloatLayout;
    @BindView(R.id.scan_bank_card_iv)
    public ImageView scanBankCardIv;
    @BindView(R.id.bind_card_tips_iv)
    public ImageView bindCardTipsIv;

    /**
     * Dagger fills this in setupActivityComponent. Every presenter call in this class goes through
     * this field except the scan callback, which uses the base class's mPresenter.
     */
    @Inject
    public NameCertificationPresenter presenter;
    /**
     * Started for "core_data" in initData; each resource the presenter reports through
     * showWithdrawState is marked done on it.
     */
    private final PageLoadTimer tracker = new PageLoadTimer("real_name_authentication", "native");
    private RxPermissions rxPermissions;
    /**
     * Stays null until the first showBankCards. showBankSelector treats null as "not loaded yet"
     * and asks the presenter for the list.
     */
    private ArrayList<BankBean> bankList;
    /**
     * Null means no bank is chosen, and submitFirstVerification refuses to submit while it is
     * null. It is set from the bank dialog, from a card verification result or from the stored
     * record, and the latest of these wins.
     */
    private Integer bankId = null;
    /**
     * 实名认证过的
     */
    private boolean realNameVerified;

    /**
     * Opens the screen without waiting for a result.
     */
    public static void navigate() {
        ARouter.getInstance().build("/account/realname/authentication").navigation();
    }

    /**
     * Opens the screen for a result. RESULT_OK is set only after a successful bind
     * (showWithdrawReady) or unbind (showWithdrawSuccess).
     */
    public static void launchForResult(Activity activity, int requestCode) {
        ARouter.getInstance().build("/account/realname/authentication").navigation(activity, requestCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_name_certification;
    }

    @Override
    public void showWithdrawSuccess() {
        ToastUtils.showText("实名认证解绑成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showWithdrawState(String tag, boolean success) {
        tracker.markResourceDone(tag, success);
    }

    @OnClick({
            R.id.bank_name_tv,
            R.id.verification_code_send_view,
            R.id.submit_btn,
            R.id.scan_bank_card_iv,
            R.id.iv_back,
            R.id.give_up_btn,
            R.id.continue_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_name_tv:
                showBankSelector();
                UmengEventTracker.logEvent(this, "realname_bank_name_click");
                break;
            case R.id.verification_code_send_view:
                sendSmsCode();
                UmengEventTracker.logEvent(this, "first_realname_msg_event");
                UmengEventTracker.logEvent(this, "realname_send_code_click");
                break;
            case R.id.submit_btn:
                // The same button does two jobs. Before details are on record it submits them;
                // after showRealNameInfo it starts the unbind.
                if (!realNameVerified) {
                    submitFirstVerification();
                    UmengEventTracker.logEvent(this, "first_realname_event");
                    UmengEventTracker.logEventWithParam(this, "realname_commit_click", "type", "first");
                } else {
                    resetRealName();
                    UmengEventTracker.logEventWithParam(this, "realname_commit_click", "type", "reset");
                }
                break;
            case R.id.scan_bank_card_iv:
                requestCameraStoragePermission();
                UmengEventTracker.logEvent(this, "realname_scan_bank_card_click");
                break;
            case R.id.iv_back:
                // While details are not yet on record, back shows the overlay with the give-up and
                // continue buttons instead of leaving.
                if (!realNameVerified) {
                    realNameFloatLayout.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                UmengEventTracker.logEvent(this, "realname_back_click");
                break;
            // Give-up is the only button on the overlay that leaves; continue just hides the
            // overlay so the user can keep filling the form.
            case R.id.give_up_btn:
                finish();
                UmengEventTracker.logEvent(this, "realname_back_click");
                break;
            case R.id.continue_btn:
                realNameFloatLayout.setVisibility(View.GONE);
                UmengEventTracker.logEvent(this, "realname_continue_click");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!realNameVerified) {
            realNameFloatLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showRealNameInfo(RealNameInfo realNameInfo) {
        realNameVerified = true;
        realNameEt.setText(realNameInfo.getName());
        identityNumEt.setText(realNameInfo.getIdCardNum());
        bankCardNumEt.setText(realNameInfo.getBankCardNum());
        bankNameTv.setText(realNameInfo.getBankName());
        phoneEt.setText(realNameInfo.getBankMobile());

        phoneEt.setEnabled(false);
        realNameEt.setEnabled(false);
        identityNumEt.setEnabled(false);
        bankCardNumEt.setEnabled(false);
        bankNameTv.setEnabled(false);
        // Keeps the stored bank id, so bankId is non-null in read-only mode even though the bank
        // picker is disabled.
        bankId = realNameInfo.getBankId();

        smsCodeLayout.setVisibility(View.GONE);
        scanBankCardIv.setVisibility(View.GONE);
        bindCardTipsIv.setVisibility(View.GONE);

        submitBtn.setText(R.string.real_name_unbind);
    }

    @Override
    public void showBankList() {
        verificationCodeSendView.stopCountdown();
    }

    @Override
    public void showNotice(String notice) {
        realNameVerified = false;
    }

    @Override
    public void showVerifyResult(BankCardVerifyBean cardVerifyBean, String bankCardNum) {
        bankId = cardVerifyBean.getBankId();
        bankNameTv.setText(cardVerifyBean.getBankName());
        bankCardNumEt.setText(bankCardNum);
    }

    @Override
    public void showBankCards(List<BankBean> bankCards) {
        this.bankList = new ArrayList<>(bankCards);
        showBankListDialog();
    }

    @Override
    public void showWithdrawError(String message) {
        if (TextUtils.isEmpty(message)) {
            tipsTitleTv.setVisibility(View.GONE);
            tipsContentTv.setVisibility(View.GONE);
        } else {
            tipsTitleTv.setVisibility(View.VISIBLE);
            tipsContentTv.setVisibility(View.VISIBLE);
            tipsContentTv.setText(message);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.certification);

        tracker.start("core_data");
        presenter.loadRealNameTips();
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        UmengEventTracker.logEvent(this, "realname_visit_event");
    }

    @Override
    public void showLoading() {
        scrollViewRoot.setVisibility(View.GONE);
        showProgressDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        scrollViewRoot.setVisibility(View.VISIBLE);
        hideProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showWithdrawReady() {
        if (!UserManager.getInstance().getUser().isFirstPay()) {
            ShowRealNameSuccessDialog.start(this);
            ToastUtils.showText("已实名认证,5元奖励已发放");
        } else {
            ToastUtils.showText("实名认证绑定成功");
        }
        setResult(RESULT_OK);
        UmengEventTracker.logEvent(this, "realname_finish_event");
        finish();
    }

    @Override
    public void showRealNameRequired() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNameCertificationComponent.builder()
                .appComponent(appComponent)
                .nameCertificationModule(new NameCertificationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Gets the single combined result for the camera and storage request. The explanation dialog
     * is closed first. Granted starts the scan; a plain denial does nothing so the user can tap
     * again. A denial with "don't ask again" offers a dialog whose confirm opens the app settings.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        InformPermissionDialog.close();
        Logger.d(permission.toString());
        if (permission.granted) {
            // `permission.name` is granted !
            captureBankCard(bankCardCallback);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            final ConfirmDialog confirmDialog = ConfirmDialog.newInstance(
                    getString(R.string.tips),
                    getString(R.string.permission_setting_prompt, "「存储」"),
                    getString(R.string.permission_setting_open),
                    getString(R.string.cancel));
            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    ClickUtils.openAppSettings(NameCertificationActivity.this);
                }

                @Override
                public void onCancel() {
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * Handles scan results. Only success acts: it passes the full number to the presenter for
     * verification, and the answer comes back through showVerifyResult.
     */
    private MLBcrCapture.Callback bankCardCallback = new MLBcrCapture.Callback() {
        @Override
        public void onSuccess(MLBcrCaptureResult bankcard) {
            // number may be null, and then the log prints null. For 6222000012345678 the log shows
            // ****5678; for a two-digit value such as 12, max(0, ...) keeps the whole string and
            // the log shows ****12.
            String number = bankcard.getNumber();
            // only the last four digits of the card number are logged
            Logger.d("bankcardResult:" + (number == null ? null
                    : "****" + number.substring(Math.max(0, number.length() - 4))));
            mPresenter.verifyBankCard(bankcard.getNumber());
        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {

        }

        @Override
        public void onDenied() {

        }
    };

    /**
     * Creates a fresh capture object for each scan and hands it the callback; results arrive
     * asynchronously on that callback.
     */
    private void captureBankCard(MLBcrCapture.Callback callback) {
        MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory()
                .setOrientation(0)
                .create();
        MLBcrCapture bankcardDetector = MLBcrCaptureFactory.getInstance().getBcrCapture(config);
        bankcardDetector.captureFrame(this, callback);
    }

    /**
     * The explanation dialog is chosen before the system request, based on which permissions are
     * still denied. For example, with camera granted and storage denied, only the storage text is
     * shown; with both granted, no dialog is shown and the request still runs.
     */
    private void requestCameraStoragePermission() {
        boolean cameraPermissionDenied = ContactPermissionChecker.isPermissionDenied(this, Manifest.permission.CAMERA);
        boolean storagePermissionDenied = ContactPermissionChecker.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPermissionDenied && storagePermissionDenied) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机/读取手机存储使用权限说明:", "用于扫码银行卡,读取本地银行卡图片场景");
        } else if (cameraPermissionDenied) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:", "用于扫码银行卡场景");
        } else if (storagePermissionDenied) {
            InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于读取本地银行卡图片场景");
        }

        // Created lazily on the first scan tap and reused after that.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }

        // requestEachCombined emits one Permission for both names together. Its granted is true
        // only if both are granted, so onPermissionResult never sees a partial grant.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(this::onPermissionResult);
    }

    /**
     * Checks only that name, identity number and card number are non-empty; their formats are
     * checked at submit. Focus and the keyboard move to the SMS field before the phone check, so
     * they move even when the phone is rejected. The presenter call and the countdown start only
     * for a valid phone.
     */
    private void sendSmsCode() {
        String realName = realNameEt.getText().toString().trim();
        String identityNum = identityNumEt.getText().toString().trim();
        String bankCardNum = bankCardNumEt.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showResource(R.string.input_real_name_hint);
            return;
        }
        if (TextUtils.isEmpty(identityNum)) {
            ToastUtils.showResource(R.string.input_identity_number_hint);
            return;
        }
        if (TextUtils.isEmpty(bankCardNum)) {
            ToastUtils.showResource(R.string.input_bank_card_num_hint);
            return;
        }
        smsCodeEt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(smsCodeEt, InputMethodManager.SHOW_IMPLICIT);

        String phone = phoneEt.getText().toString().trim();
        if (checkPhoneNumber(phone)) {
            presenter.loadRealNameStatus();
            verificationCodeSendView.startCountdown();
        }
    }

    /**
     * Checks run in a fixed order: code, name, identity number, phone, card number, then bank. The
     * first failure shows its toast and stops. ValidationUtils returns null for valid input and an
     * error message otherwise, and that message is shown as is.
     */
    private void submitFirstVerification() {
        String verifyCode = smsCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showResource(R.string.hint_please_input_verification_code);
            return;
        }
        String realName = realNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showResource(R.string.input_real_name_hint);
            return;
        }

        String identityNum = identityNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(identityNum)) {
            ToastUtils.showResource(R.string.input_identity_number_hint);
            return;
        }
        String idCardError = ValidationUtils.validateIdCard(identityNum);
        if (idCardError != null) {
            ToastUtils.showText(idCardError);
            return;
        }

        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showResource(R.string.hint_please_input_phone_number);
            return;
        }
        String phoneError = ValidationUtils.validatePhone(phone);
        if (phoneError != null) {
            ToastUtils.showText(phoneError);
            return;
        }

        String bankCardNum = bankCardNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNum)) {
            ToastUtils.showResource(R.string.input_bank_card_num_hint);
            return;
        }
        String bankCardError = ValidationUtils.validateBankCard(bankCardNum);
        if (bankCardError != null) {
            ToastUtils.showText(bankCardError);
            return;
        }

        if (bankId == null) {
            ToastUtils.showResource(R.string.select_bank_hint);
            return;
        }

        // The bank name is not put into the info object; the bank travels to the presenter as
        // bankId, next to the SMS code.
        RealNameInfo info = new RealNameInfo();
        info.setBankMobile(phone);
        info.setName(realName);
        info.setIdCardNum(identityNum);
        info.setBankCardNum(bankCardNum);
        presenter.submitRealName(info, bankId, verifyCode);
    }

    private void resetRealName() {
        // Unbinding is handed to the presenter's confirmAgreement; this screen sends no field
        // values for it.
        presenter.confirmAgreement();

    }

    /**
     * The first tap loads the list, and the picker opens when showBankCards arrives. A cached
     * empty list is non-null, so it still opens the picker rather than reloading.
     */
    private void showBankSelector() {
        if (bankList == null) {
            presenter.loadBankList();
        } else {
            showBankListDialog();
        }
    }

    private void showBankListDialog() {
        BankPickerDialog.show(getSupportFragmentManager(), bankList, this::onBankSelected);
    }

    /**
     * Replaces any bank id set earlier by a scan or a previous pick.
     */
    private void onBankSelected(BankBean bean) {
        bankId = bean.getBankId();
        bankNameTv.setText(bean.getBankName());
    }

    /**
     * Returns true only for a non-empty number that PhoneUtils accepts; otherwise it shows the
     * matching toast and returns false.
     */
    private boolean checkPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showText(getString(R.string.phone_num_cannot_empty));
            return false;
        } else if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils.showText(getString(R.string.please_input_correct_phone_num));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        verificationCodeSendView.stopCountdown();
        super.onDestroy();
    }
}
