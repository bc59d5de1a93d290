/*
 * Binds ShowRealNameSuccessDialog's six text fields and its two clickable views, and releases them
 * in unbind. The activity can be bound through its window's decor view, or through any root view
 * that contains the layout ids.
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

public class ShowRealNameSuccessDialog_ViewBinding implements Unbinder {
    private ShowRealNameSuccessDialog target;

    private View rechargeView;

    private View closeView;

    /**
     * Uses the window's decor view as the search root, which covers the whole content set by the
     * activity.
     */
    @UiThread
    public ShowRealNameSuccessDialog_ViewBinding(ShowRealNameSuccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowRealNameSuccessDialog_ViewBinding(ShowRealNameSuccessDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not a TextView, so a layout change
        // that drops one of these ids fails at bind time.
        target.couponFirstAmount = Utils.findRequiredViewAsType(source, R.id.coupon_first_amount, "field 'couponFirstAmount'", TextView.class);
        target.couponFirstTitle = Utils.findRequiredViewAsType(source, R.id.coupon_first_title, "field 'couponFirstTitle'", TextView.class);
        target.couponFirstDesc = Utils.findRequiredViewAsType(source, R.id.coupon_first_desc, "field 'couponFirstDesc'", TextView.class);
        target.couponSecondAmount = Utils.findRequiredViewAsType(source, R.id.coupon_second_amount, "field 'couponSecondAmount'", TextView.class);
        target.couponSecondDesc = Utils.findRequiredViewAsType(source, R.id.coupon_second_desc, "field 'couponSecondDesc'", TextView.class);
        target.rechargeTagTv = Utils.findRequiredViewAsType(source, R.id.recharge_tag_tv, "field 'rechargeTagTv'", TextView.class);
        // Both clickable views share the single onViewClicked handler, which tells them apart by
        // id. The references are kept only so unbind can remove the listeners.
        view = Utils.findRequiredView(source, R.id.recharge_iv, "method 'onViewClicked'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies the target to a local variable before clearing the field, so the activity's fields
     * can still be nulled. A second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShowRealNameSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponFirstAmount = null;
        target.couponFirstTitle = null;
        target.couponFirstDesc = null;
        target.couponSecondAmount = null;
        target.couponSecondDesc = null;
        target.rechargeTagTv = null;

        rechargeView.setOnClickListener(null);
        rechargeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
