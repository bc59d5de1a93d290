/*
 * Connects NotEnoughBalanceDialog to its inflated layout. The constructor looks up five views by
 * id and stores them in the dialog's public fields, then routes both buttons to the dialog's
 * onViewClicked through debouncing listeners. unbind reverses this by clearing those fields and
 * listeners, and it works only once. The two button views are kept here solely so unbind can
 * detach their listeners.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class NotEnoughBalanceDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    private NotEnoughBalanceDialog target;

    private View viewWaiveBenefits;
    private View viewRechargeNow;

    @UiThread
    public NotEnoughBalanceDialog_ViewBinding(NotEnoughBalanceDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from source or the view has another
        // type, naming the quoted field in the message.
        target.tvGetWelfareMonkey = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey, "field 'tvGetWelfareMonkey'", TextView.class);
        target.tvGetWelfareFirstAward = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_first_award, "field 'tvGetWelfareFirstAward'", TextView.class);
        target.layoutGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.layout_get_welfare_monkey_two, "field 'layoutGetWelfareMonkeyTwo'", ConstraintLayout.class);
        target.tvGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey_two, "field 'tvGetWelfareMonkeyTwo'", TextView.class);
        target.tvGetWelfareCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_coupon, "field 'tvGetWelfareCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waive_benefits_tv, "method 'onViewClicked'");
        viewWaiveBenefits = view;
        // The debouncing listener ignores a click that arrives too soon after another, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_now_tv, "method 'onViewClicked'");
        viewRechargeNow = view;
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
        // Copied to a local so this.target can be nulled first, making a repeated unbind fail
        // fast.
        NotEnoughBalanceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetWelfareMonkey = null;
        target.tvGetWelfareFirstAward = null;
        target.layoutGetWelfareMonkeyTwo = null;
        target.tvGetWelfareMonkeyTwo = null;
        target.tvGetWelfareCoupon = null;

        viewWaiveBenefits.setOnClickListener(null);
        viewWaiveBenefits = null;
        viewRechargeNow.setOnClickListener(null);
        viewRechargeNow = null;
    }
}
