/*
 * Binds a HangOrderEditView to its inflated layout for ButterKnife. The constructor looks up the
 * two input fields, the two bound labels and the statement checkbox and text by id into the view's
 * public fields. No click handlers are bound here, because the view wires the statement click
 * itself in init. unbind clears the fields once and throws if called again.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class HangOrderEditView_ViewBinding implements Unbinder {

    private HangOrderEditView target;

    @UiThread
    public HangOrderEditView_ViewBinding(HangOrderEditView target) {
        this(target, target);
    }

    @UiThread
    public HangOrderEditView_ViewBinding(HangOrderEditView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type.
        target.mHangPriceEt = Utils.findRequiredViewAsType(source, R.id.et_hang_price, "field 'mHangPriceEt'", EditText.class);
        target.mHangRangeEt = Utils.findRequiredViewAsType(source, R.id.et_hang_range, "field 'mHangRangeEt'", EditText.class);

        target.mMaxPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'mMaxPriceTv'", TextView.class);
        target.mMinPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'mMinPriceTv'", TextView.class);

        target.mHangOrderStatementCb = Utils.findRequiredViewAsType(source, R.id.cb_hang_order_statement, "field 'mHangOrderStatementCb'", CheckBox.class);
        target.mHangOrderStatementTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_order_statement, "field 'mHangOrderStatementTv'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HangOrderEditView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind fails the state check.
        this.target = null;

        target.mHangPriceEt = null;
        target.mHangRangeEt = null;

        target.mMaxPriceTv = null;
        target.mMinPriceTv = null;

        target.mHangOrderStatementCb = null;
        target.mHangOrderStatementTv = null;

    }
}
