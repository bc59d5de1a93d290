/*
 * Price view variant that only supplies its own layout resource to BasePriceView. Its constructors
 * forward their arguments unchanged to the matching base constructors.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;

import com.smart.trading.R;

public class QuotationPriceView extends BasePriceView {
    public QuotationPriceView(Context context) {
        super(context);
    }

    public QuotationPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuotationPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_price;
    }
}
