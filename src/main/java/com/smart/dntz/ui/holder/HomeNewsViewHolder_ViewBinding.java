/*
 * Connects the news RecyclerView to a HomeNewsViewHolder and releases it on unbind. The
 * constructor finds rv_news in the source view, failing if it is missing or of the wrong type.
 * unbind clears the field and may run only once.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class HomeNewsViewHolder_ViewBinding implements Unbinder {
    private HomeNewsViewHolder target;

    @UiThread
    public HomeNewsViewHolder_ViewBinding(HomeNewsViewHolder target, View source) {
        this.target = target;

        target.mNewsRv = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mNewsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewsViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view reference held by the holder.
        target.mNewsRv = null;
    }
}
