/*
 * Connects a WithdrawRetainDialog to its inflated layout. The constructor assigns the reward texts
 * and the point row. It also gives the go-to-order button a debouncing click listener that
 * forwards to onViewClicked. unbind reverses this exactly once and leaves the dialog's fields
 * null.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class WithdrawRetainDialog_ViewBinding implements Unbinder {
    private WithdrawRetainDialog target;

    /**
     * Kept so unbind can remove its listener; the dialog has no field for this button.
     */
    private View gotoOrderView;

    @UiThread
    public WithdrawRetainDialog_ViewBinding(WithdrawRetainDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted field name in its message when the id is absent
        // from the layout.
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.tvRewardTwo = Utils.findRequiredViewAsType(source, R.id.tv_reward_two, "field 'tvRewardTwo'", TextView.class);
        target.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_goto_order, "method 'onViewClicked'");
        gotoOrderView = view;
        // The debouncing listener drops rapid repeat taps, so dismiss and finish are not triggered
        // twice.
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
        WithdrawRetainDialog target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReward = null;
        target.tvRewardTwo = null;
        target.pointLl = null;

        // Drops the listener, which refers to the dialog, before releasing the button.
        gotoOrderView.setOnClickListener(null);
        gotoOrderView = null;
    }
}
