/*
 * Wires InformationActivity's title field and back-arrow click to views in its layout, and undoes
 * both in unbind. Missing or mistyped views make the constructor fail, and a second unbind throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;

    /**
     * Held so unbind can detach the listener installed on it.
     */
    private View viewIvBack;

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target) {
        // Without an explicit root, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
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
        InformationActivity target = this.target;
        // Throws on a second call; target is cleared first, which is how a repeat is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

    }
}
