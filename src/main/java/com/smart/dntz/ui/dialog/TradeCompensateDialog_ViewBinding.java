/*
 * Binds TradeCompensateDialog's five TextViews and the single click handler on its button, and
 * releases them in unbind.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class TradeCompensateDialog_ViewBinding implements Unbinder {

    private TradeCompensateDialog target;

    private View buttonView;

    @UiThread
    public TradeCompensateDialog_ViewBinding(TradeCompensateDialog target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
        target.mWinTv = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mWinTv'", TextView.class);
        // tv_button is both a bound field and the click source, so it is looked up once and then
        // cast to TextView. The cast throws if the view is not a TextView.
        View button = Utils.findRequiredView(source, R.id.tv_button, "field 'mButtonTv' and method 'onViewClicked'");
        target.mButtonTv = Utils.castView(button, R.id.tv_button, "field 'mButtonTv'", TextView.class);
        buttonView = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound after the button's listener, but the order of these lookups does not matter
        // because each one is independent.
        target.mFightingMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_fighting_msg, "field 'mFightingMsgTv'", TextView.class);
    }

    /**
     * Nulls all five fields on the dialog and removes the button's listener. A second call throws
     * IllegalStateException because the target is already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        TradeCompensateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mIntegralTv = null;
        target.mWinTv = null;
        target.mButtonTv = null;
        target.mFightingMsgTv = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

    }

}
