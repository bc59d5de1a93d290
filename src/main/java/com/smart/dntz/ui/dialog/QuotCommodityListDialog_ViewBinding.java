/*
 * Binds QuotCommodityListDialog's layout. The constructor stores the RecyclerView in the
 * fragment's field and gives the close icon a debounced listener that calls onViewClicked. unbind
 * clears that field and the listener, and it throws if called a second time.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class QuotCommodityListDialog_ViewBinding implements Unbinder {
    private QuotCommodityListDialog target;

    /**
     * The fragment has no field for the close icon, so this is the only reference unbind can use
     * to detach its listener.
     */
    private View closeView;

    @UiThread
    public QuotCommodityListDialog_ViewBinding(final QuotCommodityListDialog target, View source) {
        this.target = target;

        target.mHotQuotationRv = Utils.findRequiredViewAsType(source, R.id.rv_hot_quotation, "field 'mHotQuotationRv'", RecyclerView.class);
        View view;
        // Throws with this description if the layout has no iv_close view.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QuotCommodityListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHotQuotationRv = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
