/*
 * Binds LandOrderCreateDialog's two percentage labels and installs debounced click listeners on
 * its three order choices. All three listeners call the same onViewClicked(), which branches on
 * the view id. The three clickable views are kept in fields only so unbind() can remove their
 * listeners. The rise and fall rows are bound only for clicks; no field holds them on the target.
 * unbind() clears the label fields and the listeners, and a second call throws.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class LandOrderCreateDialog_ViewBinding implements Unbinder {
    private LandOrderCreateDialog target;

    private View buyRiseView;
    private View buyFallView;
    private View pendingOrderView;

    @UiThread
    public LandOrderCreateDialog_ViewBinding(final LandOrderCreateDialog target, View source) {
        this.target = target;

        View view;
        // Both labels are required; a missing id or a non-TextView fails here, not later in
        // initData().
        target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
        target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
        // The clickable containers are looked up by id only and never cast, because the target has
        // no field for them.
        view = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
        buyRiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
        buyFallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pending_order, "method 'onViewClicked'");
        pendingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is cleared first; a later unbind() finds it null and throws.
        LandOrderCreateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBuyRisePercentTv = null;
        target.mBuyFallPercentTv = null;

        // Each listener is removed before its view reference is dropped, so no listener keeps
        // holding the dialog.
        buyRiseView.setOnClickListener(null);
        buyRiseView = null;
        buyFallView.setOnClickListener(null);
        buyFallView = null;
        pendingOrderView.setOnClickListener(null);
        pendingOrderView = null;
    }
}
