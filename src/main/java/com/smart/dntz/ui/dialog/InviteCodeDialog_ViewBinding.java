/*
 * Installs debounced click listeners for InviteCodeDialog's bind and close buttons. Both listeners
 * route to onViewClicked(). No fields are bound. unbind() removes both listeners and throws if
 * called twice.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
    private InviteCodeDialog target;

    private View bindBtnView;
    private View inviteCloseView;

    @UiThread
    public InviteCodeDialog_ViewBinding(InviteCodeDialog target) {
        // For an activity, the source is the window's decor view, so ids are searched across the
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no bind button, so an id mismatch fails when the binding is
        // created.
        view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
        bindBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_close_iv, "method 'onViewClicked'");
        inviteCloseView = view;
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
        // Throws on a second call; the first call clears the target and both stored views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        bindBtnView.setOnClickListener(null);
        bindBtnView = null;
        inviteCloseView.setOnClickListener(null);
        inviteCloseView = null;
    }
}
