/*
 * Shows one held trading position as an expandable card, with a delay switch and action buttons.
 * bindData stores the position and looks up its sku and contract by id. It then fills every label,
 * works out the stop-loss and take-profit percentages, and shows the last cached price. While the
 * view is attached to a window, EventBus price events for the same commodity refresh the current
 * price, the point difference and the profit or loss amount. Clicks go to an OnActionListener or
 * open a quote or web page. Price updates and clicks do nothing until bindData has run, since both
 * return early with no bound position.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.TimeUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.SwitchButton;
import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.TradeType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.utils.ProfitLossFormatter;
import com.smart.dntz.utils.PhoneUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.smart.dntz.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MineOrderView extends ConstraintLayout {

    @BindView(R.id.tv_current_price)
    public TextView mCurrentPriceTv;

    @BindView(R.id.tv_float_point)
    public TextView mFloatPointTv;

    @BindView(R.id.tv_gain_and_loss)
    public TextView mGainAndLoss;

    @BindView(R.id.tv_order_time)
    public TextView mOrderTime;

    @BindView(R.id.tv_product_name)
    public TextView mProductName;

    @BindView(R.id.sb_delay)
    public SwitchButton mDelaySb;

    @BindView(R.id.tv_side)
    public TextView mSideTv;

    @BindView(R.id.tv_order_agreement)
    public TextView mOrderAgreementTv;

    @BindView(R.id.tv_order_agreement_tag)
    public TextView mOrderAgreementTagTv;

    @BindView(R.id.tv_sku_name)
    public TextView mSkuNameTv;

    @BindView(R.id.tv_position_price)
    public TextView mPositionPriceTv;

    @BindView(R.id.tv_order_price)
    public TextView mOrderPriceTv;

    @BindView(R.id.tv_coupon_tag)
    public TextView mCouponTagTv;

    @BindView(R.id.tv_price)
    public TextView mPriceTv;

    @BindView(R.id.tv_number)
    public TextView mNumberTv;

    @BindView(R.id.tv_placement_cost)
    public TextView mPlacementCostTv;

    @BindView(R.id.tv_commission_amount)
    public TextView mCommissionAmountTv;

    @BindView(R.id.tv_late_fee)
    public TextView mLateFeeTv;

    @BindView(R.id.csl_detail)
    public ConstraintLayout mDetailCsl;

    @BindView(R.id.tv_expand_shrink)
    public TextView mExpandShrinkTv;

    @BindView(R.id.tv_close_position)
    public TextView mClosePositionTv;

    @BindView(R.id.tv_modify_order)
    public TextView mModifyOrderTv;

    @BindView(R.id.tv_sl_price)
    public TextView mSlPriceTv;

    @BindView(R.id.tv_tp_price)
    public TextView mTpPriceTv;

    @BindView(R.id.tv_take_delivery_of_goods)
    public TextView mTakeDeliveryOfGoodsTv;

    @BindView(R.id.iv_forbid_delay)
    public ImageView mForbidDelayIv;

    @BindView(R.id.iv_sku_photo)
    public ImageView mSkuPhotoIv;

    @BindView(R.id.loss_tv)
    public TextView lossTv;

    @BindView(R.id.profit_tv)
    public TextView profitTv;

    /**
     * Set together by bindData and read later by updatePrice, the click handler and the delay
     * switch callback; sku and contract stay null when the managers have no entry for the
     * position's ids.
     */
    private HoldPositionBean holdPosition;
    private ContractBean contract;

    private SkuBean sku;
    /**
     * Bounds are set once in init because setCompoundDrawables draws with the drawable's own
     * bounds, and bounds never set would give a zero-sized icon.
     */
    private Drawable expandIcon;
    private Drawable shrinkIcon;
    @BindView(R.id.follow_user_tv)
    public TextView followUserTv;

    public MineOrderView(Context context) {
        super(context);
        init();
    }

    /**
     * At most one listener; setOnActionListener replaces it, and while it is null the switch and
     * button callbacks skip their calls.
     */
    private OnActionListener actionListener;

    /**
     * Called at the end of every bindData; setOnCheckedChangeListener replaces the previous
     * listener, so rebinding never stacks callbacks.
     */
    private void bindDelaySwitch() {
        mDelaySb.setOnCheckedChangeListener((buttonView, isChecked) -> onDelayCheckedChanged(buttonView, isChecked));
    }

    /**
     * Only the switch-off is handled. The switch is hidden and the forbid icon shown, so it can't
     * be turned back on from this card; the next bindData shows it again for overnight positions.
     * A check caused by setChecked(true) in bindData falls through with no effect.
     */
    private void onDelayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            mDelaySb.setVisibility(GONE);
            mForbidDelayIv.setVisibility(VISIBLE);
            if (actionListener != null) {
                // Only positions that are held overnight (or unknown) report the switch-off
                if (holdPosition != null && !holdPosition.isOverNight()) {
                    return;
                }
                actionListener.onDelayDisabled(holdPosition);
            }
        }
    }

    /**
     * Shared by all three constructors. Views must be inflated before ButterKnife.bind, or the
     * bound fields would stay null.
     */
    private void init() {
        inflate(getContext(), R.layout.view_mine_order, this);
        ButterKnife.bind(this);

        // The detail block starts collapsed; bindData later sets it from its isExpand flag.
        mDetailCsl.setVisibility(GONE);

        expandIcon = getResources().getDrawable(R.mipmap.icon_expend);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(),
                expandIcon.getMinimumHeight());

        shrinkIcon = getResources().getDrawable(R.mipmap.icon_shrink);
        shrinkIcon.setBounds(0, 0, shrinkIcon.getMinimumWidth(),
                shrinkIcon.getMinimumHeight());
    }

    /**
     * When the follow list is null or empty, the follow label is hidden; otherwise its visibility
     * is left as it is. The count and point-back values are not read.
     */
    private void updateFollowUsers( List<UserBean> followList, int followCount, int pointBack) {
        if (followList == null || followList.isEmpty()) {
            followUserTv.setVisibility(GONE);
            return;
        }
    }

    /**
     * holdPosition must not be null, since its ids are read at once. An open direction of 1 picks
     * the rise label; any other value picks the fall label. The examine flag picks between the two
     * text sets for each side.
     */
    public void bindData(HoldPositionBean holdPosition, boolean isExpand) {
        this.holdPosition = holdPosition;
        this.sku = SkuManager.getInstance().getSkuById(holdPosition.getSkuId());
        this.contract = ContractManager.getInstance().getContract(holdPosition.getCommodityId());

        if (holdPosition.getOpenDirector() == 1) {
            mSideTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
            if(AppConfigManager.getInstance().isShowExamine()){
                mSideTv.setText(getResources().getText(R.string.buy_rise));
            }else {
                mSideTv.setText(getResources().getText(R.string.buy_rise_b));
            }
        } else {
            mSideTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
            if(AppConfigManager.getInstance().isShowExamine()){
                mSideTv.setText(getResources().getText(R.string.buy_fall));
            }else {
                mSideTv.setText(getResources().getText(R.string.buy_fall_b));
            }
        }

        // One config flag shows or hides the agreement link and its tag together.
        boolean odiShowTag = AppConfigManager.getInstance().isOrderAgreementSwitch();
        mOrderAgreementTv.setVisibility(odiShowTag ? VISIBLE : GONE);
        mOrderAgreementTagTv.setVisibility(odiShowTag ? VISIBLE : GONE);

        // With no sku, the image request is cleared and the name emptied, so a reused card does
        // not keep the previous sku's picture.
        if (sku != null) {
            Glide.with(this)
                    .load(sku.getIconUrl())
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                    .into(mSkuPhotoIv);

            mSkuNameTv.setText(sku.getShopName());
        } else {
            Glide.with(this).clear(mSkuPhotoIv);
            mSkuNameTv.setText(null);
        }
        // The delivery button needs both a known sku and its deliver flag.
        mTakeDeliveryOfGoodsTv.setVisibility(sku != null && sku.getCanDeliver() ? VISIBLE : GONE);
        if (this.contract != null) {
            mProductName.setText(contract.getName());
            // Prices are cut, not rounded, to the contract's quote decimals: 1234.5678 with 2
            // places shows 1234.56. Take-profit and stop-loss are shown as point distances from
            // the open price by the formatter.
            mPositionPriceTv.setText(holdPosition.getHoldPositionPrice().setScale(this.contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
            mOrderPriceTv.setText(getResources().getString(R.string.order_monkey, holdPosition.getHoldPositionPrice().setScale(this.contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString()));
            mTpPriceTv.setText(ProfitLossFormatter.formatPointsDiffOrNotSet(getContext(), holdPosition.getTpPrice(), holdPosition.getHoldPositionPrice(), this.contract.getMinPriceUnit()));
            mSlPriceTv.setText(ProfitLossFormatter.formatPointsDiffOrNotSet(getContext(), holdPosition.getSlPrice(), holdPosition.getHoldPositionPrice(), this.contract.getMinPriceUnit()));
        } else {
            mProductName.setText(null);
            mTpPriceTv.setText(null);
            mSlPriceTv.setText(null);
            // Without a contract there is no decimal count, so the open price is shown at its full
            // scale.
            mPositionPriceTv.setText(holdPosition.getHoldPositionPrice().toPlainString());
            mOrderPriceTv.setText(getResources().getString(R.string.order_monkey, holdPosition.getHoldPositionPrice().toPlainString()));
        }
        mPriceTv.setText(sku != null ? getResources().getString(R.string.deposit_monkey, String.valueOf(sku.getPrePay().stripTrailingZeros().toPlainString())) : null);
        mNumberTv.setText(getResources().getString(R.string.all_order_number, holdPosition.getNum()));

        mCouponTagTv.setVisibility(holdPosition.isCoupon() ? VISIBLE : GONE);
        // Fills the live fields from the last cached quote. If there is none yet, updatePrice does
        // nothing and the fields wait for the first PriceChangeEvent.
        updatePrice(PriceManager.getInstance().getPrice(holdPosition.getCommodityId()));
        // Placement cost is prePay times lot count: prePay 100 and 3 lots give 300元.
        mPlacementCostTv.setText(sku != null ? sku.getPrePay().multiply(new BigDecimal(holdPosition.getNum())).toPlainString() + "元" : null);
        mCommissionAmountTv.setText(holdPosition.getCommissionAmount().toPlainString() + "元");
        mLateFeeTv.setText(holdPosition.getLateFee().toPlainString() + "元");
        mOrderTime.setText(TimeUtils.formatShortRelativeTime(holdPosition.getOpenDate()));

        // Only overnight positions get the switch, turned on; the others show the forbid icon
        // instead.
        if (holdPosition.isOverNight()) {
            mDelaySb.setVisibility(VISIBLE);
            mDelaySb.setChecked(true);
            mForbidDelayIv.setVisibility(View.GONE);
        } else {
            mDelaySb.setVisibility(View.GONE);
            mForbidDelayIv.setVisibility(View.VISIBLE);
        }

        // Percentages need both the sku limits and the contract's minimum price unit, which must
        // be non-zero because every division here uses it.
        if (contract != null && sku != null) {
            // Limits and the stop distance are turned into whole points, cut toward zero. With
            // unit 0.01 and loss limit 1.00, the limit is 100 points. A stop 0.50 away is 50
            // points and is used as it is. A stop 2.00 away is 200 points, past the limit, so the
            // exchange's default loss points are used instead.
            BigDecimal lossPoint = sku.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal dafLossPoint = sku.getExchangeDefaultLoss().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal slPointDiff = holdPosition.getSlPrice().subtract(holdPosition.getHoldPositionPrice()).abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal lossPointFinal = slPointDiff.compareTo(lossPoint) == 1 ? dafLossPoint : slPointDiff;
            BigDecimal loss = contract.getMinPriceUnit().multiply(lossPointFinal).multiply(sku.getWeight());
            // The percentage is loss / prePay * 100, with the division rounded HALF_UP to 4
            // places. For example, unit 0.01, 50 units and weight 10 give a loss of 5. With prePay
            // 100 that is 0.05, then 5. stripTrailingZeros drops any ".00".
            String lossTvStr = getResources().getString(R.string.value_percentage_reverse,
                    loss.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
            lossTv.setText(lossTvStr);

            // Same rule for the profit side: the take-profit distance in points is used unless it
            // is greater than the sku's profit limit in points, in which case the exchange default
            // profit points apply. The percentage is formatted like the loss one, but with the
            // plain format.
            BigDecimal profitPoint = sku.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal dafProfitPoint = sku.getExchangeDefaultProfit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal tpPointDiff = holdPosition.getTpPrice().subtract(holdPosition.getHoldPositionPrice()).abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal profitPointFinal = tpPointDiff.compareTo(profitPoint) == 1 ? dafProfitPoint : tpPointDiff;

            BigDecimal profit = contract.getMinPriceUnit().multiply(profitPointFinal).multiply(sku.getWeight());
            String profitTvStr = getResources().getString(R.string.value_percentage,
                    profit.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
            profitTv.setText(profitTvStr);
        } else {
            lossTv.setText(null);
            profitTv.setText(null);

        }

        // The expand label and icon always show the action that a tap would perform next.
        if (isExpand) {
            mDetailCsl.setVisibility(VISIBLE);
            // ConstraintLayout takes in its children only when one of them asks for layout; those
            // of a block that was hidden since inflation never do, so the block would stay empty.
            mDetailCsl.getChildAt(0).requestLayout();
            mExpandShrinkTv.setText(getResources().getString(R.string.shrink));
            mExpandShrinkTv.setCompoundDrawables(null, null, shrinkIcon, null);
        } else {
            mDetailCsl.setVisibility(GONE);
            mExpandShrinkTv.setText(getResources().getString(R.string.expand));
            mExpandShrinkTv.setCompoundDrawables(null, null, expandIcon, null);
        }

        // The delay listener is attached after the switch state above has been set.
        updateFollowUsers(holdPosition.getFollowList(),
                holdPosition.getFollowCount(),
                holdPosition.getPointBack());
        bindDelaySwitch();
    }

    /**
     * Needs a bound position. The point difference is (latest - open) / unit, cut toward zero,
     * whatever the side. With open 100.00, latest 100.037 and unit 0.01, that is 3.7, shown as +3.
     * Latest 99.963 gives -3.7, shown as -3. Zero is shown as +0.
     */
    private void updatePrice(IPriceBean iPriceBean) {
        if (iPriceBean == null || holdPosition == null) {
            return;
        }
        mCurrentPriceTv.setText(iPriceBean.getLatestPriceDisplay());
        if (contract != null) {
            int grapPoint = iPriceBean.getLatestPrice()
                    .subtract(holdPosition.getHoldPositionPrice())
                    .divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN)
                    .intValue();
            mFloatPointTv.setText((grapPoint >= 0 ? "+" : "")
                    .concat(String.valueOf(grapPoint)));
        }
        if (sku != null) {
            BigDecimal profitLoss = ProfitLossFormatter.calcProfitLoss(holdPosition.getOpenDirector(),
                    holdPosition.getHoldPositionPrice(),
                    iPriceBean.getLatestPrice());

            // A coupon position never shows a loss: any negative result is shown as 0.00. Gains
            // are still scaled by lot count and sku weight.
            BigDecimal profitLossAmount;
            if (holdPosition.isCoupon() && profitLoss.signum() < 0) {
                profitLossAmount = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                profitLossAmount = ProfitLossFormatter.calcAmount(profitLoss,
                        holdPosition.getNum(),
                        sku.getWeight());
            }
            mGainAndLoss.setText(ProfitLossFormatter.formatYuanAmount(getContext(),
                    profitLossAmount));
        }
    }

    /**
     * The price subscription lasts only while the card is in a window, so detached or recycled
     * cards get no events.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views can be updated directly. Events for other contracts
     * are dropped by comparing the position's commodity id with the quote's contract code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (holdPosition == null || event == null) {
            return;
        }
        if (!holdPosition.getCommodityId().equals(event.getPrice().getContractCode())) {
            return;
        }
        updatePrice(event.getPrice());
    }

    /**
     * One handler for all the card's buttons, told apart by view id.
     */
    @OnClick({R.id.tv_close_position,
            R.id.tv_modify_order,
            R.id.tv_continue_to_order,
            R.id.tv_side,
            R.id.tv_order_agreement,
            R.id.tv_take_delivery_of_goods,
            R.id.tv_product_name})
    public void onViewClick(View view) {
        // Every action needs a bound position. The branches below also read the current user
        // without further checks.
        if (holdPosition == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_close_position:
                if (actionListener != null && holdPosition != null) {
                    actionListener.onClosePosition(holdPosition);
                }
                break;
            case R.id.tv_modify_order:
                if (actionListener != null
                        && holdPosition != null) {
                    // Only positions with take-profit set can be changed; for the rest, a toast
                    // explains why.
                    if (holdPosition.isSetTp()) {
                        actionListener.onModifyOrder(holdPosition);
                    } else {
                        ToastUtils.showText(getResources().getString(R.string.not_supported_modify_set_stop_profit_loss));
                    }
                }
                break;
            case R.id.tv_continue_to_order:
                if (actionListener != null && holdPosition != null) {
                    actionListener.onContinueOrder(holdPosition);
                }
                break;
            case R.id.tv_side:
            // Both the side label and the product name open the quote page; without a contract,
            // tapping them does nothing.
            case R.id.tv_product_name:
                if (contract != null) {
                    QuotationDetailsActivity.openContract(contract.getCommodityId());
                }
                break;
            case R.id.tv_order_agreement:
                if (contract == null || sku == null) {
                    break;
                }
                String phone = PhoneUtils.formatMobile(UserManager.getInstance().getUser().getMobile());
                String productName = contract.getName();
                String skuCode = contract.getCommodityId();
                String warrantAmount = sku.getPrePay().toPlainString();
                int holdPositionNum = holdPosition.getNum();
                int openDirector = holdPosition.getOpenDirector();
                String total;
                // The amount in the agreement is 0 for coupon trades. Otherwise it is prePay times
                // lots plus commission: prePay 100, 3 lots and commission 6 give 306.
                if (holdPosition.getTradeType() == TradeType.COUPON) {
                    total = "0";
                } else {
                    total = sku.getPrePay()
                            .multiply(BigDecimal.valueOf(holdPosition.getNum()))
                            .add(holdPosition.getCommissionAmount())
                            .toPlainString();
                }

                // The format arguments must stay in this order, because they fill the placeholders
                // of orderAgreementUrl by position; the third one is always empty.
                AgentWebActivity.start(String.format(ServerConfig.UrlPaths.orderAgreementUrl,
                        phone,
                        productName,
                        "",
                        holdPositionNum,
                        openDirector,
                        total,
                        skuCode,
                        warrantAmount),
                        view.getContext().getString(R.string.product_order_agreement));
                break;
            case R.id.tv_take_delivery_of_goods:
                // The delivery page is keyed only by the position id, so it needs neither the sku
                // nor the contract.
                AgentWebActivity.start(String.format(ServerConfig.UrlPaths.preOrderDetailUrl, holdPosition.getHoldPositionId()), null);
                break;
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public MineOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MineOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Callbacks the host gets from the card; each one receives the bound position. onDelayDisabled
     * can also receive null if the switch is turned off before any bindData.
     */
    public interface OnActionListener {
        void onModifyOrder(HoldPositionBean holdPositionBean);

        void onDelayDisabled(HoldPositionBean holdPositionBean);

        void onClosePosition(HoldPositionBean holdPositionBean);

        void onContinueOrder(HoldPositionBean holdPositionBean);
    }

}
