/*
 * Binds SkuVipExplainDialog's content TextView and its confirm button, and releases both in
 * unbind.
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

public class SkuVipExplainDialog_ViewBinding implements Unbinder {
    private SkuVipExplainDialog target;

    private View confirmView;

    /**
     * Throws if tv_content is missing or not a TextView, or if tv_confirm is missing. Clicks on
     * confirm are debounced before reaching onViewClicked.
     */
    @UiThread
    public SkuVipExplainDialog_ViewBinding(SkuVipExplainDialog target, View view) {
        this.target = target;
        target.mContentTv = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mContentTv'", TextView.class);
        View confirm = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the target's content field and detaches the confirm listener. A second call throws
     * because the target was already cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        SkuVipExplainDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTv = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
