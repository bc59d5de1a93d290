/*
 * Routes OpenNotificationDialog's two buttons to its onViewClicked through debouncing listeners.
 * No fields are bound, so the binding holds only the two views whose listeners it must detach
 * later. The one-argument constructor searches the activity window's decor view, which must
 * already contain the inflated layout. unbind clears the listeners and throws on a second call.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class OpenNotificationDialog_ViewBinding implements Unbinder {
    private OpenNotificationDialog target;

    private View viewStartNow;
    private View viewClose;

    @UiThread
    public OpenNotificationDialog_ViewBinding(OpenNotificationDialog target) {
        // The decor view is the window's root, so the lookups below search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenNotificationDialog_ViewBinding(OpenNotificationDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.start_now_tv, "method 'onViewClicked'");
        viewStartNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        viewClose = view;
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
        // This unbind nulls the field directly instead of through a local, since there are no
        // target fields to clear afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewStartNow.setOnClickListener(null);
        viewStartNow = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
