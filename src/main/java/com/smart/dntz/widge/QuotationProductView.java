/*
 * One list row for a commodity quote: its name, latest price with change figures, a badge for a
 * coupon or held position, a closed-market marker, and a background flash when the price moves.
 * bindData stores the coupons and the selection state, hands the quote to BasePriceView, and sets
 * the name and badge. Later price updates come back through updateViews and onLatestPriceChanged.
 * Two subscriber methods refresh the badge when holdings change, and the closed-market styling
 * when this contract's trading status changes.
 */
package com.smart.dntz.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;

import java.math.BigDecimal;
import java.util.List;

import com.smart.dntz.event.HoldPositionEvent;
import com.smart.dntz.event.MarketStatusEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class QuotationProductView extends BasePriceView {
    @BindView(R.id.name_tv)
    public TextView nameTv;

    @BindView(R.id.tv_latest_price)
    public TextView latestPriceTv;

    @BindView(R.id.tv_change_amount)
    public TextView changeAmountTv;

    @BindView(R.id.tv_change_rate)
    public TextView changeRateTv;

    @BindView(R.id.no_trade_tv)
    public TextView noTradeIv;
    @BindView(R.id.coupon_tv)
    public TextView couponIv;
    @BindView(R.id.root_view)
    public ConstraintLayout rootView;

    @BindView(R.id.anim_bg_view)
    public View animBgView;

    private ObjectAnimator changeAnimator;

    /**
     * Set only by bindData; updateViews reads it to choose the row background.
     */
    private boolean selected;
    /**
     * Null or empty means no coupon badge can be shown.
     */
    private List<CouponBean> coupons;

    private CommodityPriceBean commodityPrice;

    public QuotationProductView(Context context) {
        this(context, null);
    }

    public QuotationProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_product;
    }


    /**
     * The badge is hidden at the start of each call. A coupon matching commodityId wins and
     * returns at once. Otherwise any held position whose commodity id equals the inherited
     * contractCode shows the hold label. An empty id leaves the badge hidden.
     */
    private void setCouponIv(String commodityId) {
        couponIv.setVisibility(GONE);
        if (!TextUtils.isEmpty(commodityId)) {
            //优惠券
            if (!(coupons == null || coupons.size() == 0)) {
                for (int i = 0; i < coupons.size(); i++) {
                    if (commodityId.equals(coupons.get(i).getCommodityId())) {
                        couponIv.setText(R.string.ticket);
                        couponIv.setVisibility(VISIBLE);
                        return;
                    }
                }
            }
            //持仓
            List<HoldPositionBean> holdPositionList = HoldPositionManager.getInstance().getHoldPositions();
            if (holdPositionList != null && holdPositionList.size() > 0) {
                // There is no early exit: several matching positions just set the same label
                // again.
                for (HoldPositionBean holdPositionBean:holdPositionList){
                    if (holdPositionBean.getCommodityId().equals(contractCode)){
                        couponIv.setText(R.string.hold);
                        couponIv.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    private void setMarketStatus(boolean inTradeTime) {
        // The marker appears only when trading is enabled in the app config and the contract is
        // outside trading time.
        noTradeIv.setVisibility(AppConfigManager.getInstance().isShowTrade() && !inTradeTime ? VISIBLE : GONE);
        // Only the greying happens here; the name colour is put back in bindData.
        if (AppConfigManager.getInstance().isShowTrade() && !inTradeTime) {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            changeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            latestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            changeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

    @Override
    public void onLatestPriceChanged(BigDecimal latestPrice, BigDecimal preClosePrice) {
        // A running flash is cancelled so the new one starts again from full opacity.
        if (changeAnimator != null && changeAnimator.isRunning()) {
            changeAnimator.cancel();
        }
        if (changeAnimator == null) {
            // Created on the first price change and reused afterwards: alpha goes from 1 to 0 over
            // 600 ms.
            changeAnimator = ObjectAnimator.ofFloat(animBgView, "alpha", 1f, 0f);
            changeAnimator.setDuration(600);
        }
        // Equal prices count as up: latest 100 against a previous close of 100 gives compareTo 0
        // and the rise shape.
        boolean isUp = latestPrice.compareTo(preClosePrice) >= 0;
        animBgView.setBackgroundResource(isUp
                ? R.drawable.shape_corner_rise
                : R.drawable.shape_corner_fall);
        // The background is set before start, so the flash already shows the colour of the new
        // direction.
        changeAnimator.start();
    }

    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        super.updateViews(priceBean);
        if (priceBean != null) {
            // The background changes only when a quote is present; with null the previous
            // background stays.
            if (selected) {
                rootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_quotation_product_bg));
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFC));
            }
        }
        // Market status is applied on every update, even with a null quote.
        setMarketStatus(MarketStatusManager.getInstance().isInTradeTime(this.contractCode));
    }

    public void bindData(CommodityPriceBean commodityPriceBean, List<CouponBean> coupons, boolean selected) {
        commodityPrice = commodityPriceBean;
        this.selected = selected;
        this.coupons = coupons;
        // The quote goes to the base class before the name and badge are set. setCouponIv receives
        // the contract code as its commodity id.
        super.setPriceBean(commodityPriceBean);
        ContractBean contractBean = ContractManager.getInstance().getContract(commodityPriceBean.getContractCode());
        // With no known contract for the code, the name keeps its previous text.
        if (contractBean != null) {
            nameTv.setText(contractBean.getShopName());
        }
        // Reset to the title colour on each bind, which undoes any grey from an earlier
        // closed-market state; setMarketStatus may grey it again.
        nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));
        setCouponIv(commodityPriceBean.getContractCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionEvent event) {
        // Reads the stored quote, so bindData must have run before this event arrives.
        setCouponIv(commodityPrice.getContractCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent event) {
        // Events for other contracts are ignored, and a null contractCode ignores every event.
        if (this.contractCode != null && this.contractCode.equals(event.getContractCode())) {
            setMarketStatus(event.isInTradeTime());
        }
    }
}
