/*
 * Connects a WithdrawCheckCodeDialog to its inflated layout. The constructor looks up the three
 * view fields and gives the send view, confirm and cancel each a debouncing click listener that
 * forwards to the dialog's onViewClicked. unbind reverses this exactly once, clearing the dialog's
 * fields, the listeners and its own view references.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.trading.R;

public class WithdrawCheckCodeDialog_ViewBinding implements Unbinder {
    private WithdrawCheckCodeDialog target;

    /**
     * Kept only so unbind can remove the listeners; confirm and cancel are not fields on the
     * dialog.
     */
    private View verifyCodeSendView;

    private View confirmView;

    private View cancelView;

    @UiThread
    public WithdrawCheckCodeDialog_ViewBinding(WithdrawCheckCodeDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted field name in its message when the id is absent
        // from the layout.
        target.mCellphoneTv = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'mCellphoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerifyCodeSendView' and method 'onViewClicked'");
        // One lookup serves both as the field and as the click target, since the send view is
        // both.
        target.mVerifyCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerifyCodeSendView'", VerifyCodeSendView.class);
        verifyCodeSendView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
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
        WithdrawCheckCodeDialog target = this.target;
        // Target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the dialog's fields so it holds no views after unbinding.
        target.mCellphoneTv = null;
        target.mVerifyCodeSendView = null;
        target.mVerificationCodeEt = null;

        // Removes each listener, which refers to the dialog, before dropping the view reference.
        verifyCodeSendView.setOnClickListener(null);
        verifyCodeSendView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
