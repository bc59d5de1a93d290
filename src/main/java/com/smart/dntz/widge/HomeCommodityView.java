package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.trading.R;

/**
 * One commodity on the home page: name, latest price and change, kept live by BasePriceView.
 */
public class HomeCommodityView extends BasePriceView {
    private TextView mNameTv;

    public HomeCommodityView(Context context) {
        super(context);
    }

    public HomeCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_commodity;
    }

    /**
     * position: the item's place in the home list (not shown).
     */
    public void setData(CommodityPriceBean commodity, int position) {
        // Looked up once on the first bind and reused after that; the layout must contain tv_name.
        if (mNameTv == null) {
            mNameTv = findViewById(R.id.tv_name);
        }
        // commodity must not be null.
        mNameTv.setText(commodity.getContractName());
        // Hands the bean over last, after the name is set.
        setPriceBean(commodity);
    }
}
