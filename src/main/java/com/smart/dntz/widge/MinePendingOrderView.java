/*
 * Shows one pending order as a card. bindOrder fills it from the order and from the contract and
 * SKU looked up by the order's commodity and SKU ids. Either lookup may find nothing, and the
 * affected labels then fall back to the order's own values. bindOrder also keeps all three
 * objects, which onViewClick and openOrderAgreement read later, so taps before the first bind do
 * nothing. Price updates reach updateViews, which writes the latest price to the current-price
 * label. Cancel and modify taps go to the listener set through setOnActionListener.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.utils.PhoneUtils;
import com.smart.dntz.utils.ProfitLossFormatter;

import java.math.BigDecimal;

/**
 * Card for one pending (hang) order: side, commodity, SKU, hang price and range, TP/SL, times and
 * the live price of the commodity. Views are bound by MinePendingOrderView_ViewBinding.
 */
public class MinePendingOrderView extends BasePriceView {
    /**
     * Minute precision, so seconds never show; a creation time at 09:05:59 reads "... 09:05".
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * These fields are public and non-final so the binding class can assign them. bindOrder
     * dereferences them without null checks, so it must run only after binding.
     */
    public ConstraintLayout mDetailCsl;
    public TextView mSideTv;
    public TextView mProductName;
    public TextView mPriceTv;
    public TextView mNumberTv;
    public TextView mPendingTagTv;
    public TextView mPendingOrderTimeTv;
    public TextView mPendingOrderPriceTv;
    public TextView mExpandShrinkTv;
    public TextView mCancelOrderTv;
    public TextView mModifyOrderTv;
    public TextView mPendingPriceTv;
    public TextView mCurrentPriceTv;
    public TextView mHangRangePriceTv;
    public TextView mPurchaseWayTv;
    public TextView mTpPriceTv;
    public TextView mSlPriceTv;
    public TextView mCreateTimeTv;
    public TextView mExpireTimeTv;
    public ImageView mSkuPhotoIv;
    public TextView mSkuNameTv;
    public TextView profitTv;
    public TextView lossTv;
    public TextView mOrderAgreementTv;
    public TextView mOrderAgreementTagTv;

    /**
     * Written by bindOrder on every bind. contract and sku stay null when the managers hold no
     * entry for the order's ids.
     */
    private PendingOrderBean order;
    private ContractBean contract;
    private SkuBean sku;
    /**
     * When null, cancel and modify taps are ignored.
     */
    private OrderActionListener actionListener;

    public MinePendingOrderView(Context context) {
        super(context);
    }

