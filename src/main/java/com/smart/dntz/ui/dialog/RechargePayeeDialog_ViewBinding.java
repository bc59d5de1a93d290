/*
 * Binds RechargePayeeDialog's layout. Four TextViews for the amount, the payee and the two
 * exchange lines are stored in the fragment's fields. The cancel icon and confirm button get
 * debounced listeners that call onViewClicked. unbind nulls the fields and removes both listeners,
 * throwing if it is called twice.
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

public class RechargePayeeDialog_ViewBinding implements Unbinder {
    private RechargePayeeDialog target;

    /**
     * The fragment keeps no fields for these two views, so these references are held for unbind to
     * remove the listeners.
     */
    private View cancelView;
    private View confirmPaymentView;

    @UiThread
    public RechargePayeeDialog_ViewBinding(final RechargePayeeDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the layout lacks that id or the view is
        // not a TextView.
        target.tvRechargeMonkey = Utils.findRequiredViewAsType(source, R.id.tv_recharge_monkey, "field 'tvRechargeMonkey'", TextView.class);
        target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
        target.tvShowExchangeOne = Utils.findRequiredViewAsType(source, R.id.tv_show_exchange_one, "field 'tvShowExchangeOne'", TextView.class);
        target.tvShowExchangeTwo = Utils.findRequiredViewAsType(source, R.id.tv_show_exchange_two, "field 'tvShowExchangeTwo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClicked'");
        confirmPaymentView = view;
        // The debounced listener drops clicks that arrive before its posted reset runs, so a quick
        // double tap on confirm reaches onViewClicked once.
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
        // Reading target into a local and nulling the field first makes a second unbind throw.
        RechargePayeeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRechargeMonkey = null;
        target.tvPayee = null;
        target.tvShowExchangeOne = null;
        target.tvShowExchangeTwo = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmPaymentView.setOnClickListener(null);
        confirmPaymentView = null;
    }
}
