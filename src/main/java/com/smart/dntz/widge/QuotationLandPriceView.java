/*
 * Price view variant that only chooses its own layout and leaves all behaviour to BasePriceView.
 * Its three constructors pass their arguments straight to the matching base constructors.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;

import com.smart.trading.R;

public class QuotationLandPriceView extends BasePriceView {
    public QuotationLandPriceView(Context context) {
        super(context);
    }

    public QuotationLandPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuotationLandPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_land_price;
    }
}
