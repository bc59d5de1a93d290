/*
 * Shows a user's account summary and keeps it current by listening on the default EventBus while
 * the view is attached to a window. The summary covers total funds, floating profit and loss,
 * available balance, coupon total, points and a first-recharge tip. Balance, login, position and
 * coupon events redraw it from UserManager, HoldPositionManager, PriceManager and SkuManager. A
 * price tick recomputes only the holdings-based totals. A shared preference decides whether the
 * figures are shown or masked, and the eye icon flips it and broadcasts the change. Other clicks
 * open the recharge, coupon and points pages and log analytics events.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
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
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.utils.AmountFormatUtils;
import com.smart.dntz.utils.MaskTransformationMethod;
import com.smart.dntz.utils.ProfitLossFormatter;

import com.smart.dntz.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.smart.dntz.event.AccountBalanceChangedEvent;
import com.smart.dntz.event.AccountShowHideEvent;
import com.smart.dntz.event.CouponsChangedEvent;
import com.smart.dntz.event.HoldPositionEvent;
import com.smart.dntz.event.ThreeRechargeAwardsUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.LoginStatusChangeEvent;

public class UserAccountView extends ConstraintLayout {

    @BindView(R.id.iv_show_hide_amount)
    public ImageView mShowHideAmountIv;

    @BindView(R.id.tv_amount)
    public TextView  mAmountTv;                       // 总资金

    @BindView(R.id.tv_gain_and_loss)
    public TextView  mGainAndLossTv;                  // 总浮动盈亏

    @BindView(R.id.tv_available_balance)
    public TextView  mAvailableBalanceTv;             // 可用余额

    @BindView(R.id.tv_coupon)
    public TextView  mCouponTv;

    @BindView(R.id.tv_integral)
    public TextView  mIntegralTv;

    /**
     * Bound as a TextView: showFirstRechargeTip writes the tip text into it and refreshUserInfo
     * switches its visibility.
     */
    @BindView(R.id.iv_recharge_tips)
    public TextView mRechargeTipsIv;


    /**
     * Every constructor ends in init, so the layout is inflated and bound whichever constructor
     * the platform or code uses.
     */
    public UserAccountView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UserAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view gets events only while attached, so the figures can be stale until the next
        // event or refreshAll. Pairing this with the unregister in onDetachedFromWindow keeps
        // registration balanced, because EventBus throws when an already registered subscriber
        // registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // Passing this as the root adds the layout's children to this view, and ButterKnife.bind
        // then searches them. Binding must come after inflation, or the required views are not
        // found.
        inflate(getContext(), R.layout.view_user_account, this);
        ButterKnife.bind(this);

        // Only the masking and the tip text are set here. The figures keep the layout's text until
        // refreshAll or an event handler runs.
        refreshAmountVisibility();
        showFirstRechargeTip();
    }

    /**
     * When logged in, the points come from the experience record, shown as "--" if there is none,
     * and the tip is hidden once getUser().isFirstPay() is true. When logged out, the tip is
     * always shown.
     */
    private void refreshUserInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserExperienceBean userExperience = UserManager.getInstance().getExperience();
            if (userExperience == null) {
                mIntegralTv.setText("--");
            } else {
                // When isShowTrade is false, the points text is left as it was, not cleared.
                if (AppConfigManager.getInstance().isShowTrade()) {
                    mIntegralTv.setText(AmountFormatUtils.formatWholeNumber(userExperience.getPoint()));
                }
            }

            // This assumes getUser is non-null whenever isLoggedIn is true. Nothing here checks
            // it.
            if (UserManager.getInstance().getUser().isFirstPay()) {
                mRechargeTipsIv.setVisibility(View.GONE);
            } else {
                mRechargeTipsIv.setVisibility(View.VISIBLE);
                // The tip text is reloaded from the current award config each time the tip is made
                // visible.
                showFirstRechargeTip();
            }
        } else {
            mRechargeTipsIv.setVisibility(View.VISIBLE);
            showFirstRechargeTip();
        }
    }

    /**
     * Overwrites the tip only when the first award has both a non-empty pay value and a non-empty
     * gift value. Otherwise the earlier text, from the layout or a previous call, stays. Pay and
     * gift go into the template as strings, in that order.
     */
    private void showFirstRechargeTip() {
        ThreeRechargeAwardsBean threeRechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
        if (threeRechargeAwardsBean != null && threeRechargeAwardsBean.getFirstAward() != null) {
            ThreeRechargeAwardsBean.AwardBean awardBean = threeRechargeAwardsBean.getFirstAward();
            if (!TextUtils.isEmpty(awardBean.getPay()) && !TextUtils.isEmpty(awardBean.getGift())) {
                mRechargeTipsIv.setText(String.format("首充%s送%s元", awardBean.getPay(), awardBean.getGift()));
            }
        }
    }

    private void refreshAmountVisibility() {
        // The key is shared with onViewClick and defaults to true, so the figures are shown until
        // the user hides them.
        boolean isShow = PrefsUtils.getBoolean("account_show_or_hide", true);
        mShowHideAmountIv.setImageResource(isShow ? R.mipmap.icon_show_amount : R.mipmap.icon_hide_amount);
        // All five figure views switch together, so none of them stays readable while the others
        // are hidden.
        if (isShow) {
            mAmountTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mGainAndLossTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mAvailableBalanceTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mCouponTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mIntegralTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mAmountTv.setTransformationMethod(MaskTransformationMethod.getInstance());
            mGainAndLossTv.setTransformationMethod(MaskTransformationMethod.getInstance());
            mAvailableBalanceTv.setTransformationMethod(MaskTransformationMethod.getInstance());
            mCouponTv.setTransformationMethod(MaskTransformationMethod.getInstance());
            mIntegralTv.setTransformationMethod(MaskTransformationMethod.getInstance());
        }
    }

    /**
     * Puts the placeholder string into every figure, including coupons and points. Used whenever
     * there is no balance or no login.
     */
    private void showDefaultFunds() {
        mAmountTv.setText(R.string.default_funds_text);
        mGainAndLossTv.setText(R.string.default_funds_text);
        mAvailableBalanceTv.setText(R.string.default_funds_text);
        mCouponTv.setText(R.string.default_funds_text);
        mIntegralTv.setText(R.string.default_funds_text);
    }

    // 刷新用户信息
    public void refreshAll() {
        refreshBalance();
        refreshCoupon();
        refreshUserInfo();
    }


    public void refreshCoupon() {
        // When logged out, the coupon text stays as it is, normally the placeholder from
        // showDefaultFunds.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
            // 优惠券显示
        List<CouponBean> couponList = UserManager.getInstance().getCoupons();
        // A null or empty list shows "0".
        if (couponList == null || couponList.size() == 0) {
            mCouponTv.setText("0");
        } else {
            // Sums getPrepay over every coupon. For prepays 5 and 10.50 the sum is 15.50, and
            // toPlainString shows "15.50" with no exponent notation.
            BigDecimal couponBd = new BigDecimal(0);
            for (int x = 0; x < couponList.size(); x++) {
                couponBd = couponBd.add(couponList.get(x).getPrepay());
            }
            mCouponTv.setText(couponBd.toPlainString());
        }
    }

    /**
     * Shows the stored amount and trade margin, then calls updateGainLossForPrice with null. The
     * null skips the quote filter, so when positions exist the total and the gain/loss are
     * overwritten with live values.
     */
    public void refreshBalance() {
        AccountBalanceBean accountBalance = UserManager.getInstance().getAccountBalance();
        if (accountBalance == null || !UserManager.getInstance().isLoggedIn()) {
            showDefaultFunds();
        } else {
            mAmountTv.setText(AmountFormatUtils.formatAmount(accountBalance.getAmount()));
            mAvailableBalanceTv.setText(AmountFormatUtils.formatAmount(accountBalance.getTradeMargin()));
            // Holds whatever formatAmount gives for null until the holdings are valued.
            mGainAndLossTv.setText(AmountFormatUtils.formatAmount(null));
            updateGainLossForPrice(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBalanceUpdateEvent(AccountBalanceChangedEvent event) {
        // Redraws the balance, the coupons and the user info, not just the balance.
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountShowHideEvent(AccountShowHideEvent event) {
        refreshAmountVisibility();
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
        refreshAll();
    }

    /**
     * Takes the same event type as onPositionChangeEvent. EventBus calls both methods for each
     * post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionEvent event) {
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(CouponsChangedEvent event) {
        // Only the coupon total is redrawn. The other figures are untouched.
        refreshCoupon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeRechargeAwardsUpdateEvent(ThreeRechargeAwardsUpdateEvent event) {
        // A change to the award config rewrites only the tip text, not its visibility.
        showFirstRechargeTip();
    }


    /**
     * With a quote, it recomputes only if some held position's commodity id equals the quote's
     * contract code. With null, as passed from refreshBalance, it always recomputes. With no
     * positions, it shows the stored amount and margin and the null-amount gain/loss.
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
                        // For holdings A and B, a quote for C finds no match and returns below
                        // without any redraw.
                        if (bean.getCommodityId().equals(priceBean.getContractCode())) {
                            exist = true;
                            break;
                        }
                    }

                    if (!exist) {
                        // 持仓列表里无当前品种
                        return;
                    }
                }
                // Revalues every position with its latest cached price, not only the quoted one.
                updateHoldingValue(accountBalance, holdPositionList);
            }
        }
    }

    // 持仓总盈亏
    private void updateHoldingValue(AccountBalanceBean accountBalance, @NonNull List<HoldPositionBean> holdPositionList) {
        // 持仓总盈亏
        BigDecimal holdingValue = BigDecimal.ZERO;
        // The total is the sum of each position's profit. Positions without a cached price or a
        // sku are skipped and add nothing, so the total can cover only some positions.
        for (HoldPositionBean holdPositionBean : holdPositionList) {
            IPriceBean priceBean = PriceManager.getInstance().getPrice(holdPositionBean.getCommodityId());
            SkuBean skuBean = SkuManager.getInstance().getSkuById(holdPositionBean.getSkuId());

            if (priceBean == null || skuBean == null) {
                continue;
            }

            BigDecimal profit = ProfitLossFormatter.calcProfitLoss(holdPositionBean.getOpenDirector(),
                    holdPositionBean.getHoldPositionPrice(), priceBean.getLatestPrice());

            // A coupon position's loss is set to 0.00 before scaling, so it never lowers the
            // total. Gains, and every non-coupon position, go through calcAmount with the quantity
            // and the sku weight. Example: a coupon position at a loss adds 0.00, and a normal
            // position whose calcAmount gives 12.30 adds 12.30, so the total is 12.30.
            if (holdPositionBean.isCoupon() && profit.signum() < 0) {
                profit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                profit = ProfitLossFormatter.calcAmount(profit, holdPositionBean.getNum(), skuBean.getWeight());
            }
            holdingValue = holdingValue.add(profit);
        }

        // Total funds are the stored amount plus the floating total, for example 1000.00 + 12.30 =
        // 1012.30 before formatting. The available balance is not changed here.
        mAmountTv.setText(AmountFormatUtils.formatAmount(accountBalance.getAmount().add(holdingValue)));
        mGainAndLossTv.setText(ProfitLossFormatter.formatColoredAmount(getContext(), holdingValue));
    }

    @OnClick({
            R.id.iv_show_hide_amount,
            R.id.tv_immediately_recharge,
            R.id.tv_integral,
            R.id.tv_coupon,
            R.id.tv_coupon_tag,
            R.id.tv_integral_tag,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_hide_amount:
                // Reads the flag, then writes its inverse. Posting AccountShowHideEvent makes this
                // view, and any other attached subscriber, re-apply the masking through its
                // handler.
                boolean originalValue = PrefsUtils.getBoolean("account_show_or_hide", true);
                PrefsUtils.putBoolean("account_show_or_hide", !originalValue);
                EventBus.getDefault().post(new AccountShowHideEvent());

                Map<String, String> map = new HashMap<String, String>();
                // Logs the new state: if the figures were shown (true), "false" is recorded.
                map.put("isshow", originalValue ? "false" : "true");
                UmengEventTracker.logEventWithParams(getContext(), "mine_head_moneyeye_click", map);
                break;

            case R.id.tv_immediately_recharge:
                RechargeActivity.launchRechargeActivity();
                UmengEventTracker.logEvent(getContext(), "mine_head_recharge_click");
                break;

            case R.id.tv_integral:
            case R.id.tv_integral_tag:
                // The points value and its tag open the same web page.
                AgentWebActivity.start(ServerConfig.UrlPaths.couponMallUrl, null);
                UmengEventTracker.logEvent(getContext(), "mine_head_interral_click");
                break;

            case R.id.tv_coupon:
            case R.id.tv_coupon_tag:
                // The coupon value and its tag both open the coupon list.
                CouponActivity.start();
                UmengEventTracker.logEvent(getContext(), "mine_head_coupon_click");
                break;

            default: break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // Login or logout redraws everything. After a logout this leads to the placeholder text.
        refreshAll();
    }
}
