/*
 * Looks up each view of CancelOrderView in its inflated layout and wires the add-order icon's
 * click to onViewClick. On unbind it clears the fields and removes the click listener. Every
 * lookup is required, so binding fails with an exception when the layout lacks one of the ids.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class CancelOrderView_ViewBinding implements Unbinder {
    private CancelOrderView target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View clickView;

    @UiThread
    public CancelOrderView_ViewBinding(CancelOrderView target) {
        this(target, target);
    }

    @UiThread
    public CancelOrderView_ViewBinding(CancelOrderView target, View source) {
        this.target = target;

        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
        target.mSideTv = Utils.findRequiredViewAsType(source, R.id.tv_side, "field 'mSideTv'", TextView.class);
        target.mPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mPositionPriceTv'", TextView.class);
        target.mCouponTagTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'mCouponTagTv'", TextView.class);
        target.mGainAndLossTv = Utils.findRequiredViewAsType(source, R.id.tv_gain_and_loss, "field 'mGainAndLossTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
        // One lookup serves both the mAddOrderIv field and the click handler. The debouncing
        // listener filters clicks that arrive in quick succession before passing one on to
        // onViewClick.
        clickView = Utils.findRequiredView(source, R.id.iv_add_order, "field 'mAddOrderIv' and method 'onViewClick'");
        target.mAddOrderIv = Utils.castView(clickView, R.id.iv_add_order, "field 'mAddOrderIv'", ImageView.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.mChangeRateTv = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'mChangeRateTv'", TextView.class);

        target.mRootCsl = Utils.findRequiredViewAsType(source, R.id.csl_root, "field 'mRootCsl'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderView target = this.target;

        // Calling unbind twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioButton = null;
        target.mSideTv = null;
        target.mPositionPriceTv = null;
        target.mCouponTagTv = null;
        target.mGainAndLossTv = null;
        target.mPriceTv = null;
        target.mNumTv = null;
        target.mAddOrderIv = null;
        target.mChangeRateTv = null;

        target.mRootCsl = null;

        // Removing the listener stops the icon from calling back into the unbound view.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
