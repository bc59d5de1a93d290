/*
 * Connects TradeOrderModifyDialog to its layout. The constructor looks up each view by id and
 * stores it in the dialog's public fields. It attaches listeners that forward radio changes to
 * onRadioCheck and cancel and confirm clicks to onViewClicked. unbind() reverses this, clearing
 * the fields and detaching the listeners so the views no longer call into the dialog; it may run
 * only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;
import com.smart.dntz.widge.StopProfitLossSeekView;

public class TradeOrderModifyDialog_ViewBinding implements Unbinder {
    /**
     * The dialog that the listeners forward to; unbind() sets it to null, and that is how a second
     * unbind is detected.
     */
    private TradeOrderModifyDialog target;

    /**
     * The views that received listeners are kept so unbind() can detach those listeners after the
     * dialog's fields are cleared.
     */
    private View postponeView;
    private View notPostponeView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public TradeOrderModifyDialog_ViewBinding(TradeOrderModifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the layout lacks
        // this id; castView then checks that the view is a RadioButton.
        view = Utils.findRequiredView(source, R.id.rb_postpone, "field 'mPostponeRb' and method 'onRadioCheck'");
        target.mPostponeRb = Utils.castView(view, R.id.rb_postpone, "field 'mPostponeRb'", RadioButton.class);
        postponeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_not_postpone, "field 'mNotPostponeRb' and method 'onRadioCheck'");
        target.mNotPostponeRb = Utils.castView(view, R.id.rb_not_postpone, "field 'mNotPostponeRb'", RadioButton.class);
        notPostponeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        target.mPostponeHintTv = Utils.findRequiredViewAsType(source, R.id.tv_postpone_hint, "field 'mPostponeHintTv'", TextView.class);
        target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
        target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after the previous one, so a quick double tap on confirm does not notify the listener
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTv' and method 'onViewClicked'");
        target.mConfirmTv = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeOrderModifyDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPostponeRb = null;
        target.mNotPostponeRb = null;
        target.mPostponeHintTv = null;
        target.mStopProfitView = null;
        target.mStopLossView = null;
        target.mCancelTv = null;
        target.mConfirmTv = null;

        ((CompoundButton) postponeView).setOnCheckedChangeListener(null);
        postponeView = null;
        ((CompoundButton) notPostponeView).setOnCheckedChangeListener(null);
        notPostponeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
