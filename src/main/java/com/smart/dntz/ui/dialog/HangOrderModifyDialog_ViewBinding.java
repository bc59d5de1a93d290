/*
 * Connects HangOrderModifyDialog's annotated fields and click method to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the target. It also routes both
 * button clicks to onViewClicked(). unbind() clears those fields and listeners, and a second call
 * throws.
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
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.StopProfitLossSeekView;

public class HangOrderModifyDialog_ViewBinding implements Unbinder {
    private HangOrderModifyDialog target;

    private View cancelView;
    private View confirmView;

    @UiThread
    public HangOrderModifyDialog_ViewBinding(final HangOrderModifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails here at bind time.
        target.mHangOrderView = Utils.findRequiredViewAsType(source, R.id.view_hang_order, "field 'mHangOrderView'", HangOrderEditView.class);
        target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
        target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
        // The cancel view is kept in a field so that unbind() can remove its listener even after
        // the target's field is cleared.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores repeat clicks that come before it re-enables itself on
        // the main thread, so a double tap does not cause two dismiss or submit calls.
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

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is used because the field is cleared first; a null field means unbind()
        // already ran, and then it throws.
        HangOrderModifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHangOrderView = null;
        target.mStopProfitView = null;
        target.mStopLossView = null;
        target.mCancelTv = null;
        target.mConfirmTv = null;

        // Removing the listeners stops them from holding the dialog after the bindings are
        // cleared.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
