/*
 * Shows a smaller funds card with total funds, floating profit and loss and available balance,
 * kept current from the default EventBus while attached. Unlike UserAccountView, it asks
 * UserManager to reload the balance at construction and on position changes. It then redraws when
 * AccountBalanceChangedEvent, a login change or a price tick arrives. The total and floating
 * figures use the same per-position valuation over HoldPositionManager, PriceManager and
 * SkuManager. Masking uses the shared show/hide preference and the platform password
 * transformation, and the eye icon flips it and broadcasts the change.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.utils.AmountFormatUtils;
import com.smart.dntz.utils.ProfitLossFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.smart.dntz.event.AccountShowHideEvent;
import com.smart.dntz.event.HoldPositionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.event.AccountBalanceChangedEvent;

public class UserFundView extends ConstraintLayout {

    @BindView(R.id.iv_show_hide_amount)
    public ImageView mShowHideAmountIv;

    @BindView(R.id.tv_amount)
    public TextView  mAmountTv;                       // 总资金

    @BindView(R.id.tv_gain_and_loss)
    public TextView  mGainAndLossTv;                  // 总浮动盈亏

    @BindView(R.id.tv_available_balance)
    public TextView  mAvailableBalanceTv;             // 可用余额

    /**
     * Every constructor ends in init, so inflation, binding and the balance request happen
     * whichever constructor is used.
     */
    public UserFundView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserFundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserFundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UserFundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached. Pairing it with the unregister in
        // onDetachedFromWindow keeps EventBus from throwing on a second register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The stored masking state is applied here and again on each AccountShowHideEvent. The
     * balance request is expected to come back as AccountBalanceChangedEvent.
     */
    private void init() {
        inflate(getContext(), R.layout.view_user_fund, this);
        ButterKnife.bind(this);
        updateAmountVisibility();

        // init runs in the constructor, before the view is attached. If the balance event is
        // posted before onAttachedToWindow, this view does not receive it, and the figures stay at
        // the layout's text until another event arrives or refreshBalance is called.
        UserManager.getInstance().refreshAccountBalance();
    }

    private void updateAmountVisibility() {
        // Same key and default as UserAccountView, so the eye on either card updates both through
        // AccountShowHideEvent.
        boolean isShow = PrefsUtils.getBoolean("account_show_or_hide", true);
        mShowHideAmountIv.setImageResource(isShow ? R.mipmap.icon_show_amount : R.mipmap.icon_hide_amount);
        if (isShow) {
            mAmountTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mGainAndLossTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mAvailableBalanceTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // PasswordTransformationMethod draws each character as a dot, so the length of the
            // text stays visible.
            mAmountTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mGainAndLossTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mAvailableBalanceTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Puts the placeholder into all three figures when there is no balance or no login.
     */
    private void showDefaultFunds() {
        mAmountTv.setText(R.string.default_funds_text);
        mGainAndLossTv.setText(R.string.default_funds_text);
        mAvailableBalanceTv.setText(R.string.default_funds_text);
    }

    /**
     * Shows the stored amount and margin, then calls updateGainLossForPrice with null. When
     * positions exist, that call overwrites the total and the gain/loss with live values.
     */
    public void refreshBalance() {
        AccountBalanceBean accountBalance = UserManager.getInstance().getAccountBalance();
        if (accountBalance == null || !UserManager.getInstance().isLoggedIn()) {
            showDefaultFunds();
        } else {
            mAmountTv.setText(AmountFormatUtils.formatAmount(accountBalance.getAmount()));
            mAvailableBalanceTv.setText(AmountFormatUtils.formatAmount(accountBalance.getTradeMargin()));
            mGainAndLossTv.setText(AmountFormatUtils.formatAmount(null));
            updateGainLossForPrice(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBalanceUpdateEvent(AccountBalanceChangedEvent event) {
        // Only the three balance figures exist here, so the balance alone is redrawn.
        refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountShowHideEvent(AccountShowHideEvent event) {
        updateAmountVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        // When logged out, nothing is done, so the figures keep their current text.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        updateGainLossForPrice(event.getPrice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionChangeEvent(HoldPositionEvent event) {
        // A position change does not redraw directly. It requests a fresh balance, and the redraw
        // follows when AccountBalanceChangedEvent arrives.
        UserManager.getInstance().refreshAccountBalance();
    }

    /**
     * A quote triggers recomputation only when some held position's commodity id equals its
     * contract code. A null quote always recomputes. With no positions, the stored amount and
     * margin are shown.
     */
    private void updateGainLossForPrice(IPriceBean priceBean) {
        AccountBalanceBean accountBalance = UserManager.getInstance().getAccountBalance();
        if (accountBalance == null || !UserManager.getInstance().isLoggedIn()) {
            showDefaultFunds();
        } else {
            List<HoldPositionBean> holdPositionList = HoldPositionManager.getInstance().getHoldPositions();
            if (holdPositionList == null || holdPositionList.isEmpty()) {
                mAmountTv.setText(AmountFormatUtils.formatAmount(accountBalance.getAmount()));
                mAvailableBalanceTv.setText(AmountFormatUtils.formatAmount(accountBalance.getTradeMargin()));
                mGainAndLossTv.setText(AmountFormatUtils.formatAmount(null));
            } else {
                if (priceBean != null) {
                    // 查询持仓列表中是否有当前品种
                    boolean exist = false;
                    for (HoldPositionBean bean : holdPositionList) {
                        if (bean.getCommodityId().equals(priceBean.getContractCode())) {
                            exist = true;
                            break;
                        }
                    }

                    // A quote for a contract that is not held returns here and leaves the display
                    // unchanged.
                    if (!exist) {
                        // 持仓列表里无当前品种
                        return;
                    }
                }
                updateHoldingValue(accountBalance, holdPositionList);
            }
        }
    }

    // 持仓总盈亏
    private void updateHoldingValue(AccountBalanceBean accountBalance, @NonNull List<HoldPositionBean> holdPositionList) {
        // 持仓总盈亏
        BigDecimal holdingValue = BigDecimal.ZERO;
        // Positions without a cached price or a sku are skipped, so the total can cover only some
        // positions.
        for (HoldPositionBean holdPositionBean : holdPositionList) {
            IPriceBean priceBean = PriceManager.getInstance().getPrice(holdPositionBean.getCommodityId());
            SkuBean skuBean = SkuManager.getInstance().getSkuById(holdPositionBean.getSkuId());

            if (priceBean == null || skuBean == null) {
                continue;
            }

            BigDecimal profit = ProfitLossFormatter.calcProfitLoss(holdPositionBean.getOpenDirector(),
                    holdPositionBean.getHoldPositionPrice(), priceBean.getLatestPrice());

            // A coupon position's loss counts as 0.00. Every other result is scaled by calcAmount
            // with the quantity and the sku weight. For example, a coupon loss plus a normal
            // position scaled to 12.30 gives a total of 12.30.
            if (holdPositionBean.isCoupon() && profit.signum() < 0) {
                profit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                profit = ProfitLossFormatter.calcAmount(profit, holdPositionBean.getNum(), skuBean.getWeight());
            }
            holdingValue = holdingValue.add(profit);
        }

        // Total funds are the stored amount plus the floating total, for example 1000.00 + 12.30 =
        // 1012.30. The available balance is left as it was.
        mAmountTv.setText(AmountFormatUtils.formatAmount(accountBalance.getAmount().add(holdingValue)));
        // This uses formatWhiteAmount, while UserAccountView uses formatColoredAmount for the same
        // value.
        mGainAndLossTv.setText(ProfitLossFormatter.formatWhiteAmount(getContext(), holdingValue));
    }

    @OnClick({
            R.id.iv_show_hide_amount,
            R.id.tv_recharge,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_hide_amount: {
                // Flips the shared flag and broadcasts the change. This view applies it through
                // onAccountShowHideEvent, not here, and no analytics event is logged.
                boolean isShow = PrefsUtils.getBoolean("account_show_or_hide", true);
                PrefsUtils.putBoolean("account_show_or_hide", !isShow);
                EventBus.getDefault().post(new AccountShowHideEvent());
            }
                break;

            case R.id.tv_recharge: {
                // Opens recharge directly, with no analytics event.
                RechargeActivity.launchRechargeActivity();
            }
                break;
            default: break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // Login or logout redraws only the balance figures, which show the placeholder after a
        // logout.
        refreshBalance();
    }
}
