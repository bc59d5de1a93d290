/*
 * Fills BasePriceView's three quote text views and clears them again on unbind.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class BasePriceView_ViewBinding implements Unbinder {
    private BasePriceView target;

    @UiThread
    public BasePriceView_ViewBinding(BasePriceView target) {
        this(target, target);
    }

    @UiThread
    public BasePriceView_ViewBinding(BasePriceView target, View source) {
        this.target = target;

        // Optional lookups leave a field null when the layout has no view with that id. This
        // matches the nullable fields and the null checks in updateViews.
        target.mLatestPriceTv = Utils.findOptionalViewAsType(source, R.id.tv_latest_price, "field 'mLatestPriceTv'", TextView.class);
        target.mChangeAmountTv = Utils.findOptionalViewAsType(source, R.id.tv_change_amount, "field 'mChangeAmountTv'", TextView.class);
        target.mChangeRateTv = Utils.findOptionalViewAsType(source, R.id.tv_change_rate, "field 'mChangeRateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasePriceView target = this.target;
        // A second unbind throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLatestPriceTv = null;
        target.mChangeAmountTv = null;
        target.mChangeRateTv = null;
    }
}
