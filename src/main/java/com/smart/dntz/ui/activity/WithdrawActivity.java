/*
 * Runs the balance withdrawal screen. The presenter loads account data and pushes it back through
 * the view callbacks, and the activity keeps it in fields: balance, channels, real-name info,
 * reason, prompt and banners. showBankCards combines realNameInfo and channels into the selectable
 * card list, so both must be set before it runs. Each edit of the amount field refreshes the total
 * and the confirm button, and sends the amount to the presenter. Confirming checks the amount
 * against the withdrawable balance and the channel limits, then calls applyWithdraw with an empty
 * password; a check-code dialog, when the presenter asks for it, resubmits through the same checks
 * with the entered code.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.constant.WithdrawType;
import com.smart.dntz.di.component.DaggerWithdrawComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.adapter.WithdrawCardAdapter;
import com.smart.dntz.ui.dialog.DescriptionDialog;
import com.smart.dntz.ui.dialog.WithdrawCheckCodeDialog;
import com.smart.dntz.ui.dialog.WithdrawRetainDialog;
import com.smart.dntz.utils.AmountFormatUtils;

import app.di.WithdrawModule;
import app.contract.WithdrawContract;

import com.smart.dntz.event.NewMessageEvent;

import com.smart.dntz.utils.DecimalInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same path string is hard-coded in launch(), so the two must be changed together.
 */
