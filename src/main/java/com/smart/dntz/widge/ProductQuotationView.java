/*
 * Shows a contract's quotation tile with a rise or fall arrow and a greyed look when the market is
 * closed. The base class fills the price texts. updateViews adds the arrow and reapplies the
 * market state, setData sets the name and market state, and an EventBus subscriber on the main
 * thread reapplies it when this tile's contractCode changes status. The closed look applies only
 * when AppConfigManager enables trade display and the contract is outside trading time. The
 * subscriber receives events only while this view is registered with EventBus.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.MarketStatusManager;

import com.smart.dntz.event.MarketStatusEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ProductQuotationView extends BasePriceView {
    @BindView(R.id.tv_name)
    public TextView mNameTv;
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;
    @BindView(R.id.iv_quotation)
    public ImageView mQuotationIv;
    @BindView(R.id.csl_container)
    public ConstraintLayout mContainerCsl;

    public ProductQuotationView(Context context) {
        super(context);
    }

    public ProductQuotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductQuotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_product_quotation;
    }

    /**
     * 非交易时间时，禁用状态的quotation不展示涨跌
     */
    private void updateMarketStatus(boolean isTradeTime) {
        // The badge and the styling below use the same condition, so they switch together.
        mMarketClosedTv.setVisibility(AppConfigManager.getInstance().isShowTrade() && !isTradeTime ? VISIBLE : GONE);
        if (AppConfigManager.getInstance().isShowTrade() && !isTradeTime) {
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            // The grey is applied to the base class's price, change-amount and change-rate fields
            // as well as to the name.
            mLatestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mQuotationIv.setVisibility(GONE);
            mContainerCsl.setBackgroundResource(R.drawable.shape_product_quotation_closed);
        } else {
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            mQuotationIv.setVisibility(VISIBLE);
            mContainerCsl.setBackgroundResource(R.drawable.shape_product_quotation_bg);
        }
    }

    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        super.updateViews(priceBean);
        // With no price there is no direction to show, so the arrow and market state are skipped
        // after the base update has run.
        if (null == priceBean) return;
        if (priceBean.isRise()) {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_rise);
        } else {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_fall);
        }

        // 更新交易休市时间的展现状态
        updateMarketStatus(MarketStatusManager.getInstance().isInTradeTime(contractCode));
    }

    public void setData(CommodityPriceBean commodityPriceBean) {
        // commodityPriceBean must not be null, because getContractName is called on it right
        // after.
        super.setPriceBean(commodityPriceBean);
        mNameTv.setText(commodityPriceBean.getContractName());
        updateMarketStatus(MarketStatusManager.getInstance().isInTradeTime(contractCode));
    }

    /**
     * 交易时间状态变更事件通知回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent event) {
        // Events for other contracts are ignored, and nothing happens while no contract code is
        // set.
        if (contractCode != null && contractCode.equals(event.getContractCode()))
            updateMarketStatus(event.isTradeTime());
    }
}
