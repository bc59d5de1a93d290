/*
 * Wires RiskWarningDialog's two buttons to its onViewClicked handler and undoes that wiring in
 * unbind. The constructor looks up both views in the given root and keeps references to them so
 * unbind can detach their listeners later.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class RiskWarningDialog_ViewBinding implements Unbinder {
    private RiskWarningDialog target;

    private View iSeeView;

    private View neverNoticeView;

    /**
     * Must run on the UI thread, and findRequiredView throws if either button id is missing from
     * the source layout.
     */
    @UiThread
    public RiskWarningDialog_ViewBinding(RiskWarningDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_i_see, "method 'onViewClicked'");
        iSeeView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_never_notice, "method 'onViewClicked'");
        neverNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the target first so that a second call fails fast with IllegalStateException instead
     * of touching views that were already released.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        iSeeView.setOnClickListener(null);
        iSeeView = null;
        neverNoticeView.setOnClickListener(null);
        neverNoticeView = null;
    }
}
