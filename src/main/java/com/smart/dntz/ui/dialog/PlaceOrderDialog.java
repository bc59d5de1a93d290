/*
 * Runs the order-entry screen as an activity shown like a bottom sheet. initData reads a
 * serialized CreateOrderDialogParams from the intent and pulls the contract, price, balance, user,
 * coupons, experience and SKU list from singleton managers; it closes the screen if any required
 * piece is missing. Each user choice (direction, SKU, quantity or payment radio) writes shared
 * fields such as sku, quantity, selectedCoupon, usableCouponCount and pointCost, then reruns
 * updateCouponSelection, updateStopPriceViews, refreshOrderAmounts and updateServiceFee in that
 * order, because each step reads what the earlier one set. The place-order button sends a create,
 * follow or hang request through the presenter, and only while the quote socket is connected;
 * results come back through the PlaceOrderView callbacks.
 */
package com.smart.dntz.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import cn.calmebex.quotation.QuotationSocket;
import cn.calmebex.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowOrderParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.HangOrderParams;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.OrderNumBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.di.component.DaggerPlaceOrderComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.OrderNumAdapter;
import com.smart.dntz.ui.adapter.SkuTypeAdapter;
import com.smart.dntz.utils.AmountFormatUtils;
import com.smart.dntz.utils.PhoneUtils;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.QuotationPriceView;
import com.smart.dntz.widge.StopProfitLossSeekView;

import app.contract.PlaceOrderContract;
import app.di.PlaceOrderModule;
import com.smart.dntz.event.AccountBalanceChangedEvent;
import com.smart.dntz.event.ContinueHangOrderEvent;
import com.smart.dntz.event.ExperienceChangedEvent;
import com.smart.dntz.event.OrderPlacedEvent;
import com.smart.dntz.event.SkuUpdateEvent;
import com.smart.dntz.event.TabChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下单
 */
