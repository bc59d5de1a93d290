/*
 * Binds InformPermissionDialog's title and tip text views from the inflated root. It sets up no
 * click handling; unbind() only clears the two fields and throws if called twice.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class InformPermissionDialog_ViewBinding implements Unbinder {
    private InformPermissionDialog target;

    @UiThread
    public InformPermissionDialog_ViewBinding(InformPermissionDialog target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view is not a TextView.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipsTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is cleared before the target's views, so a second unbind() finds it null and
        // throws.
        InformPermissionDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mTipsTv = null;
    }
}
