/*
 * Binds RealNameTipsDialog's layout. The reward TextView goes into the fragment's field, and the
 * OK and close buttons each get a debounced listener that calls onViewClicked, which tells them
 * apart by view id. unbind clears the field and both listeners, and a second call throws.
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

public class RealNameTipsDialog_ViewBinding implements Unbinder {
    private RealNameTipsDialog target;

    /**
     * The fragment has no fields for the two buttons, so these references are what let unbind
     * detach their listeners.
     */
    private View okBtnView;
    private View closeBtnView;

    @UiThread
    public RealNameTipsDialog_ViewBinding(final RealNameTipsDialog target, View source) {
        this.target = target;

        target.realNameRewardTipsTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_tips_tv, "field 'realNameRewardTipsTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okBtnView = view;
        // The debounced listener drops clicks that arrive before its posted reset runs, so a quick
        // double tap on OK reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
        closeBtnView = view;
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
        RealNameTipsDialog target = this.target;
        // target is nulled before the field is cleared, so a repeated unbind fails here instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.realNameRewardTipsTv = null;

        okBtnView.setOnClickListener(null);
        okBtnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