public class PlaceOrderDialog extends BaseActivity<PlaceOrderPresenter>
        implements PlaceOrderContract.PlaceOrderView, HangOrderEditView.OnHangOrderStatementListener {
    /**
     * Intent extra key. start writes the params under this key and initData reads them back with
     * getSerializableExtra.
     */
    public static final String PARAMS_KEY = "create_order_dialog_params";

    /**
     * Prefix for stop-profit preference keys: prefix + userId + "_" + commodityId, with "_" +
     * skuId added for the per-SKU key.
     */
    private static final String STOP_PROFIT_KEY_PREFIX = "place_order_stop_profit_";

    /**
     * Stop-loss counterpart of STOP_PROFIT_KEY_PREFIX, built into keys the same way.
     */
    private static final String STOP_LOSS_KEY_PREFIX = "place_order_stop_loss_";

    /**
     * Injected by setupActivityComponent. It sends the create, follow and hang requests and loads
     * coupons, hang range and the order flag.
     */
    @Inject
    public PlaceOrderPresenter presenter;

    /**
     * Passed to setOpenDirector, sent as openDirector in every order request, and handed to both
     * adapters to pick their colours.
     */
    public static final int RISE_DIRECTION = 1;        // 方向：涨

    public static final int FALL_DIRECTION = 2;        // 方向：跌

    public static final int OPTION_THREE = 3;

    /**
     * Root container whose height adjustLayoutHeight caps after the first layout pass.
     */
    @BindView(R.id.ll_root)
    public View llRoot;
    @BindView(R.id.commodity_name_tv)
    public TextView commodityNameTv;
    @BindView(R.id.view_place_order_product)
    public QuotationPriceView mPlaceOrderProductView;
    @BindView(R.id.user_rise_rate_tv)
    public TextView userRiseRateTv;
    @BindView(R.id.user_fall_rate_tv)
    public TextView userFallRateTv;
    /**
     * The stop-profit and stop-loss sliders share one widget type. setStopProfit in initData tells
     * them apart, and submissions read getStopPrice from them.
     */
    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;
    @BindView(R.id.rv_order_type)
    public RecyclerView mOrderTypeRv;
    @BindView(R.id.rv_order_num)
    public RecyclerView mOrderNumRv;
    @BindView(R.id.buy_rise_tv)
    public TextView buyRiseTv;
    @BindView(R.id.rise_layout)
    public LinearLayout riseLayout;
    @BindView(R.id.buy_fall_tv)
    public TextView buyFallTv;
    @BindView(R.id.fall_layout)
    public LinearLayout fallLayout;
    @BindView(R.id.order_linear)
    public LinearLayout orderLinear;
    @BindView(R.id.tv_account_balance)
    public TextView mAccountBalanceTv;
    @BindView(R.id.tv_price_unit)
    public TextView priceUnitTv;
    @BindView(R.id.tv_total_price)
    public TextView mTotalPriceTv;
    @BindView(R.id.tv_service_fee)
    public TextView mServiceFeeTv;
    @BindView(R.id.tv_first_charge_give)
    public TextView mFirstChargeGiveTv;
    @BindView(R.id.tv_go_detail)
    public TextView mGoDetailTv;
    @BindView(R.id.agreement_tv)
    public TextView mOrderAgreementTv;
    @BindView(R.id.csl_tag)
    public ConstraintLayout mTagCsl;
    @BindView(R.id.iv_tag_type)
    public ImageView mTagTypeIv;
    @BindView(R.id.tv_tag_type_content)
    public TextView mTagTypeContentTv;
    @BindView(R.id.tv_place_order)
    public TextView mPlaceOrderTv;
    /**
     * The two payment radios are kept mutually exclusive by setting both of them, both in
     * onViewClicked and in updateCouponSelection.
     */
    @BindView(R.id.rb_balance_payment)
    public RadioButton mBalancePaymentRb;
    @BindView(R.id.rb_coupon_payment)
    public RadioButton mCouponPaymentRb;
    @BindView(R.id.tv_current_integral)
    public TextView mCurrentIntegralTv;
    @BindView(R.id.award_layout)
    public LinearLayout awardLayout;
    @BindView(R.id.csl_coupon_payment)
    public ConstraintLayout mCouponPaymentCsl;
    @BindView(R.id.view_hang_order)
    public HangOrderEditView mHangOrderEditView;


    /**
     * Created in initOrderNumList. setOpenDirector dereferences it, so initOrderNumList must run
     * before the first direction is set.
     */
    private OrderNumAdapter orderNumAdapter;

    /**
     * Created in initSkuTypeList. refreshSkuList returns early while it is null; setOpenDirector
     * and showCoupons use it without a check.
     */
    private SkuTypeAdapter skuTypeAdapter;

    /**
     * 下单参数
     */
    private CreateOrderDialogParams params;

    /**
     * 当前商品
     */
    private ContractBean contract;
    /**
     * 当前行情
     */
    private IPriceBean priceBean;
    /**
     * 用户账户余额
     */
    private AccountBalanceBean accountBalance;
    /**
     * 用户信息
     */
    private UserBean user;
    /**
     * 优惠券列表
     */
    private List<CouponBean> coupons;
    /**
     * 体验值
     */
    private UserExperienceBean userExperience;

    /**
     * 合约数量
     */
    private int quantity = 1;

    /**
     * 开仓方向
     */
    private Integer openDirector = RISE_DIRECTION;

    /**
     * The selected SKU. initData sets it from the params SKU id or the first list entry;
     * onSkuSelected and refreshSkuList replace it. Most calculations dereference it without a null
     * check.
     */
    private SkuBean sku;

    /**
     * 是否支持优惠券支付
     */
    private boolean couponEnabled;

    /**
     * Chosen by updateCouponSelection from the coupons whose weight and prepay match the SKU: the
     * one whose id equals params.getCouponId, otherwise the first match. It stays null while
     * couponEnabled is false, because that method returns before assigning.
     */
    private CouponBean selectedCoupon;

    /**
     * Number of coupons matching the current SKU. When it is below quantity, the order falls back
     * from coupon payment to points payment.
     */
    private int usableCouponCount;

    /**
     * Points price computed by refreshOrderAmounts. It is shown as the total in points mode and
     * checked against the user's points before a points order is sent.
     */
    private int pointCost;

    private boolean submitted = false;

    /**
     * Payment type sent with a create order: 1 balance, 2 coupon, 3 points. submitCreateOrder
     * assigns it only inside the checked-radio branches, so it keeps its last value otherwise.
     * showPlaceOrderSuccess reloads coupons when it is 2.
     */
    private int payType = 0;

    private PlaceOrderSuccessBean placeOrderSuccess;

    @BindView(R.id.integral_tv)
    public TextView integralTv;

    @BindView(R.id.profit_tag_tv)
    public TextView profitTagTv;

    @BindView(R.id.follow_integral)
    public TextView followIntegral;

    @BindView(R.id.iv_follow_tips)
    public ImageView mFollowTipsIv;

    /**
     * Text of the recharge shortcut. For a user where isFirstPay is true it shows the go-recharge
     * string. Otherwise it uses the first award from the recharge-award config when both its pay
     * and gift are non-empty, and a generic string in every other case. Requires user to be
     * non-null.
     */
    private void updateFirstChargeGive() {
        if (user.isFirstPay()) {
            mFirstChargeGiveTv.setText(R.string.go_recharge);
        } else {
            ThreeRechargeAwardsBean result = AppConfigManager.getInstance().getRechargeAwards();
            if (result == null || result.getFirstAward() == null) {
                mFirstChargeGiveTv.setText(R.string.first_charge_give_yuan);
            } else {
                ThreeRechargeAwardsBean.AwardBean first = result.getFirstAward();
                if (TextUtils.isEmpty(first.getPay()) || TextUtils.isEmpty(first.getGift())) {
                    mFirstChargeGiveTv.setText(R.string.first_charge_give_yuan);
                } else {
                    // Example: pay "100" and gift "10" produce "首充100送10元".
                    mFirstChargeGiveTv.setText(String.format("首充%s送%s元", first.getPay(), first.getGift()));
                }
            }
        }
    }

    /**
     * 计算保证金、积分
     */
    private void refreshOrderAmounts() {
        // initData already closes the screen when experience is null. This guard covers a later
        // ExperienceChangedEvent that leaves it null, and touches no text in that case.
        if (userExperience == null) {
            return;
        }
        BigDecimal quantityDecimal = BigDecimal.valueOf(quantity);
        BigDecimal prePay = sku.getPrePay();
        BigDecimal discount = sku.getDiscount();
        BigDecimal pointCouponRate = sku.getPointCouponRate();
        // Converted through a double with BigDecimal.valueOf, so advantage carries double
        // precision rather than exact decimal input.
        BigDecimal advantage = BigDecimal.valueOf(Double.valueOf(userExperience.getAdvantage()));
        //保证金
        BigDecimal cash = quantityDecimal.multiply(prePay).multiply(discount);
        // point uses the user's advantage factor instead of the SKU discount. It feeds only
        // pointCost below.
        BigDecimal point = quantityDecimal.multiply(prePay).multiply(advantage);
        // Experience is cash × tradeNum and speed is cash × the user's speed factor. Both are
        // rounded half-up to whole numbers for the hint text.
        BigDecimal experience = cash.multiply(sku.getTradeNum());
        BigDecimal speed = cash.multiply(userExperience.getSpeed());
        //积分
        pointCost = pointCouponRate.multiply(point).multiply(new BigDecimal(1000)).intValue();
        // Only while this radio's own visibility is VISIBLE. With enough matching coupons the
        // label shows the coupon prepay and count; otherwise it shows the points label and
        // refreshes the fee area into points mode.
        if (mCouponPaymentRb.getVisibility() == View.VISIBLE) {
            CouponBean coupon = selectedCoupon;
            if (coupon == null || usableCouponCount < quantity) {
                mCouponPaymentRb.setText(getString(R.string.use_integral_to_coupons));
                updateServiceFee();
            } else {
                mCouponPaymentRb.setText(getString(R.string.coupon_amount, coupon.getPrepay().toPlainString(), usableCouponCount));
            }
        }
        mCurrentIntegralTv.setText(getString(R.string.current_integral, 
                                            AmountFormatUtils.formatWholeNumber(userExperience.getPoint())));
        // 积分、经验预估提示
        integralTv.setText(getResources().getString(R.string.bonus_points_and_experience,
                experience.setScale(0, RoundingMode.HALF_UP).intValue(),
                speed.setScale(0, RoundingMode.HALF_UP).intValue()));

        // Example: followPointBack 0.50 × followActNum 10 = 5.00, shown as "5" after stripping
        // trailing zeros.
        if (followIntegral.getVisibility() == View.VISIBLE) {
            BigDecimal followExtraIntegral = sku.getFollowPointBack().multiply(sku.getFollowActNum());
            followIntegral.setText(getString(R.string.extra_integral_awarded,
                    followExtraIntegral.stripTrailingZeros().toPlainString()));
        }
    }

    /**
     * 提交下单请求
     */
    private void submitCreateOrder() {
        // With coupon payment chosen: no matching coupon, or fewer coupons than quantity, means
        // points (3), and the order stops with a toast when pointCost exceeds the user's points.
        // Otherwise it is coupon payment (2).
        if (mCouponPaymentRb.isChecked()) {
            if (selectedCoupon == null) {
                if (pointCost > userExperience.getPoint()) {
                    ToastUtils.showText(getString(R.string.lack_integral_hint));
                    return;
                }
                payType = 3;
            } else {
                // 优惠券不足 使用积分支付
                if (usableCouponCount < quantity) {
                    if (pointCost > userExperience.getPoint()) {
                        ToastUtils.showText(getString(R.string.lack_integral_hint));
                        return;
                    }
                    payType = 3;
                } else {
                    // 优惠券支付
                    payType = 2;
                }
            }
        }
        // Checked after the coupon branch, so balance payment wins if both radios report checked.
        if (mBalancePaymentRb.isChecked()) {
            // 全款支付
            payType = 1;
        }
        final BigDecimal profitLimit;
        final BigDecimal lossLimit;
        // With a coupon, its limits are cut down to whole multiples of the contract's minimum
        // price unit. Example: limit 1.25 with unit 0.1 gives 12 ticks, which becomes 1.2.
        if (selectedCoupon != null && mCouponPaymentRb.isChecked()) {
            int tpTick = selectedCoupon.getProfitLimit().divide(contract.getMinPriceUnit(), 0,
                    RoundingMode.DOWN).intValue();
            int slTick = selectedCoupon.getLossLimit().divide(contract.getMinPriceUnit(), 0,
                    RoundingMode.DOWN).intValue();
            profitLimit = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(tpTick));
            lossLimit = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(slTick));
        } else {
            // Without a coupon, the slider value is used, falling back to the SKU limit when the
            // slider returns null.
            profitLimit = mStopProfitView.getStopPrice() == null ?
                    sku.getProfitLimit() : mStopProfitView.getStopPrice();
            lossLimit = mStopLossView.getStopPrice() == null ?
                    sku.getLossLimit() : mStopLossView.getStopPrice();
        }
        // Coupon id and amount are sent for any non-balance payment that has a selectedCoupon,
        // including the points fallback when coupons are fewer than quantity.
        CreateOrderParams.Builder builder = CreateOrderParams.builder().
                skuId(sku.getSkuId()).
                openDirector(openDirector).
                quantity(quantity).
                tpPrice(profitLimit).
                slPrice(lossLimit).
                type(payType).
                couponId(payType != 1 && selectedCoupon != null ? selectedCoupon.getCouponId() : null).
                couponAmount(payType != 1 && selectedCoupon != null ? selectedCoupon.getFaceAmount() : null);
        // Stop prices are saved only for balance payment, so coupon-fixed limits never replace the
        // values remembered for the sliders.
        if (QuotationSocket.getInstance().isConnected()) {
            if (payType == 1) {
                saveStopPrices(profitLimit, lossLimit);
            }
            presenter.createOrder(builder.build());
        } else {
            ToastUtils.showText(getString(R.string.unstable_network));
        }
    }

    /**
     * 刷新可下单类型
     */
    private void refreshSkuList() {
        // Re-queries SKUs for the current coupons. It keeps the current selection by id, or the
        // params id before any SKU is set, and falls back to index 0 when the id is gone.
        List<SkuBean> skuList = SkuManager.getInstance().getSkusForCoupons(params.getCommodityId(), coupons);
        if (skuList == null || skuList.isEmpty() || skuTypeAdapter == null) {
            return;
        }
        String selectedSkuId = sku == null ? params.getSkuId() : sku.getSkuId();
        int position = 0;
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.get(i).getSkuId().equals(selectedSkuId)) {
                position = i;
                break;
            }
        }
        skuTypeAdapter.setData(skuList);
        skuTypeAdapter.setSelectedPosition(position);
        mOrderTypeRv.scrollToPosition(position);
        // After switching the SKU, it reruns the same update chain as onSkuSelected, plus
        // refreshing the adapter's coupons.
        sku = skuList.get(position);
        mStopProfitView.setSkuBean(sku);
        mStopLossView.setSkuBean(sku);
        skuTypeAdapter.setCoupons(coupons);
        updateCouponSelection();
        updateStopPriceViews();
        refreshOrderAmounts();
        updateServiceFee();
        updateProfitTag();
    }

    /**
     * Unlike create and hang, the slider values go out as they are, so a null stop price is sent
     * as null rather than replaced by a SKU limit.
     */
    private void submitFollowOrder() {
        FollowOrderParams.Builder builder = FollowOrderParams.builder()
                .commodityId(contract.getCommodityId())
                .followTradeId(params.getFollowTradeId())
                .skuId(sku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(mStopProfitView.getStopPrice())
                .slPrice(mStopLossView.getStopPrice());
        if (QuotationSocket.getInstance().isConnected()) {
            presenter.followOrder(builder.build());
        } else {
            ToastUtils.showText(getString(R.string.unstable_network));
        }
    }

    /**
     * 更新止盈止损滑竿
     */
    private void updateStopPriceViews() {
        // In coupon mode the sliders are locked to one fixed value each. In balance mode they
        // become editable, with bounds and a starting value.
        if (sku == null) {
            return;
        }
        boolean useCoupon = mCouponPaymentRb.isChecked();
        if (useCoupon) {
            // 选择优惠券支付
            mStopLossView.setEditable(false);
            mStopProfitView.setEditable(false);
            // With no matching coupon, the value is prePay × config coefficient / weight, cut to 4
            // decimals. Example: prePay 10, coefficient "0.5" and weight 2 give 2.5000.
            if (selectedCoupon == null) {
                // prepay * 系数 / weight
                String lossUp = AppConfigManager.getInstance().getCouponLossUpLimit();
                String profitUp = AppConfigManager.getInstance().getCouponProfitUpLimit();
                BigDecimal stopLoss = sku.getPrePay().multiply(new BigDecimal(lossUp))
                        .divide(sku.getWeight(), 4, RoundingMode.DOWN).setScale(4, RoundingMode.HALF_DOWN);
                BigDecimal stopProfit = sku.getPrePay().multiply(new BigDecimal(profitUp))
                        .divide(sku.getWeight(), 4, RoundingMode.DOWN).setScale(4, RoundingMode.HALF_DOWN);
                mStopLossView.setLimits(stopLoss, stopLoss);
                mStopProfitView.setLimits(stopProfit, stopProfit);
            } else {
                // With a coupon, that coupon's own limits are used as both ends, so the slider
                // cannot move.
                mStopLossView.setLimits(selectedCoupon.getLossLimit(), selectedCoupon.getLossLimit());
                mStopProfitView.setLimits(selectedCoupon.getProfitLimit(), selectedCoupon.getProfitLimit());
            }
            awardLayout.setVisibility(View.GONE);
        } else {
            mStopLossView.setEditable(true);
            mStopProfitView.setEditable(true);
            // Lower bounds come from config amounts through calcStopPrice; the upper bounds are
            // the SKU limits.
            BigDecimal cashLoss = calcStopPrice(AppConfigManager.getInstance().getCashLossLowerLimit());
            BigDecimal cashProfit = calcStopPrice(AppConfigManager.getInstance().getCashProfitLowerLimit());
            boolean isSameSku = params.getSkuId() != null && params.getSkuId().equals(sku.getSkuId());
            // The params stop price is the starting value only when the SKU is the one the params
            // named. Otherwise a remembered preference value is used, then the SKU default.
            if (isSameSku && params.getSlPrice() != null && sku != null) {
                mStopLossView.setLimits(sku.getLossLimit(), cashLoss, params.getSlPrice());
            } else {
                mStopLossView.setLimits(sku.getLossLimit(), cashLoss, getStopPriceOrDefault(false, sku.getDefaultLoss()));
            }

            if (isSameSku && params.getTpPrice() != null && sku != null) {
                mStopProfitView.setLimits(sku.getProfitLimit(), cashProfit, params.getTpPrice());
            } else {
                mStopProfitView.setLimits(sku.getProfitLimit(), cashProfit, getStopPriceOrDefault(true, sku.getDefaultProfit()));
            }
            // In balance mode the award block is hidden only for hang orders.
            boolean view = params.getOption() == CreateOrderDialogParams.Option.HANG_ORDER ? true : false;
            awardLayout.setVisibility(view ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Balance mode: fee = commission × quantity and total = prePay × quantity + fee. Example:
     * commission 0.5, prePay 10 and quantity 3 give fee 1.5 and total 31.5. If the coupon radio is
     * checked but not visible, nothing is changed.
     */
    private void updateServiceFee() {
        if (sku != null && quantity > 0 && !mCouponPaymentRb.isChecked()) {
            //手续费 = 单笔手续费 * 数量
            BigDecimal serviceFee = sku.getCommission().multiply(BigDecimal.valueOf(quantity));
            BigDecimal prePay = sku.getPrePay();
            // 总价 = 数量 * 预付款 + 手续费
            BigDecimal totalPrice = prePay.multiply(BigDecimal.valueOf(quantity)).add(serviceFee);
            mServiceFeeTv.setText(getString(R.string.order_service_fee,
                                            AmountFormatUtils.formatAmountStripped(serviceFee)));
            mServiceFeeTv.setVisibility(View.VISIBLE);
            mTotalPriceTv.setText(AmountFormatUtils.formatAmountStripped(totalPrice));
            priceUnitTv.setText("元");
        } else if (mCouponPaymentRb.getVisibility() == View.VISIBLE) {
            // Coupon mode without enough coupons prices the order in points and hides the fee;
            // with enough coupons both figures are formatted from null.
            if (selectedCoupon == null || usableCouponCount < quantity) {
                mServiceFeeTv.setVisibility(View.GONE);
                mTotalPriceTv.setText(String.valueOf(pointCost));
                priceUnitTv.setText("积分");
            } else {
                mServiceFeeTv.setVisibility(View.VISIBLE);
                mServiceFeeTv.setText(getString(R.string.order_service_fee,
                                                AmountFormatUtils.formatAmountStripped(null)));
                mTotalPriceTv.setText(AmountFormatUtils.formatAmountStripped(null));
                priceUnitTv.setText("元");
            }
        }
    }

    /**
     * 计算止盈、止损价
     */
    private BigDecimal calcStopPrice(String amount) {
        // Returns zero for an empty config value, a missing SKU, or a null or zero weight, which
        // avoids dividing by zero. A negative config amount is clamped to zero first.
        if (TextUtils.isEmpty(amount) || sku == null || sku.getWeight() == null ||
                BigDecimal.ZERO.compareTo(sku.getWeight()) == 0) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal limit = new BigDecimal(amount).max(BigDecimal.ZERO);
            // Rounds up at 4 decimals. Example: prePay 10, amount "0.1" and weight 3 give 1/3,
            // shown as 0.3334. A config string that fails to parse returns zero.
            return sku.getPrePay()
                    .multiply(limit)
                    .divide(sku.getWeight(), 4, RoundingMode.UP)
                    .setScale(4, RoundingMode.UP);
        } catch (Exception ignore) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * A remembered preference value takes priority over the SKU default.
     */
    private BigDecimal getStopPriceOrDefault(boolean isProfit, BigDecimal defaultValue) {
        BigDecimal stored = loadStopPrice(isProfit);
        return stored != null ? stored : defaultValue;
    }

    /**
     * Per-SKU key: prefix + userId + "_" + commodityId + "_" + skuId. An unknown user gives an
     * empty userId segment. It returns null when the SKU, contract or either id is missing.
     */
    private String buildStopPriceKey(boolean isProfit) {
        if (sku == null || contract == null) {
            return null;
        }
        String userId = user != null && !TextUtils.isEmpty(user.getUserId())
                ? user.getUserId() : "";
        String skuId = sku.getSkuId();
        String commodityId = contract.getCommodityId();
        if (TextUtils.isEmpty(skuId) || TextUtils.isEmpty(commodityId)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(isProfit ? STOP_PROFIT_KEY_PREFIX : STOP_LOSS_KEY_PREFIX)
                .append(userId)
                .append("_")
                .append(commodityId)
                .append("_")
                .append(skuId);
        return builder.toString();
    }

    /**
     * Reads the commodity-level key first and falls back to the per-SKU key. A value that parses
     * is written back under the commodity-level key, so the next read finds it there. Unparseable
     * text yields null.
     */
    private BigDecimal loadStopPrice(boolean isProfit) {
        String cacheKey = buildPriceCacheKey(isProfit);
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }

        String stored = PrefsUtils.getString(cacheKey);
        if (TextUtils.isEmpty(stored)) {
            String legacyKey = buildStopPriceKey(isProfit);
            stored = TextUtils.isEmpty(legacyKey) ? null : PrefsUtils.getString(legacyKey);
        }

        if (TextUtils.isEmpty(stored)) {
            return null;
        }

        try {
            BigDecimal parsed = new BigDecimal(stored);
            PrefsUtils.putString(cacheKey, parsed.toPlainString());
            return parsed;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Commodity-level key shared by every SKU of the commodity for that user; there is no SKU
     * segment. It returns null without a contract or commodity id.
     */
    private String buildPriceCacheKey(boolean isProfit) {
        if (contract == null) {
            return null;
        }

        String userId = user != null && !TextUtils.isEmpty(user.getUserId())
                ? user.getUserId() : "";
        String commodityId = contract.getCommodityId();
        if (TextUtils.isEmpty(commodityId)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(isProfit ? STOP_PROFIT_KEY_PREFIX : STOP_LOSS_KEY_PREFIX)
                .append(userId)
                .append("_")
                .append(commodityId);
        return builder.toString();
    }

    /**
     * Each limit is written only when it and its key are non-null. Called by balance-paid create
     * orders and by hang orders.
     */
    private void saveStopPrices(BigDecimal profitPrice, BigDecimal lossPrice) {
        String profitKey = buildPriceCacheKey(true);
        if (!TextUtils.isEmpty(profitKey) && profitPrice != null) {
            PrefsUtils.putString(profitKey, profitPrice.toPlainString());
        }

        String lossKey = buildPriceCacheKey(false);
        if (!TextUtils.isEmpty(lossKey) && lossPrice != null) {
            PrefsUtils.putString(lossKey, lossPrice.toPlainString());
        }
    }

    /**
     * 设置开仓方向
     */
    private void setOpenDirector(int direction) {
        // Updates the selection state of both direction buttons, the colours of both adapters and
        // the submit button background. Both adapters must already exist.
        boolean isRise = direction == RISE_DIRECTION;
        openDirector = direction;
        buyRiseTv.setSelected(isRise);
        buyFallTv.setSelected(!isRise);

        riseLayout.setSelected(isRise);
        fallLayout.setSelected(!isRise);

        skuTypeAdapter.setDirection(direction);
        skuTypeAdapter.notifyDataSetChanged();

        orderNumAdapter.setColorType(direction);
        orderNumAdapter.notifyDataSetChanged();

        mPlaceOrderTv.setBackgroundResource(openDirector == RISE_DIRECTION ?
                R.drawable.shape_place_order_rise_btn_bg : R.drawable.shape_place_order_fall);
    }

    /**
     * 提交挂单
     */
    private void submitHangOrder() {
        // The hang edit view's validateInput gates the request, so nothing is built when its input
        // is rejected.
        if (!mHangOrderEditView.validateInput()) {
            return;
        }
        // Stop prices fall back to SKU limits just as in balance-paid create orders.
        BigDecimal profitLimit = mStopProfitView.getStopPrice() == null ?
                sku.getProfitLimit() : mStopProfitView.getStopPrice();
        BigDecimal lossLimit = mStopLossView.getStopPrice() == null ?
                sku.getLossLimit() : mStopLossView.getStopPrice();
        HangOrderParams.Builder builder = HangOrderParams.builder()
                .commodityId(contract.getCommodityId())
                .hungPrice(mHangOrderEditView.getHangPrice())
                .hungRange(mHangOrderEditView.getHangRange())
                .skuId(sku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(profitLimit)
                .slPrice(lossLimit);
        if (QuotationSocket.getInstance().isConnected()) {
            // Hang orders always save the stop prices, whatever the payment radios show.
            saveStopPrices(profitLimit, lossLimit);
            presenter.hangOrder(builder.build());
        } else {
            ToastUtils.showText(getString(R.string.unstable_network));
        }
    }

    /**
     * 限制弹窗最大高度为屏幕高度的 85%
     */
    private void adjustLayoutHeight() {
        // A one-shot listener. After the first global layout, a root taller than 85% of the screen
        // gets screen width × that cap; for example a 2000 px screen caps it at 1700 px. The
        // listener then removes itself, so later layouts are not checked again.
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int maxHeight = (int) (com.jess.arms.utils.DeviceUtils.getScreenHeight(llRoot.getContext()) * 0.85);
                if (llRoot.getHeight() > maxHeight) {
                    int screenWidth = (int) com.jess.arms.utils.DeviceUtils.getScreenWidth(llRoot.getContext());
                    llRoot.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, maxHeight));
                }
                llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 更新每点利润提示
     */
    private void updateProfitTag() {
        // Profit per point = weight × minimum price unit. Example: weight 10 × unit 0.01 = 0.10,
        // shown as "0.1".
        String profit = sku.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString();
        profitTagTv.setText(getResources().getString(R.string.order_profit_per_point, profit));
    }

    /**
     * Two quantity grids: a short quick-pick list ending with a "全部" entry whose number is 5, and
     * a full 1–10 list. Item clicks always pass the full list to onOrderNumSelected.
     */
    private void initOrderNumList() {
        List<OrderNumBean> list = Arrays.asList(
                new OrderNumBean(1, "1"),
                new OrderNumBean(3, "3"),
                new OrderNumBean(5, "5"),
                new OrderNumBean(10, "10"),
                new OrderNumBean(5, "全部")
        );
        List<OrderNumBean> list2 = Arrays.asList(
                new OrderNumBean(1, "1"),
                new OrderNumBean(2, "2"),
                new OrderNumBean(3, "3"),
                new OrderNumBean(4, "4"),
                new OrderNumBean(5, "5"),
                new OrderNumBean(6, "6"),
                new OrderNumBean(7, "7"),
                new OrderNumBean(8, "8"),
                new OrderNumBean(9, "9"),
                new OrderNumBean(10, "10")
        );
        orderNumAdapter = new OrderNumAdapter(this);
        mOrderNumRv.setLayoutManager(new GridLayoutManager(this, 5));
        orderNumAdapter.setOnItemClickListener((view, position) -> onOrderNumSelected(list2, position));
        // The params quantity is capped at 10. Values 1, 3, 5 and 10 use the short list; the loop
        // takes the first match, so 5 selects index 2 rather than the "全部" entry. Any other value
        // uses the full list. A value matching nothing, such as 0, falls to index 0, giving
        // quantity 1.
        Integer selectedQuantity = params.getQuantity();
        if (selectedQuantity != null) {
            if (selectedQuantity > 10) {
                selectedQuantity = 10;
            }
            if (selectedQuantity == 1 || selectedQuantity == 3 || selectedQuantity == 5 || selectedQuantity == 10) {
                int orderRes = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getNum() == selectedQuantity) {
                        orderRes = i;
                        break;
                    }
                }
                orderNumAdapter.setData(list);
                orderNumAdapter.setSelectedPosition(orderRes);
                quantity = list.get(orderRes).getNum();
            } else {
                int orderRes = 0;
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).getNum() == selectedQuantity) {
                        orderRes = i;
                        break;
                    }
                }
                orderNumAdapter.setData(list2);
                orderNumAdapter.setSelectedPosition(orderRes);
                quantity = list2.get(orderRes).getNum();
            }
        } else {
            // Without a params quantity, quantity keeps its default of 1 with the first quick pick
            // selected.
            orderNumAdapter.setData(list);
            orderNumAdapter.setSelectedPosition(0);
        }
        mOrderNumRv.setAdapter(orderNumAdapter);
    }

    /**
     * Shown only once. The preference flag is set right after the dialog is shown.
     */
    private void showSkuVipExplain() {
        if (!PrefsUtils.getBoolean("is_show_sku_vip_explain", false)) {
            SkuVipExplainDialog.show(getSupportFragmentManager());
            PrefsUtils.putBoolean("is_show_sku_vip_explain", true);
        }
    }

    /**
     * The local params here is the window's LayoutParams, not the order params field. The window
     * is pinned to the bottom at full screen width.
     */
    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        getWindow().setAttributes(params);
    }

    /**
     * Three-column SKU grid with start-gravity snapping. The initial selection is the SKU whose id
     * matches params.getSkuId, else index 0. It also registers this screen as the hang edit view's
     * statement listener.
     */
    private void initSkuTypeList(List<SkuBean> skus) {
        mOrderTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        com.github.rubensousa.gravitysnaphelper.GravitySnapHelper snapHelper =
                new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mOrderTypeRv);
        skuTypeAdapter = new SkuTypeAdapter(this, contract);
        skuTypeAdapter.setOnItemClickListener((view, position) -> onSkuSelected(position));
        mOrderTypeRv.setAdapter(skuTypeAdapter);
        skuTypeAdapter.setData(skus);
        int result = 0;
        if (params.getSkuId() != null) {
            for (int i = 0; i < skus.size(); i++) {
                if (skus.get(i).getSkuId().equals(params.getSkuId())) {
                    result = i;
                    break;
                }
            }
        }
        skuTypeAdapter.setSelectedPosition(result);
        mOrderTypeRv.scrollToPosition(result);

        mHangOrderEditView.setOnHangOrderStatementListener(this);
    }

    /**
     * The params object must be Serializable, because initData reads it back through
     * getSerializableExtra and casts it.
     */
    public static void start(Context context, CreateOrderDialogParams params) {
        Intent intent = new Intent(context, PlaceOrderDialog.class);
        intent.putExtra(PARAMS_KEY, params);
        context.startActivity(intent);
    }

    /**
     * Takes quantity from the tapped item. If its text equals the "other" string, the grid
     * switches to the full list with index 4 (the entry numbered 5) selected. The quantity is then
     * pushed into both sliders before the update chain runs.
     */
    private void onOrderNumSelected(List<OrderNumBean> list2, int position) {
        OrderNumBean orderNumBean = orderNumAdapter.getItem(position);
        quantity = orderNumBean.getNum();
        String text = orderNumBean.getText();
        if (getString(R.string.other).equals(text)) {
            orderNumAdapter.setData(list2);
            orderNumAdapter.notifyDataSetChanged();
            orderNumAdapter.setSelectedPosition(4);
        }
        mStopProfitView.setQuantity(quantity);
        mStopLossView.setQuantity(quantity);
        updateCouponSelection();
        updateStopPriceViews();
        refreshOrderAmounts();
        updateServiceFee();
    }

    /**
     * Same chain as a quantity change, plus the per-point profit tag. A VIP SKU also triggers the
     * one-time VIP explanation.
     */
    private void onSkuSelected(int position) {
        sku = skuTypeAdapter.getItem(position);
        mStopProfitView.setSkuBean(sku);
        mStopLossView.setSkuBean(sku);
        updateCouponSelection();
        updateStopPriceViews();
        refreshOrderAmounts();
        updateServiceFee();
        updateProfitTag();
        if (sku.isVip()) {
            showSkuVipExplain();
        }
    }

    /**
     * Static helper; it only asks UserManager to refresh the user's experience.
     */
    private static void clearOrderCache() {
        UserManager.getInstance().refreshExperience();
    }

    /**
     * No-op when coupons are disabled. It counts coupons whose weight and prepay equal the SKU's
     * using compareTo, so 1.0 matches 1.00.
     */
    private void updateCouponSelection() {
        if (!couponEnabled) {
            return;
        }
        selectedCoupon = null;
        usableCouponCount = 0;
        if (coupons != null && !coupons.isEmpty()) {
            for (CouponBean coupon : coupons) {
                if (coupon.getWeight().compareTo(sku.getWeight()) == 0 &&
                        coupon.getPrepay().compareTo(sku.getPrePay()) == 0) {
                    usableCouponCount++;
                    if (selectedCoupon == null) {
                        selectedCoupon = coupon;
                    }
                    // 指定了优惠券
                    if (params.getCouponId() != null && params.getCouponId().equals(coupon.getCouponId())) {
                        selectedCoupon = coupon;
                    }
                }
            }
        }
        // Payment is switched automatically only when the coupon radio is not checked and quantity
        // ≤ usableCouponCount. It selects coupon payment when a coupon matched and balance
        // otherwise. Example: 2 matching coupons and quantity 3 leave the radios unchanged. It
        // never switches from coupon back to balance.
        if (!mCouponPaymentRb.isChecked() && quantity <= usableCouponCount) {
            if (selectedCoupon == null) {
                mBalancePaymentRb.setChecked(true);
                mCouponPaymentRb.setChecked(false);
            } else {
                mBalancePaymentRb.setChecked(false);
                mCouponPaymentRb.setChecked(true);
            }
        }
    }

    /**
     * Reads a fresh user from UserManager rather than the field. A missing or first-pay user gets
     * a recharge confirm dialog; anyone else gets NotEnoughBalanceDialog.
     */
    @Override
    public void showPlaceOrderStart() {
        UserBean user = UserManager.getInstance().getUser();
        if (user == null || user.isFirstPay()) {
            ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.insufficient_balance),
                    getString(R.string.insufficient_balance_tips), getString(R.string.recharge), getString(R.string.cancel));
            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    RechargeActivity.launchRechargeActivity();
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        } else {
            NotEnoughBalanceDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The list argument is ignored; coupons are re-read from UserManager for this commodity. The
     * SKU list is not rebuilt here, only coupon-dependent state.
     */
    @Override
    public void showCoupons(List<CouponBean> list) {
        if (couponEnabled) {
            coupons = UserManager.getInstance().getCouponsForCommodity(params.getCommodityId());
            skuTypeAdapter.setCoupons(coupons);
            updateCouponSelection();
            updateStopPriceViews();
            refreshOrderAmounts();
            updateServiceFee();
        }
    }

    /**
     * Default hang range of 20 minimum price units; for example, unit 0.01 gives 0.20.
     */
    @Override
    public void showNoCoupon() {
        mHangOrderEditView.setHangRange(contract.getMinPriceUnit().multiply(BigDecimal.valueOf(20)));
    }

    @Override
    public void showHangRange(HangRangeBean hangRangeBean) {
        mHangOrderEditView.setHangRange(hangRangeBean.getRange());
    }

    /**
     * Posts OrderPlacedEvent and refreshes the balance. Experience is refreshed 200 ms later
     * through a Handler on the calling thread's looper. Coupon payment reloads coupons, since one
     * was spent.
     */
    @Override
    public void showPlaceOrderSuccess(PlaceOrderSuccessBean success) {
        placeOrderSuccess = success;
        EventBus.getDefault().post(new OrderPlacedEvent(params.getCommodityId(), params.getOption()));

        UserManager.getInstance().refreshAccountBalance();

        new Handler().postDelayed(() -> clearOrderCache(), 200);
        if (payType == 2) {
            presenter.loadCoupons();
        }
        // For coupon orders the confirm dialog's cancel callback jumps to the transaction tab with
        // a sticky TabChangeEvent(0); other orders get the success dialog.
        if (success.isUseCoupon()) {
            ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.order_successfully),
                    getString(R.string.create_order_success_tips), getString(R.string.continue_to_order),
                    getString(R.string.check_order));
            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                        MainActivity.navigateToTab("tab_transaction");
                        EventBus.getDefault().postSticky(new TabChangeEvent(0));
                }

                @Override
                public void onConfirm() {
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        } else {
            CreateOrderSuccessDialog.show(getSupportFragmentManager(), success);
        }
        EventLogger.logEventWithParam("下单", "trade_id", String.valueOf(success.getTradeId()));
    }

    /**
     * Confirm opens the transaction tab with a sticky TabChangeEvent(1), which subscribers
     * registered later still receive. Cancel posts ContinueHangOrderEvent.
     */
    @Override
    public void showHangOrderPlaced() {
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.hang_order_success), getString(R.string.hang_order_success_tips),
                getString(R.string.view_hang_order), getString(R.string.continue_hang_order));
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                MainActivity.navigateToTab("tab_transaction");
                EventBus.getDefault().postSticky(new TabChangeEvent(1));
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new ContinueHangOrderEvent());
            }
        });
        confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }

    /**
     * A null flag hides the tag. A profit source takes priority over a loss source. The detail
     * link is hidden first and shown only for a NEW_SOURCE loss with a user who is not first-pay.
     */
    @Override
    public void showOrderFlag(PlaceOrderFlagBean bean) {
        if (bean == null) {
            mTagCsl.setVisibility(View.GONE);
        } else {
            mGoDetailTv.setVisibility(View.GONE);
            String profitSource = bean.getProfitSource();
            String lossSource = bean.getLossSource();
            if (!TextUtils.isEmpty(profitSource)) {
                mTagCsl.setVisibility(View.VISIBLE);
                mTagTypeIv.setImageResource(R.mipmap.icon_tag_four);
                mTagTypeContentTv.setText(getString(R.string.order_tag_double, bean.getProfitMoney()));
                mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
            } else if (!TextUtils.isEmpty(lossSource)) {
                mTagCsl.setVisibility(View.VISIBLE);
                // Any other loss source makes the tag visible without changing its icon or text.
                switch (lossSource) {
                    case "BOX_SOURCE":
                        mTagTypeIv.setImageResource(R.mipmap.icon_tag_two);
                        mTagTypeContentTv.setText(getString(R.string.order_tag_compensation, bean.getLossMoney()));
                        mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        break;
                    case "NEW_SOURCE":
                        if (user == null || user.isFirstPay()) {
                            mTagTypeIv.setImageResource(R.mipmap.icon_tag_one);
                            mTagTypeContentTv.setText(getString(R.string.order_tag_compensation_novice));
                            mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        } else {
                            mTagTypeIv.setImageResource(R.mipmap.icon_tag_three);
                            mTagTypeContentTv.setText(getString(R.string.order_tag_compensation_luck));
                            mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_FF5828));
                            // 更多详情显示
                            mGoDetailTv.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                mTagCsl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showText(message);
    }

    /**
     * Fires for either radio on every check change. It recomputes the slider limits and the fee
     * display, but not refreshOrderAmounts.
     */
    @OnCheckedChanged({R.id.rb_balance_payment, R.id.rb_coupon_payment})
    public void onRadioCheck(CompoundButton compoundButton, boolean b) {
        updateStopPriceViews();
        updateServiceFee();
    }

    /**
     * Delivered on the main thread, so refreshSkuList may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuUpdateEvent(SkuUpdateEvent event) {
        // 可下单类型更新
        refreshSkuList();
    }

    @OnClick({ R.id.tv_place_order, R.id.rise_layout, R.id.fall_layout, R.id.tv_account_balance, R.id.tv_go_detail,
            R.id.rb_balance_payment, R.id.rb_coupon_payment, R.id.tv_first_charge_give, R.id.tv_get_point_one,
            R.id.tv_current_integral, R.id.agreement_tv })
    public void onViewClicked(View view) {
        // Only the place-order case is guarded by ClickUtils.isFastClick against rapid repeat
        // taps.
        switch (view.getId()) {
            case R.id.tv_place_order:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Dispatches on the params option. Only CREATE, FOLLOW and HANG are handled; any
                // other option does nothing.
                switch (params.getOption()) {
                    case CREATE_ORDER:
                        submitCreateOrder();
                        break;
                    case FOLLOW_ORDER:
                        submitFollowOrder();
                        break;
                    case HANG_ORDER:
                        submitHangOrder();
                        break;
                }
                break;
            case R.id.fall_layout:
                setOpenDirector(FALL_DIRECTION);
                break;
            case R.id.rise_layout:
                setOpenDirector(RISE_DIRECTION);
                break;
            case R.id.tv_account_balance:
                RechargeActivity.launchRechargeActivity();
                break;
            case R.id.tv_go_detail:
                ClaimsStatementDialog.showClaimsStatement(getSupportFragmentManager());
                break;
            // Both radios are set explicitly in each case, which keeps them exclusive;
            // onRadioCheck then refreshes the limits and the fee.
            case R.id.rb_balance_payment:
                mBalancePaymentRb.setChecked(true);
                mCouponPaymentRb.setChecked(false);
                break;
            case R.id.rb_coupon_payment:
                mBalancePaymentRb.setChecked(false);
                mCouponPaymentRb.setChecked(true);
                break;
            case R.id.tv_first_charge_give:
                RechargeActivity.launchRechargeActivity();
                UmengEventTracker.logEvent(this, "create_order_recharge_click");
                break;
            case R.id.tv_current_integral:
                AgentWebActivity.start(ServerConfig.UrlPaths.couponMallUrl, null);
                UmengEventTracker.logEvent(this, "create_order_integral_click");
                break;
            case R.id.tv_get_point_one:
                NavigationManager.navigateTo(ServerConfig.UrlPaths.taskCenterUrl);
                break;
            case R.id.agreement_tv:
                // The format arguments must follow the placeholder order of orderAgreementUrl:
                // phone, name, an empty string, quantity, direction, the displayed total,
                // commodity code, prePay. UserManager must return a non-null user here.
                String phone = PhoneUtils.formatMobile(UserManager.getInstance().getUser().getMobile());
                String commodityName = contract.getName();
                String commodityCode = contract.getCommodityId();
                String prePay = sku.getPrePay().toPlainString();
                int num = quantity;
                int direction = openDirector;
                String total = mTotalPriceTv.getText().toString();
                AgentWebActivity.start(
                        String.format(ServerConfig.UrlPaths.orderAgreementUrl, phone, commodityName, "", num, direction,
                                total, commodityCode, prePay)
                        , view.getContext().getString(R.string.product_order_agreement));
                break;
        }
    }

    /**
     * Ignores the event payload and re-reads the balance from UserManager, leaving the text
     * unchanged when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBalance(AccountBalanceChangedEvent event) {
        accountBalance = UserManager.getInstance().getAccountBalance();
        if (accountBalance != null) {
            mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountBalance.getTradeMargin().toPlainString()));
        }
    }

    /**
     * Re-reads experience and reprices, since pointCost and the hints depend on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserIntegral(ExperienceChangedEvent event) {
        userExperience = UserManager.getInstance().getExperience();
        refreshOrderAmounts();
    }

    @Override
    public void showLoading() {
        showProgressDialog(R.string.waiting, true);
    }

    /**
     * Callback from HangOrderEditView, registered in initSkuTypeList; it opens the hang-order
     * statement.
     */
    @Override
    public void onStatementClick() {
        DescriptionDialog.show(DescriptionType.HANG_ORDER_STATEMENT, getSupportFragmentManager());
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isShowExamine flag selects which pair of direction labels is shown.
        if (AppConfigManager.getInstance().isShowExamine()) {
            buyRiseTv.setText(getString(R.string.buy_rise));
            buyFallTv.setText(getString(R.string.buy_fall));
        } else {
            buyRiseTv.setText(getString(R.string.buy_rise_b));
            buyFallTv.setText(getString(R.string.buy_fall_b));
        }
        initView();
        adjustLayoutHeight();
        // Params must be read before anything below, because every manager lookup keys on
        // params.getCommodityId.
        params = (CreateOrderDialogParams) getIntent().getSerializableExtra(PARAMS_KEY);
        contract = ContractManager.getInstance().getContract(params.getCommodityId());
        priceBean = PriceManager.getInstance().getPrice(params.getCommodityId());
        accountBalance = UserManager.getInstance().getAccountBalance();
        user = UserManager.getInstance().getUser();
        coupons = UserManager.getInstance().getCouponsForCommodity(params.getCommodityId());
        userExperience = UserManager.getInstance().getExperience();
        List<SkuBean> skuList = SkuManager.getInstance().getSkusForCoupons(params.getCommodityId(), coupons);
        // Contract, balance, a non-empty SKU list and experience are all required; missing any of
        // them shows a toast and closes the screen.
        if (contract == null || accountBalance == null || skuList == null || skuList.isEmpty()
                || userExperience == null) {
            ToastUtils.showText(getString(R.string.failed_get_information));
            finish();
            return;
        }
        // No break, so with duplicate ids the last matching SKU wins here.
        for (SkuBean skuBean : skuList) {
            if (skuBean.getSkuId().equals(params.getSkuId())) {
                sku = skuBean;
            }
        }
        mOrderAgreementTv.setVisibility(AppConfigManager.getInstance().isOrderAgreementSwitch() ? View.VISIBLE : View.GONE);
        commodityNameTv.setText(contract.getName());
        // 未匹配到 sku 时默认取第一个
        if (sku == null) {
            sku = skuList.get(0);
        }
        // 挂单
        if (params.getOption() == CreateOrderDialogParams.Option.HANG_ORDER) {
            mHangOrderEditView.setupPriceInput(contract.getCommodityId(),
                    contract.getMinPriceUnit(),
                    contract.getQuoteDecimalPlace());
            mHangOrderEditView.setVisibility(View.VISIBLE);
            awardLayout.setVisibility(View.GONE);
        } else {
            mHangOrderEditView.setVisibility(View.GONE);
            awardLayout.setVisibility(View.VISIBLE);
        }
        // 跟单
        if (params.getOption() == CreateOrderDialogParams.Option.FOLLOW_ORDER) {
            // The follow-order tip shows only the first time; the flag is stored right away.
            if (PrefsUtils.getBoolean("is_show_follow_order_hint")) {
                mFollowTipsIv.setVisibility(View.GONE);
            } else {
                PrefsUtils.putBoolean("is_show_follow_order_hint", true);
                mFollowTipsIv.setVisibility(View.VISIBLE);
            }
            followIntegral.setVisibility(View.VISIBLE);
        } else {
            mFollowTipsIv.setVisibility(View.GONE);
            followIntegral.setVisibility(View.GONE);
        }
        // 挂单和跟单不支持优惠券支付
        couponEnabled = !(params.getOption() == CreateOrderDialogParams.Option.HANG_ORDER ||
                params.getOption() == CreateOrderDialogParams.Option.FOLLOW_ORDER);
        // Coupon payment is offered only for plain create orders.
        mCouponPaymentCsl.setVisibility(couponEnabled ? View.VISIBLE : View.GONE);
        mPlaceOrderProductView.setContractCode(contract.getCommodityId());
        // FollowRateManager must return a rate for this commodity; it is dereferenced without a
        // check.
        FollowRateBean followRate = FollowRateManager.getInstance().getFollowRate(contract.getCommodityId());
        userRiseRateTv.setText(getString(R.string.buy_rise_with_percent, followRate.getUpPercent()));
        userFallRateTv.setText(getString(R.string.buy_fall_with_percent, followRate.getDownPercent()));
        mStopProfitView.setStopProfit(true);
        mStopProfitView.setContractBean(contract);
        mStopLossView.setStopProfit(false);
        mStopLossView.setContractBean(contract);
        // Both lists are built before setOpenDirector, which needs their adapters.
        initSkuTypeList(skuList);
        initOrderNumList();
        // The stop amounts are priced for the selected quantity from the start, not only after a tap.
        mStopProfitView.setQuantity(quantity);
        mStopLossView.setQuantity(quantity);
        // Direction defaults to rise when the params give none.
        setOpenDirector(params.getOpenDirector() != null ? params.getOpenDirector() : RISE_DIRECTION);
        // Direction is locked only when the flag is explicitly false; null leaves it editable.
        if (params.getDirectorEditable() != null && !params.getDirectorEditable()) {
            riseLayout.setEnabled(false);
            fallLayout.setEnabled(false);
        }
        mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountBalance.getTradeMargin().toPlainString()));
        updateFirstChargeGive();
        mStopProfitView.setSkuBean(sku);
        mStopLossView.setSkuBean(sku);
        // Runs the full update chain once with the initial SKU and quantity before any network
        // data arrives.
        updateCouponSelection();
        updateStopPriceViews();
        refreshOrderAmounts();
        // The results arrive later through showCoupons, showHangRange or showNoCoupon, and
        // showOrderFlag.
        presenter.loadCoupons();
        presenter.loadHangRange(params.getCommodityId());
        presenter.loadFlag();
    }

    /**
     * Builds the Dagger component with this view in PlaceOrderModule and injects the presenter
     * field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlaceOrderComponent.builder()
                .appComponent(appComponent)
                .placeOrderModule(new PlaceOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for the base activity to use as its content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_place_order;
    }

    /**
     * Delegates to the PlaceOrderView interface's default implementation.
     */
    @Override
    public void killMyself() {
        PlaceOrderContract.PlaceOrderView.super.killMyself();
    }

    /**
     * Delegates to the PlaceOrderView interface's default implementation.
     */
    @Override
    public void launchActivity(Intent intent) {
        PlaceOrderContract.PlaceOrderView.super.launchActivity(intent);
    }
}