@Route(extras = 1, path = "/account/withdraw")
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.WithdrawView {

    /**
     * Passed to NameCertificationActivity and matched in onActivityResult, where a successful
     * result reloads the withdraw info.
     */
    private static final int REQUEST_CODE_CERTIFICATION = 101;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_right)
    public TextView mRightTv;
    @BindView(R.id.invite_view)
    public ImageView inviteView;


    @BindView(R.id.tv_withdraw_tips)
    public TextView mWithdrawTipsTv;

    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;
    @BindView(R.id.tv_account_balance)
    public TextView mAccountBalanceTv;

    @BindView(R.id.et_cash_withdrawal_amount)
    public EditText mCashWithdrawalAmountEt;

    @BindView(R.id.tv_service_charge)
    public TextView mServiceChargeTv;

    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;

    @BindView(R.id.tv_not_withdraw_temporarily)
    public TextView mNotWithdrawTemporarilyTv;

    @BindView(R.id.tv_check_reason)
    public TextView mCheckReasonTv;

    @BindView(R.id.tv_confirm_withdrawal)
    public TextView mConfirmWithdrawalTv;

    @BindView(R.id.rv_bank_card)
    public RecyclerView mBankCardRv;

    @BindView(R.id.csl_add_bank_card)
    public ConstraintLayout mAddBankCardCsl;
    @BindView(R.id.real_name_layout)
    public ConstraintLayout realNameLayout;
    @BindView(R.id.withdraw_card_layout)
    public ConstraintLayout withdrawCardLayout;

    /**
     * Stays null until the presenter calls setWithdrawReason; the check-reason link shows it in a
     * DescriptionDialog.
     */
    private String withdrawReason;

    /**
     * Set only in showBalance. It is the upper bound checked in submitWithdraw and the value
     * filled in by the withdraw-all link.
     */
    private BigDecimal fetchableAmount;

    /**
     * Created in initData and filled by showBankCards; its selected position decides which channel
     * getSelectedChannel returns.
     */
    private WithdrawCardAdapter cardAdapter;
    /**
     * Injected by the Dagger component built in setupActivityComponent.
     */
    @Inject
    public WithdrawPresenter presenter;
    private RealNameInfo realNameInfo;
    /**
     * Raw channel list from the presenter; showBankCards filters it, and the add-card click reads
     * its first entry.
     */
    private List<WithdrawChannelBean> channels;
    /**
     * Kept even when the trade flag hides the banner, so the invite image click can still follow
     * the first banner's link.
     */
    private List<BannerBean> banners;
    /**
     * Both service icons get explicit bounds in initData, because setCompoundDrawables draws a
     * drawable using its existing bounds.
     */
    private Drawable serviceIcon;
    private Drawable serviceUnreadIcon;
    /**
     * Started in initData under "core_data"; trackEvent marks the presenter's resource loads
     * against it.
     */
    private final PageLoadTimer tracker = new PageLoadTimer("withdraw", "native");

    /**
     * Any text that BigDecimal cannot parse, including the empty string or a lone ".", yields
     * zero, so callers never see an exception; for example "12.5" gives 12.5 and "" gives 0.
     */
    private BigDecimal readAmountInput() {
        try {
            return new BigDecimal(mCashWithdrawalAmountEt.getText().toString());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Returns null when the adapter is missing, has no items, or reports no selection (-1);
     * otherwise it returns the item at the selected position.
     */
    @Nullable
    private WithdrawChannelBean getSelectedChannel() {
        if (cardAdapter == null || cardAdapter.getItemCount() == 0
                || cardAdapter.getSelectedPosition() == -1) {
            return null;
        }
        return cardAdapter.getItem(cardAdapter.getSelectedPosition());
    }

    /**
     * 设置提现金额输入控件
     */
    private void setupAmountInput() {
        mCashWithdrawalAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including programmatic setText calls from withdraw-all, the
                // submitted callback and setup.
                BigDecimal withdrawAmount = readAmountInput();
                mTotalAmountTv.setText(AmountFormatUtils.formatAmount(withdrawAmount));

                // 更新提现按钮状态
                WithdrawChannelBean effectiveChannel = getSelectedChannel();
                updateConfirmButton(withdrawAmount, effectiveChannel);
            }
        });
        // Setting the text after the watcher is attached fires afterTextChanged once with an empty
        // field: the amount reads as zero, the confirm button is disabled and zero is sent to the
        // presenter.
        mCashWithdrawalAmountEt.setText(null);
    }

    /**
     * False when no user is logged in; used only as an analytics parameter.
     */
    private boolean hasFirstPay() {
        UserBean userInfo = UserManager.getInstance().getUser();
        return userInfo != null && userInfo.isFirstPay();
    }

    /**
     * The entered code goes through the full submitWithdraw validation again, with the code passed
     * as the password.
     */
    private void onCheckCodeEntered(String code) {
        // 密码
        submitWithdraw(code);
    }

    @Override
    public void setRealNameInfo(RealNameInfo realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets light status-bar styling, then returns the layout id for the base activity to
        // inflate.
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_withdraw;
    }

    @Override
    public void onWithdrawSuccess() {
        // 提现成功
        ToastUtils.showText(getString(R.string.withdrawal_success));
        // Closing the screen ends the flow; nothing is reloaded after a successful withdrawal.
        finish();
    }

    @Override
    public void showRetainDialog(String message) {
        WithdrawRetainDialog withdrawRetainDialog = new WithdrawRetainDialog();
        withdrawRetainDialog.show(message, getSupportFragmentManager());
    }

    @Override
    public void showCheckCodeDialog() {
        WithdrawCheckCodeDialog withdrawCheckCodeDialog = new WithdrawCheckCodeDialog();
        withdrawCheckCodeDialog.show(getSupportFragmentManager(), "WithdrawCheckCodeDialog");
        // The listener is attached after show(); entering a code resubmits the current amount and
        // channel.
        withdrawCheckCodeDialog.setListener(code -> onCheckCodeEntered(code));
    }

    @Override
    public void onWithdrawSubmitted() {
        // 重新加载提现信息
        presenter.loadWithdrawInfo();

        // Clearing the field triggers the watcher, which disables the confirm button and resets
        // the total.
        mCashWithdrawalAmountEt.setText("");
    }

    @Override
    public void trackEvent(String action, boolean success) {
        tracker.markResourceDone(action, success);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        this.banners = bannerBeans;
        // When the trade flag is off, the banner image is left unchanged.
        if (!AppConfigManager.getInstance().isShowTrade()) return;
        if (bannerBeans != null && bannerBeans.size() > 0) {
            // Only the first banner is used; if its photo fails to load, the bundled invite image
            // is shown instead.
            BannerBean bannerBean = bannerBeans.get(0);
            Glide.with(this).load(bannerBean.getMainPhoto())
                    .error(R.mipmap.icon_withdraw_invite_view).into(inviteView);
        } else {
            inviteView.setImageResource(R.mipmap.icon_withdraw_invite_view);
        }
    }


    @Override
    public void hideLoading() {
        hideProgressDialog();
        // Re-enables the confirm button that showLoading disabled, whatever amount is currently
        // entered.
        mConfirmWithdrawalTv.setEnabled(true);
    }

    @Override
    public void showBalance(UserBalanceBean balance) {

        fetchableAmount = balance.getAmountFetchable();
        mCashWithdrawalAmountEt.setHint(
                getString(R.string.withdrawal_amount,
                        AmountFormatUtils.formatAmount(fetchableAmount)));
        BigDecimal amount = balance.getAmount();
        // The part of the balance that can't be withdrawn yet; for example, amount 100 with 80
        // fetchable gives 20, which is shown with the reason link. A zero or negative difference
        // hides both views.
        BigDecimal notWithdrawTemporarilyMoney = amount.subtract(fetchableAmount);
        if (notWithdrawTemporarilyMoney.compareTo(BigDecimal.ZERO) > 0) {
            mNotWithdrawTemporarilyTv.setVisibility(View.VISIBLE);
            mCheckReasonTv.setVisibility(View.VISIBLE);
            mNotWithdrawTemporarilyTv.setText(getString(R.string.not_withdraw_cash_temporarily, AmountFormatUtils.formatAmount(notWithdrawTemporarilyMoney)));
        }else {
            mNotWithdrawTemporarilyTv.setVisibility(View.GONE);
            mCheckReasonTv.setVisibility(View.GONE);
        }
        mAccountBalanceTv.setText(AmountFormatUtils.formatAmount(amount));
    }

    @Override
    public void setChannels(List<WithdrawChannelBean> channels) {
        this.channels = channels;
    }

    /**
     * Only a successful return from name certification reloads the data; other results and request
     * codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CERTIFICATION) {
            presenter.loadWithdrawInfo();
        }
    }


    /**
     * Runs on the main thread because it changes the title bar icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//强制切换到主线程
    public void onNewMessageEvent(NewMessageEvent event) {
        refreshUnreadIndicator();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUnreadIndicator();
    }

    private void refreshUnreadIndicator() {
        // The unread count comes from the Udesk SDK for the current SDK token; any non-zero count
        // switches to the unread icon. It is called on resume and on each NewMessageEvent.
        int unReadCount = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(this, UdeskSDKManager.getInstance().getSdkToken(this));
        if (unReadCount == 0) {
            mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        } else {
            mRightTv.setCompoundDrawables(null, null, serviceUnreadIcon, null);
        }
    }


    /**
     * Only an exact zero disables the button; any other parsed value enables it, and limits are
     * checked only at submit time. The presenter receives every amount with the selected pay-way
     * type, or null when no channel is selected, and it reports back through showServiceCharge.
     */
    private void updateConfirmButton(BigDecimal amount, WithdrawChannelBean channel) {
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            mConfirmWithdrawalTv.setEnabled(false);
        } else {
            mConfirmWithdrawalTv.setEnabled(true);
        }
        presenter.submitAmount(amount, channel == null ? null : channel.getPayWayType());
    }

    @OnClick({R.id.tv_all_withdrawal, R.id.tv_confirm_withdrawal, R.id.tv_check_reason,
            R.id.iv_back, R.id.invite_view, R.id.tv_right, R.id.csl_add_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csl_add_bank_card:
                // Certification is opened only when the first channel is UNIONPAY; for other
                // channel types the tap does nothing.
                if (channels != null && !channels.isEmpty() && channels.get(0).getChannelType() == WithdrawType.UNIONPAY) {
                    NameCertificationActivity.launchForResult(this, REQUEST_CODE_CERTIFICATION);
                    UmengEventTracker.logEvent(this, "withdraw_add_card_click");
                }

                break;
            case R.id.tv_right:
                AiCustomerActivity.start();
                UmengEventTracker.logEvent(this, "withdraw_service_click");

                break;
            case R.id.tv_all_withdrawal:
                // Fills in the full withdrawable amount and puts the cursor at the end; the
                // resulting text change runs the watcher like a typed amount.
                mCashWithdrawalAmountEt.setText(AmountFormatUtils.formatAmount(fetchableAmount));
                mCashWithdrawalAmountEt.setSelection(mCashWithdrawalAmountEt.getText().length());
                UmengEventTracker.logEvent(this, "withdraw_all_click");
                break;
            case R.id.tv_check_reason:
                // isFastClick drops rapid repeated taps, so the dialog isn't stacked.
                if (!ClickUtils.isFastClick()) {
                    DescriptionDialog.showDialog(withdrawReason, getSupportFragmentManager());
                    UmengEventTracker.logEvent(this, "withdraw_reason_click");
                }
                break;
            case R.id.tv_confirm_withdrawal:
            {
                // The first attempt is sent with an empty password; a code dialog, if the
                // presenter asks for one, supplies the real one.
                submitWithdraw("");
                UmengEventTracker.logEvent(this, "withdraw_now_click");
                UmengEventTracker.logEvent(this, "first_withdraw_event");
                break;
            }
            case R.id.iv_back:
                UmengEventTracker.logEvent(this, "withdraw_back_click");
                finish();
                break;
            case R.id.invite_view: {
                // The first banner's link is used when banners exist; otherwise the
                // experience-center page opens, and only that fallback path logs the invite click.
                if (banners != null && banners.size() > 0) {
                    NavigationManager.navigateTo(banners.get(0).getLinkUrl());
                } else {
                    AgentWebActivity.start(ServerConfig.UrlPaths.expCenterUrl, null);
                    UmengEventTracker.logEvent(this, "withdraw_invite_click");
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure. With no usable channel, the
     * confirm button is disabled until the next edit re-enables it. For example, with 50
     * fetchable, an entry of 60 shows the exceeded message. With a lower limit of 10, an entry of
     * 5 names the channel, or a default label when the name is empty, and shows 10 in plain form.
     * A null limit skips that check.
     */
    private void submitWithdraw(String password) {
        BigDecimal amount = readAmountInput();
        WithdrawChannelBean channel = getSelectedChannel();
        if (channel == null || TextUtils.isEmpty(channel.getCardNo())) {
            ToastUtils.showText("请先完善身份信息");
            mConfirmWithdrawalTv.setEnabled(false);
            return;
        }
        if (amount.compareTo(fetchableAmount) > 0) {
            ToastUtils.showText(getString(R.string.withdrawal_amount__exceeded));
            return;
        }
        if (channel.getLowerLimit() != null && channel.getLowerLimit().compareTo(amount) > 0) {
            String name = !TextUtils.isEmpty(channel.getName()) ? channel.getName() : "该通道";
            ToastUtils.showText(getString(R.string.withdraw_amount_lowest_limit, name, channel.getLowerLimit().toPlainString()));
            return;
        }
        if (channel.getUpperLimit() != null && channel.getUpperLimit().compareTo(amount) < 0) {
            String name = !TextUtils.isEmpty(channel.getName()) ? channel.getName() : "该通道";
            ToastUtils.showText(getString(R.string.withdraw_amount_highest_limit, name, channel.getUpperLimit().toPlainString()));
            return;
        }
        // Only input that passes every check reaches the presenter.
        presenter.applyWithdraw(amount, channel.getPayWayType(), password);
    }


    @Override
    public void showServiceCharge(BigDecimal serviceCharge) {
        // initData calls this with null to fill the label before any charge arrives.
        mServiceChargeTv.setText(getString(R.string.withdraw_service_charge, AmountFormatUtils.formatAmount(serviceCharge)));
    }

    @Override
    public void showBankCards() {
        // Returns silently until realNameInfo is set, so the presenter must deliver it before
        // calling this.
        if (realNameInfo == null) return;
        // 展示提现
        if (channels != null && !channels.isEmpty()) {
            // A signed user sees the card list; otherwise the real-name section and add-card entry
            // are shown instead.
            if (realNameInfo.isSign()) {
                realNameLayout.setVisibility(View.GONE);
                withdrawCardLayout.setVisibility(View.VISIBLE);

                List<WithdrawChannelBean> list = new ArrayList<>();
                // ALIPAY channels are kept only when the user has an Alipay account and UNIONPAY
                // only when a card number exists; all other types are dropped. The account or card
                // is written into the shared channel bean itself.
                for (WithdrawChannelBean channel : channels) {
                    if (channel.getChannelType() == WithdrawType.ALIPAY) {
                        String alipayAccount = realNameInfo.getAlipayAccount();
                        if (!TextUtils.isEmpty(alipayAccount)) {
                            channel.setCardNo(alipayAccount);
                            list.add(channel);
                        }
                    } else if (channel.getChannelType() == WithdrawType.UNIONPAY) {
                        String cardNumber = realNameInfo.getBankCardNum();
                        String bankName = realNameInfo.getBankName();
                        if (!TextUtils.isEmpty(bankName)) {
                            // The bank name is copied even when the card number is missing and the
                            // channel is dropped.
                            channel.setBankName(bankName);
                        }
                        if (!TextUtils.isEmpty(cardNumber)) {
                            channel.setCardNo(cardNumber);
                            list.add(channel);
                        }
                    }
                }
                cardAdapter.setData(list);
                cardAdapter.notifyDataSetChanged();
                // The first remaining card is preselected, so a valid channel exists without a
                // tap.
                if (!list.isEmpty()) {
                    cardAdapter.setSelectedPosition(0);
                }
                mBankCardRv.setVisibility(View.VISIBLE);
                mAddBankCardCsl.setVisibility(View.GONE);
            } else {
                realNameLayout.setVisibility(View.VISIBLE);
                withdrawCardLayout.setVisibility(View.GONE);
                mBankCardRv.setVisibility(View.GONE);
                mAddBankCardCsl.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or null channel list only shows a toast and leaves the layout visibility as
            // it was.
            ToastUtils.showText(getString(R.string.withdrawal_is_not_supported));
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.waiting), false);
        // Keeps the confirm button disabled while the progress dialog is up; hideLoading turns it
        // back on.
        mConfirmWithdrawalTv.setEnabled(false);
    }

    @Override
    public void setWithdrawReason(String reason) {
        // Stored only; it is read when the check-reason link is tapped.
        this.withdrawReason = reason;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        serviceIcon = getResources().getDrawable(R.mipmap.icon_service);
        serviceIcon.setBounds(0, 0, serviceIcon.getMinimumWidth(), serviceIcon.getMinimumHeight());
        serviceUnreadIcon = getResources().getDrawable(R.mipmap.icon_service_unread);
        serviceUnreadIcon.setBounds(0, 0, serviceUnreadIcon.getMinimumWidth(), serviceUnreadIcon.getMinimumHeight());
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        mTitleTv.setText(getString(R.string.balance_withdrawal));
        // Limits the entry to 10 characters and applies the decimal filter, so the text is
        // normally in a form readAmountInput can parse.
        mCashWithdrawalAmountEt.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10),
                new DecimalInputFilter(6, 2)
        });
        mBankCardRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before loadWithdrawInfo, since showBankCards writes into it when data
        // arrives.
        cardAdapter = new WithdrawCardAdapter(this);
        mBankCardRv.setAdapter(cardAdapter);
        mNotWithdrawTemporarilyTv.setVisibility(View.GONE);
        mCheckReasonTv.setVisibility(View.GONE);

        showServiceCharge(null);
        tracker.start("core_data");
        presenter.loadWithdrawInfo();

        // Attached after loading starts; its initial setText(null) also runs updateConfirmButton
        // with zero.
        setupAmountInput();
        UmengEventTracker.logEventWithParam(this, "withdraw_visit_event", "hasFirstPay", hasFirstPay() ? "true" : "false");
        UmengEventTracker.logEvent(this, "first_withdraw_visit_event");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter field.
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showWarmPrompt(String warmPrompt) {
        // 设置提现提示
        if (TextUtils.isEmpty(warmPrompt)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mWithdrawTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mWithdrawTipsTv.setVisibility(View.VISIBLE);
            mWithdrawTipsTv.setText(warmPrompt);
        }
    }

    /**
     * 跳转提现页面
     */
    public static void launch() {
        // Navigates through ARouter using the same path declared in @Route.
        ARouter.getInstance().build("/account/withdraw").navigation();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        // Delegates to the interface's default implementation.
        WithdrawContract.WithdrawView.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the interface's default implementation.
        WithdrawContract.WithdrawView.super.launchActivity(intent);
    }
}
