/*
 * Runs the bank card change form for a user whose real name is verified, and can chain a pending
 * recharge after it. initData asks the presenter for the real-name record and the bank list. The
 * record, held in realNameInfo, is needed before a code can be sent or the form submitted, and it
 * is the object sent on submit with the new card number and phone written into it. The bank id
 * comes from the record, from the card number check or from the picker, whichever answered last.
 * After a successful change, a recharge amount from the intent leads to rechargeBankCard and the
 * payment page; without one the screen closes.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.constant.PayResultType;
import com.smart.dntz.di.component.DaggerChangeBankCardComponent;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;
import com.smart.dntz.ui.dialog.BankPickerDialog;

import app.contract.BankCardContract;
import app.di.ChangeBankCardModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Changes the bank card of the verified real name (new card number, its bank and phone, SMS code),
 * then, when opened from a recharge, submits that recharge with the new card.
 * The presenter's callbacks carry other names: showRechargeError = tips text, showNotice = not
 * verified (registered phone), showRealNameRequired = code sent, showBankList = code not sent.
 */
public class ChangeBankCardsActivity extends BaseActivity<ChangeBankCardPresenter> implements BankCardContract.BankCardView {
    /**
     * Both extras may be null. With no amount, a successful change only closes the screen.
     */
    public static final String EXTRA_RECHARGE_AMOUNT = "recharge_amount";
    public static final String EXTRA_PAY_WAY_TYPE = "pay_way_type";

    @Inject
    public ChangeBankCardPresenter presenter;

    private TextView mTipsTv;
    private TextView mRealNameTv;
    private TextView mIdCardTv;
    private EditText mBankCardEt;
    private TextView mBankNameTv;
    private EditText mBankMobileEt;
    private EditText mCodeEt;
    private VerifyCodeSendView mCodeSendView;

    /**
     * This stays null until showRealNameInfo runs, and the send and submit paths refuse to go on
     * while it is null.
     */
    private RealNameInfo realNameInfo;
    /**
     * Boxed so that null can mean no bank has been chosen yet. submit stops with a toast while it
     * is null.
     */
    private Integer bankId;
    /**
     * Filled only by showBankCards. The picker opens only once the list is non-empty.
     */
    private final ArrayList<BankBean> banks = new ArrayList<>();
    private String rechargeAmount;
    private String payWayType;

