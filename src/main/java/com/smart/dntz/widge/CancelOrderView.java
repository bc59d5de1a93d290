/*
 * Displays one held position as a selectable row. The row shows a direction label and color, open
 * price, prepayment per unit, quantity and trade-type tag, plus a live profit-or-loss amount with
 * its rate against the prepayment. bind stores the position, looks up its SKU and contract, fills
 * the fixed fields and draws profit or loss from PriceManager's cached quote. While attached,
 * matching PriceChangeEvents redraw only the profit-or-loss views. Tapping the add-order icon
 * passes the bound position to the OnAddOrderListener.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.TradeType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.utils.ProfitLossFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.smart.dntz.event.PriceChangeEvent;

public class CancelOrderView extends ConstraintLayout {

    @BindView(R.id.radio_button)
    public RadioButton mRadioButton;

    @BindView(R.id.tv_side)
    public TextView mSideTv;

    @BindView(R.id.tv_position_price)
    public TextView mPositionPriceTv;

    @BindView(R.id.tv_coupon_tag)
    public TextView mCouponTagTv;

    @BindView(R.id.tv_gain_and_loss)
    public TextView mGainAndLossTv;

    @BindView(R.id.tv_price)
    public TextView mPriceTv;

    @BindView(R.id.tv_num)
    public TextView mNumTv;

    @BindView(R.id.iv_add_order)
    public ImageView mAddOrderIv;

    @BindView(R.id.tv_change_rate)
    public TextView mChangeRateTv;

    @BindView(R.id.csl_root)
    public ConstraintLayout mRootCsl;

    /**
     * Position drawn by bind. It is null until then, and while null, price events and clicks do
     * nothing.
     */
    private HoldPositionBean holdPosition;
    /**
     * SKU of the position, null when SkuManager does not know its id. In that case the price text
     * is not set and profit or loss is not drawn.
     */
    private SkuBean skuBean;

    private OnAddOrderListener onAddOrderListener;

    public CancelOrderView(Context context) {
        super(context);
        init();
    }

    public CancelOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CancelOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Contract of the position's commodity. When null, the open price is shown unscaled.
     */
    private ContractBean contractBean;

    private void init() {
        inflate(getContext(), R.layout.view_cancel_order, this);
        ButterKnife.bind(this);
    }

    /**
     * Null input returns before any field changes, so the view keeps its previous binding.
     */
    public void bind(HoldPositionBean holdPosition, boolean isSelected) {
        if (holdPosition == null) {
            return;
        }
        this.holdPosition = holdPosition;
        this.skuBean = SkuManager.getInstance().getSkuById(this.holdPosition.getSkuId());

        this.contractBean = ContractManager.getInstance().getContract(holdPosition.getCommodityId());

        // Direction 1 shows the rise label in color_EB5455; every other value shows the fall label
        // in color_06BF9B. isShowExamine chooses between two wordings of each label.
        if (this.holdPosition.getOpenDirector() == 1) {
            if (AppConfigManager.getInstance().isShowExamine()) {
                mSideTv.setText(getContext().getString(R.string.buy_rise));
            } else {
                mSideTv.setText(getContext().getString(R.string.buy_rise_b));
            }
            mSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));
        } else {
            if (AppConfigManager.getInstance().isShowExamine()) {
                mSideTv.setText(getContext().getString(R.string.buy_fall));
            } else {
                mSideTv.setText(getContext().getString(R.string.buy_fall_b));
            }
            mSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_06BF9B));
        }

        // The open price is padded to the contract's quote decimals, and truncated if the price
        // has more digits than that, as on the position card.
        mPositionPriceTv.setText(this.contractBean !=null ? this.holdPosition.getHoldPositionPrice().setScale(this.contractBean.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString() : this.holdPosition.getHoldPositionPrice().toPlainString());

        if (this.skuBean != null) {
            // Trailing zeros are stripped, so a prepayment of 10.00 shows as 10 followed by the
            // unit string.
            mPriceTv.setText(this.skuBean.getPrePay().stripTrailingZeros().toPlainString() + getContext().getString(R.string.product_price_unit));
        }
        mNumTv.setText(holdPosition.getNum() + "份");

        // Null or BALANCE hides the tag but keeps its space. COUPON, FOLLOW and HUNG set their own
        // label, and any other type shows the tag without setting its text.
        if (holdPosition.getTradeType() != null && holdPosition.getTradeType() != TradeType.BALANCE) {
            mCouponTagTv.setVisibility(VISIBLE);

            switch (holdPosition.getTradeType()) {
                case COUPON:
                    mCouponTagTv.setText(getContext().getString(R.string.ticket));
                    break;

                case FOLLOW:
                    mCouponTagTv.setText(getContext().getString(R.string.follow));
                    break;

                case HUNG:
                    mCouponTagTv.setText(getContext().getString(R.string.hang));
                    break;

                default:
                    break;
            }
        } else {
            mCouponTagTv.setVisibility(INVISIBLE);
        }

        mRadioButton.setChecked(isSelected);
        // Profit or loss is first drawn from the cached quote, and from then on by price events.
        IPriceBean priceBean = PriceManager.getInstance().getPrice(this.holdPosition.getCommodityId());
        updateProfitLoss(priceBean);
    }

    private void updateProfitLoss(IPriceBean priceBean) {
        // Any missing input leaves the previous amount and rate on screen.
        if (priceBean == null || holdPosition == null || skuBean == null) {
            return;
        }
        BigDecimal profitLoss = ProfitLossFormatter.calcProfitLoss(
                holdPosition.getOpenDirector(),
                holdPosition.getHoldPositionPrice(),
                priceBean.getLatestPrice()
        );
        BigDecimal amount;
        // A coupon position with a loss shows zero instead of the loss.
        if (holdPosition.isCoupon() && profitLoss.signum() < 0) {
            amount = BigDecimal.ZERO;
        } else {
            amount = ProfitLossFormatter.calcAmount(
                    profitLoss,
                    holdPosition.getNum(),
                    skuBean.getWeight()
            );
        }
        mGainAndLossTv.setText(ProfitLossFormatter.formatColoredAmount(getContext(), amount));

        // The rate divides the amount, computed again without the coupon rule, by the prepayment
        // for all units, rounded HALF_UP to two places. Example: an amount of 15 over a prepayment
        // of 100 times 3 units gives 15 / 300 = 0.05. A zero prepayment or count makes divide
        // throw ArithmeticException.
        BigDecimal prePay = skuBean.getPrePay().multiply(new BigDecimal(holdPosition.getNum()));
        BigDecimal rate = ProfitLossFormatter.calcAmount(
                profitLoss,
                holdPosition.getNum(),
                skuBean.getWeight()
        ).divide(prePay,2,RoundingMode.HALF_UP);
        mChangeRateTv.setText(ProfitLossFormatter.formatPercent(
                rate
        ));
        // A zero rate gets the same color as a gain.
        mChangeRateTv.setTextColor(ContextCompat.getColor(getContext(), rate.signum() >= 0 ? R.color.color_EB5455 : R.color.color_06BF9B));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration on detach, so only attached rows receive
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        // Events are dropped before bind and for other commodities. A matching event redraws from
        // its own quote, not from PriceManager.
        if (holdPosition == null || event == null || !holdPosition.getCommodityId().equals(event.getPriceBean().getContractCode())) {
            return;
        }
        updateProfitLoss(event.getPriceBean());
    }

    public void setOnAddOrderListener(OnAddOrderListener onAddOrderListener) {
        this.onAddOrderListener = onAddOrderListener;
    }

    /**
     * Clicks are ignored until a position is bound and a listener is set.
     */
    @OnClick({R.id.iv_add_order})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_add_order) {
            if (holdPosition != null && onAddOrderListener != null) {
                onAddOrderListener.onAddOrder(holdPosition);
            }
        }
    }

    /**
     * Receives the bound position when the add-order icon is tapped.
     */
    public interface OnAddOrderListener {
        void onAddOrder(HoldPositionBean holdPosition);
    }
}
