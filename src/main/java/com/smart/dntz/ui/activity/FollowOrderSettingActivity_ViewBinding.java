/*
 * Wires FollowOrderSettingActivity's title, its two switches and its back-arrow click to views in
 * its layout, and undoes that wiring in unbind. Each view is looked up under the given root, and
 * the constructor fails if one is missing or has the wrong type. unbind nulls the fields and
 * removes the click listener, and a second call throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class FollowOrderSettingActivity_ViewBinding implements Unbinder {
    private FollowOrderSettingActivity target;

    /**
     * Kept so unbind can detach the listener installed on it.
     */
    private View viewIvBack;

    @UiThread
    public FollowOrderSettingActivity_ViewBinding(FollowOrderSettingActivity target) {
        // Without an explicit root, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowOrderSettingActivity_ViewBinding(final FollowOrderSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout or the view has a different type, naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.switchAllowOtherOrderFollow = Utils.findRequiredViewAsType(source, R.id.switch_allow_other_order_follow, "field 'switchAllowOtherOrderFollow'", SwitchCompat.class);
        target.switchReceiveAndBuyPush = Utils.findRequiredViewAsType(source, R.id.switch_receive_and_buy_push, "field 'switchReceiveAndBuyPush'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener drops repeat clicks arriving in quick succession, so a double
        // tap does not finish twice.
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
        FollowOrderSettingActivity target = this.target;
        // Throws on a second call; target is cleared first, which is how a repeat is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.switchAllowOtherOrderFollow = null;
        target.switchReceiveAndBuyPush = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

    }
}