    public static void start(Context context, String rechargeAmount, String payWayType) {
        Intent intent = new Intent(context, ChangeBankCardsActivity.class);
        intent.putExtra(EXTRA_RECHARGE_AMOUNT, rechargeAmount);
        intent.putExtra(EXTRA_PAY_WAY_TYPE, payWayType);
        // From an activity the new screen joins the caller's task. Any other context needs the new
        // task flag to start an activity at all.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component injects the presenter field, and the module gets this activity as
        // the view the presenter reports to.
        DaggerChangeBankCardComponent.builder()
                .appComponent(appComponent)
                .changeBankCardModule(new ChangeBankCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_bank_cards;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These are read once here and used only after a successful change, in showSubmitSuccess.
        rechargeAmount = getIntent().getStringExtra(EXTRA_RECHARGE_AMOUNT);
        payWayType = getIntent().getStringExtra(EXTRA_PAY_WAY_TYPE);
        mTipsTv = findViewById(R.id.tv_tips);
        mRealNameTv = findViewById(R.id.tv_real_name);
        mIdCardTv = findViewById(R.id.tv_id_card);
        mBankCardEt = findViewById(R.id.et_bank_card);
        mBankNameTv = findViewById(R.id.tv_bank_name);
        mBankMobileEt = findViewById(R.id.et_bank_mobile);
        mCodeEt = findViewById(R.id.et_verification_code);
        mCodeSendView = findViewById(R.id.verification_code_send_view);
        // Sets the shorter timer and resend labels for this screen's send button.
        mCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        mCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mBankNameTv.setOnClickListener(this::onViewClicked);
        mCodeSendView.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_confirm).setOnClickListener(this::onViewClicked);
        // the bank follows the card number once it is long enough to check
        mBankCardEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Example: type 19 digits and move focus away, and verifyBankCard runs; with 11
            // digits, nothing is checked. Gaining focus never triggers a check.
            String number = mBankCardEt.getText().toString().trim();
            if (!hasFocus && number.length() >= 12) {
                presenter.verifyBankCard(number);
            }
        });

        // Both requests start at once. Their answers arrive through the view callbacks below,
        // which do not depend on each other's order.
        presenter.checkRealName();
        presenter.loadBankList();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_bank_name) {
            if (!banks.isEmpty()) {
                // A picked bank overrides whatever bank the record or the card number check had
                // set.
                BankPickerDialog.show(getSupportFragmentManager(), banks, bank -> {
                    bankId = bank.getBankId();
                    mBankNameTv.setText(bank.getBankName());
                });
            }
        } else if (id == R.id.verification_code_send_view) {
            // Without a record the code is not requested and the countdown does not start.
            if (realNameInfo == null) {
                ToastUtils.showResource(R.string.real_name_required);
                return;
            }
            presenter.sendVerifyCode();
            // The countdown starts before the server answers. showBankList stops it again when
            // sending fails.
            mCodeSendView.startCountdown();
        } else if (id == R.id.btn_confirm) {
            submit();
        }
    }

    private void submit() {
        // The checks run in this order and stop at the first one that fails, each with its own
        // toast. The phone field is the only one that may be left empty.
        if (realNameInfo == null) {
            ToastUtils.showResource(R.string.real_name_required);
            return;
        }
        String cardNo = mBankCardEt.getText().toString().trim();
        if (cardNo.isEmpty()) {
            ToastUtils.showResource(R.string.bank_card_cannot_empty);
            return;
        }
        if (bankId == null) {
            ToastUtils.showResource(R.string.choose_bank);
            return;
        }
        String code = mCodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.showResource(R.string.code_cannot_empty);
            return;
        }
        // This writes into the record received from the server, so realNameInfo holds the new
        // number even if binding then fails.
        realNameInfo.setBankCardNum(cardNo);
        String mobile = mBankMobileEt.getText().toString().trim();
        // An empty phone field leaves the phone the record already had.
        if (!mobile.isEmpty()) {
            realNameInfo.setBankMobile(mobile);
        }
        // The entered code is sent along with the record and the chosen bank id in one call.
        presenter.bindBankCard(realNameInfo, bankId, code);
    }

    @Override
    public void showRealNameInfo(RealNameInfo realNameInfo) {
        // Kept for submit, which sends this same object back with the edits written into it.
        this.realNameInfo = realNameInfo;
        mRealNameTv.setText(getString(R.string.card_holder_name, realNameInfo.getName()));
        mIdCardTv.setText(getString(R.string.id_card, realNameInfo.getIdCardNum()));
        // The phone field starts with the record's bank phone, so submit sends that phone
        // unchanged unless the user edits it.
        mBankMobileEt.setText(realNameInfo.getBankMobile());
        // Only a record that names a bank presets the choice. Otherwise the user must pick one, or
        // enter a card number that the check maps to a bank.
        if (realNameInfo.getBankId() != null) {
            bankId = realNameInfo.getBankId();
            mBankNameTv.setText(realNameInfo.getBankName());
        }
    }

    // not verified yet: only the registered phone is known
    @Override
    public void showNotice(String notice) {
        mTipsTv.setVisibility(View.VISIBLE);
        // The notice is the registered phone, and the real-name prompt goes on a second line below
        // it.
        mTipsTv.setText(getString(R.string.registered_mobile, notice) + "\n" + getString(R.string.real_name_required));
    }

    // the server's real-name tips
    @Override
    public void showRechargeError(String tips) {
        mTipsTv.setVisibility(View.VISIBLE);
        mTipsTv.setText(tips);
    }

    @Override
    public void showBankCards(List<BankBean> list) {
        // The list is replaced, not appended, so a repeated load leaves no duplicates. A null list
        // empties the picker.
        banks.clear();
        if (list != null) {
            banks.addAll(list);
        }
    }

    @Override
    public void showVerifyResult(BankCardVerifyBean result, String cardNo) {
        // A check result with no bank id leaves the current choice as it is.
        if (result != null && result.getBankId() != null) {
            bankId = result.getBankId();
            mBankNameTv.setText(result.getBankName());
        }
    }

    // code sent
    @Override
    public void showRealNameRequired() {
        ToastUtils.showResource(R.string.verification_code_send_success);
    }

    // code not sent
    @Override
    public void showBankList() {
        mCodeSendView.stopCountdown();
    }

    @Override
    public void showSubmitSuccess() {
        ToastUtils.showResource(R.string.bank_card_changed);
        // A non-empty amount means the screen was opened from a recharge. It goes on to pay with
        // the new card and stays open until showRechargeResult.
        if (!TextUtils.isEmpty(rechargeAmount)) {
            presenter.rechargeBankCard(rechargeAmount, payWayType);
        } else {
            finish();
        }
    }

    @Override
    public void showRechargeResult(RechargeResultBean result) {
        if (result != null && !TextUtils.isEmpty(result.getResult())) {
            // EXT_BROWSER sends the result URL to an outside app through ACTION_VIEW. Any other
            // type loads it in the in-app browser, which shows the page's own title because none
            // is passed.
            if (result.getPayResultType() == PayResultType.EXT_BROWSER) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getResult())));
            } else {
                AgentWebActivity.start(result.getResult(), null);
            }
        }
        // The screen closes in every case, even when there is no URL to open.
        finish();
    }

    @Override
    public void showVerifyPending() {
        ToastUtils.showResource(R.string.recharge_pending);
    }

    @Override
    public void showLoading() {
        showProgressDialog(R.string.waiting, true);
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
        // Stops the send button's countdown so it does not keep running after the screen is gone.
        if (mCodeSendView != null) {
            mCodeSendView.stopCountdown();
        }
        super.onDestroy();
    }
}
