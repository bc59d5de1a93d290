/*
 * Shows a live quote card for one contract on top of BasePriceView, adding a name, a market-closed
 * tag and a colored flash on each price tick. onLatestPriceChanged lets the base handle the
 * change, then fades an overlay from opaque to transparent over 600 ms, tinted by whether the
 * price went up or down. updateViews and setData style the change-rate label by sign and apply the
 * closed style last, so its gray overrides other colors. Market status comes from
 * MarketStatusManager when data arrives and from MarketStatusEvent on the main thread when it
 * changes.
 */
package com.smart.dntz.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.MarketStatusManager;

import java.math.BigDecimal;

import com.smart.dntz.event.MarketStatusEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CommodityQuotationView extends BasePriceView {
    @BindView(R.id.anim_bg_view)
    public View mAnimBgView;
    @BindView(R.id.tv_name)
    public TextView mNameTv;
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;

    /**
     * Created lazily on the first tick and then reused, so a new tick can cancel the flash still
     * running on the same overlay.
     */
    private ObjectAnimator alphaAnimator;

    public CommodityQuotationView(Context context) {
        super(context);
    }

    public CommodityQuotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommodityQuotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_commodity_quotation;
    }

    // 休市时显示休市标签并置灰文字
    private void updateMarketClosedStyle(boolean isInTradeTime) {
        // The tag shows only when trading display is on and the contract is outside trade time;
        // with isShowTrade false it stays hidden whatever the market state.
        mMarketClosedTv.setVisibility(AppConfigManager.getInstance().isShowTrade() && !isInTradeTime ? VISIBLE : GONE);
        if (AppConfigManager.getInstance().isShowTrade() && !isInTradeTime) {
            mNameTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mLatestPriceTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeAmountTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setBackgroundResource(R.drawable.shape_hang_edit_bg);
        } else {
            // Only the name is recolored here; the change-rate label's open-market color and
            // background come from updateViews, which sets them before calling this.
            mNameTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }

    @Override
    public void onLatestPriceChanged(BigDecimal latestPrice, BigDecimal prevPrice) {
        super.onLatestPriceChanged(latestPrice, prevPrice);
        // Cancelling first makes a quick second tick restart the fade from alpha 1 instead of
        // overlapping the old one.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        if (alphaAnimator == null) {
            alphaAnimator = ObjectAnimator.ofFloat(mAnimBgView, "alpha", 1f, 0f);
            alphaAnimator.setDuration(600);
        }
        // Equal prices count as a rise: 10.50 against 10.50 gives compareTo 0, so the color_F7EEEE
        // tint is used.
        boolean isRiseAmount = latestPrice.compareTo(prevPrice) >= 0;
        mAnimBgView.setBackgroundResource(isRiseAmount ? R.color.color_F7EEEE : R.color.color_E0FBE5);
        alphaAnimator.start();
    }

    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        super.updateViews(priceBean);
        if (mChangeRateTv != null && priceBean != null) {
            mChangeRateTv.setTextColor(getResources().getColor(R.color.white));
            // Only a negative change amount gets the fall label; zero and positive both get the
            // rise label.
            if (priceBean.getChangeAmount().signum() == -1) {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
            } else {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
            }
        }
        // Runs even for a null bean, and runs last, so its gray styling wins over the white text
        // set above.
        updateMarketClosedStyle(MarketStatusManager.getInstance().isInTradeTime(contractCode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent event) {
        // Events for other contracts are ignored, and nothing updates while contractCode is still
        // null.
        if (contractCode != null && contractCode.equals(event.getContractCode())) {
            updateMarketClosedStyle(event.isInTradeTime());
        }
    }

    public void setData(AbPriceBean abPriceBean) {
        super.setPriceBean(abPriceBean);
        mNameTv.setText(abPriceBean.getContractName());
        updateMarketClosedStyle(MarketStatusManager.getInstance().isInTradeTime(contractCode));
    }
}