    public MinePendingOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinePendingOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_mine_pending_order;
    }

    /**
     * Fills the card; isExpand shows the detail block.
     */
    public void bindOrder(PendingOrderBean order, boolean isExpand) {
        // Stored before any label is filled, because the click and agreement code reads these
        // fields rather than the labels.
        this.order = order;
        this.contract = ContractManager.getInstance().getContract(order.getCommodityId());
        this.sku = SkuManager.getInstance().getSkuById(order.getSkuId());

        // The flag only chooses between two sets of side labels. An openDirector of 1 gets a rise
        // label; any other value gets a fall label.
        boolean examine = AppConfigManager.getInstance().isShowExamine();
        if (order.getOpenDirector() == 1) {
            mSideTv.setText(examine ? R.string.buy_rise : R.string.buy_rise_b);
        } else {
            mSideTv.setText(examine ? R.string.buy_fall : R.string.buy_fall_b);
        }
        mProductName.setText(contract != null ? contract.getName() : order.getCommodityName());
        if (sku != null) {
            Glide.with(this).load(sku.getIconUrl()).into(mSkuPhotoIv);
            mSkuNameTv.setText(sku.getShopName());
            // stripTrailingZeros then toPlainString turns 100.00 into "100", never the exponent
            // form "1E+2".
            mPriceTv.setText(getResources().getString(R.string.deposit_monkey, sku.getPrePay().stripTrailingZeros().toPlainString()));
        } else {
            mSkuNameTv.setText(null);
            // Without a SKU, the order's own prepay is shown, or the label is cleared when that is
            // null.
            mPriceTv.setText(order.getPrepay() == null ? null
                    : getResources().getString(R.string.deposit_monkey, order.getPrepay().stripTrailingZeros().toPlainString()));
        }
        mNumberTv.setText(getResources().getString(R.string.all_order_number, String.valueOf(order.getQuantity())));
        mPendingTagTv.setText(order.getStatus() == null ? null : order.getStatus().getName());
        mPendingOrderTimeTv.setText(formatTime(order.getCreateTime()));
        // The same hang price fills both the header and the detail block.
        mPendingOrderPriceTv.setText(plain(order.getHungPrice()));
        mPendingPriceTv.setText(plain(order.getHungPrice()));
        // Each end is formatted on its own, so a missing end reads "--", as in "1800.5 - --".
        mHangRangePriceTv.setText(plain(order.getHungStartPrice()) + " - " + plain(order.getHungEndPrice()));
        mPurchaseWayTv.setText(R.string.purchase_by_balance);
        // A pending order's TP / SL are distances from the fill price (HangOrderModifyDialog reads
        // them the same way), shown in points.
        if (contract != null) {
            mTpPriceTv.setText(ProfitLossFormatter.formatPointsDiffOrNotSet(getContext(), order.getTpPrice(), BigDecimal.ZERO, contract.getMinPriceUnit()));
            mSlPriceTv.setText(ProfitLossFormatter.formatPointsDiffOrNotSet(getContext(), order.getSlPrice(), BigDecimal.ZERO, contract.getMinPriceUnit()));
        } else {
            // Without a contract there is no minimum price unit to convert with, so the raw values
            // are shown.
            mTpPriceTv.setText(plain(order.getTpPrice()));
            mSlPriceTv.setText(plain(order.getSlPrice()));
        }
        // These two labels always get the raw values, whether or not the contract is known.
        profitTv.setText(plain(order.getTpPrice()));
        lossTv.setText(plain(order.getSlPrice()));
        mCreateTimeTv.setText(formatTime(order.getCreateTime()));
        mExpireTimeTv.setText(formatTime(order.getExpireTime()));

        boolean showAgreement = AppConfigManager.getInstance().isOrderAgreementSwitch();
        mOrderAgreementTv.setVisibility(showAgreement ? VISIBLE : GONE);
        mOrderAgreementTagTv.setVisibility(showAgreement ? VISIBLE : GONE);

        mDetailCsl.setVisibility(isExpand ? VISIBLE : GONE);
        // as on the position card: the block hidden since inflation must ask for layout to be measured
        mDetailCsl.getChildAt(0).requestLayout();
        // The label names the action a tap would take: "shrink" while the block is shown, "expand"
        // while it is hidden.
        mExpandShrinkTv.setText(isExpand ? R.string.shrink : R.string.expand);

        // Passes the commodity id to the base view's setContractCode once every label has been
        // filled.
        setContractCode(order.getCommodityId());
    }

    /**
     * A null value gives "--". 2.50 gives "2.5", and 1E+3 gives "1000".
     */
    private static String plain(BigDecimal value) {
        return value == null ? "--" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * Zero or negative times give "--". Other times are formatted in the device's local time zone.
     */
    private static String formatTime(long time) {
        return time <= 0 ? "--" : DateFormat.format(TIME_FORMAT, time).toString();
    }

    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        super.updateViews(priceBean);
        if (priceBean != null && mCurrentPriceTv != null) {
            mCurrentPriceTv.setText(priceBean.getLatestPriceDisplay());
        }
    }

    /**
     * Does nothing until bindOrder has stored an order. Four header ids open the commodity's
     * quotation page; cancel and modify need a listener.
     */
    public void onViewClick(View view) {
        if (order == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_side || id == R.id.tv_product_name || id == R.id.tv_price || id == R.id.tv_raw_material_market) {
            QuotationDetailsActivity.openContract(order.getCommodityId());
        } else if (id == R.id.tv_cancel_order) {
            if (actionListener != null) {
                actionListener.onCancelOrder(order);
            }
        } else if (id == R.id.tv_modify_order) {
            if (actionListener != null) {
                actionListener.onModifyOrder(order);
            }
        } else if (id == R.id.tv_order_agreement) {
            openOrderAgreement();
        }
    }

    // same page and argument order as the position card's agreement link
    private void openOrderAgreement() {
        // Uses an empty phone when no user is signed in.
        String phone = UserManager.getInstance().getUser() == null ? ""
                : PhoneUtils.formatMobile(UserManager.getInstance().getUser().getMobile());
        // A null quantity counts as 0.
        int quantity = order.getQuantity() == null ? 0 : order.getQuantity();
        // With a SKU, the prepay keeps its scale: 50.00 stays "50.00". Without one, it is the
        // order's prepay through plain, or "--".
        String prePay = sku != null ? sku.getPrePay().toPlainString() : plain(order.getPrepay());
        // With a SKU, the total is prepay times quantity, so 50.00 × 3 gives "150.00". Without a
        // SKU, the total just repeats prePay.
        String total = sku != null ? sku.getPrePay().multiply(BigDecimal.valueOf(quantity)).toPlainString() : prePay;
        // String.format fills the template's placeholders in this exact order, with the third left
        // empty. Reordering these arguments changes what the page receives.
        AgentWebActivity.start(String.format(ServerConfig.UrlPaths.orderAgreementUrl,
                phone,
                contract != null ? contract.getName() : order.getCommodityName(),
                "",
                quantity,
                order.getOpenDirector(),
                total,
                order.getCommodityId(),
                prePay),
                getContext().getString(R.string.product_order_agreement));
    }

    public void setOnActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Actions on the card, each with the bound order.
     */
    public interface OrderActionListener {
        void onModifyOrder(PendingOrderBean bean);

        void onCancelOrder(PendingOrderBean bean);
    }
}
