/*
 * Connects the follow-order RecyclerView to a FollowOrderViewHolder and releases it on unbind. The
 * constructor finds rv_follow_order in the source view, failing if it is missing or of the wrong
 * type. unbind clears the field and may run only once.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FollowOrderViewHolder_ViewBinding implements Unbinder {
    private FollowOrderViewHolder target;

    @UiThread
    public FollowOrderViewHolder_ViewBinding(FollowOrderViewHolder target, View source) {
        this.target = target;

        target.mFollowOrderRv = Utils.findRequiredViewAsType(source, R.id.rv_follow_order, "field 'mFollowOrderRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowOrderViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view reference held by the holder.
        target.mFollowOrderRv = null;
    }
}
