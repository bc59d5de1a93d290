/*
 * Shows four labelled prices for one quote: highest, lowest, today's (taken from the open price)
 * and previous close. The views are looked up once after inflation. bindPriceInfo fills them from
 * an IPriceBean's display strings and also saves the open price in preferences under the contract
 * code. clearPrices puts the placeholder amount in all four. setPrices is the single path that
 * formats each value into its string resource.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;

public class QuotationPriceInfoView extends ConstraintLayout {
    private TextView highestPriceTv;
    private TextView lowestPriceTv;
    private TextView todayPriceTv;
    private TextView prePriceTv;

    public QuotationPriceInfoView(Context context) {
        this(context, null);
    }

    public QuotationPriceInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationPriceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With this view as parent, inflate attaches the layout and returns this view, so
        // findViewById searches the inflated children.
        View root = ViewGroup.inflate(getContext(), R.layout.view_quotation_price_info, this);
        highestPriceTv = root.findViewById(R.id.tv_highest_price);
        lowestPriceTv = root.findViewById(R.id.tv_lowest_price);
        todayPriceTv = root.findViewById(R.id.tv_today_price);
        prePriceTv = root.findViewById(R.id.tv_pre_price);
    }

    public void bindPriceInfo(IPriceBean priceBean) {
        // A null quote leaves the previous texts in place rather than clearing them.
        if (priceBean == null) {
            return;
        }
        setPrices(priceBean.getHighestPriceDisplay(), priceBean.getLowestPriceDisplay(), priceBean.getOpenPriceDisplay(), priceBean.getPreClosePriceDisplay());
        // Keyed by contract code, so each contract keeps its own last open price, and a later bind
        // overwrites it.
        PrefsUtils.putString(priceBean.getContractCode(), priceBean.getOpenPriceDisplay());
    }

    public void clearPrices() {
        String defaultStr = getResources().getString(R.string.default_amount_text);
        setPrices(defaultStr, defaultStr, defaultStr, defaultStr);
    }

    public void setPrices(String highestStr, String lowestStr, String todayStr, String preStr) {
        // Each resource string takes the value as its format argument.
        highestPriceTv.setText(getResources().getString(R.string.highest_price, highestStr));
        lowestPriceTv.setText(getResources().getString(R.string.lowest_price, lowestStr));
        todayPriceTv.setText(getResources().getString(R.string.today_price, todayStr));
        prePriceTv.setText(getResources().getString(R.string.pre_price, preStr));
    }


}
