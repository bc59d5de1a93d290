/*
 * Shows a commodity row with a name taken from ContractManager and a change-rate label drawn as a
 * coloured badge with white text. setData sets the contract code and the name, and shows the
 * closed-market label when trade display is enabled and the commodity is outside trading time. It
 * does not pass a price bean to the base class. updateViews styles the badge after the base
 * update.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;

public class QuoCommodityView extends BasePriceView {

    @BindView(R.id.tv_name)
    public TextView mNameTv;
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;

    public QuoCommodityView(Context context) {
        super(context);
    }

    public QuoCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quo_commodity;
    }

    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        super.updateViews(priceBean);
        // The badge styling is skipped when there is no price or no change-rate view.
        if (mChangeRateTv != null && priceBean != null) {
            mChangeRateTv.setTextColor(getResources().getColor(R.color.white));
            // signum is -1 only for a negative change, so a zero change uses the rise badge; for
            // example -0.5 gives fall and 0 gives rise.
            if (priceBean.getChangeAmount().signum() != -1) {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
            } else {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
            }
        }
    }

    public void setData(CommodityPriceBean commodityPriceBean) {
        super.setContractCode(commodityPriceBean.getCommodityId());
        ContractBean contractBean = ContractManager.getInstance().getContract(commodityPriceBean.getCommodityId());
        // If the contract is unknown, the name keeps its previous text.
        if (contractBean != null) {
            mNameTv.setText(contractBean.getShopName());
        }
        if (AppConfigManager.getInstance().isShowTrade() && !MarketStatusManager.getInstance().isInTradeTime(commodityPriceBean.getCommodityId())) {
            mMarketClosedTv.setVisibility(VISIBLE);
        } else {
            mMarketClosedTv.setVisibility(GONE);
        }
    }
}
