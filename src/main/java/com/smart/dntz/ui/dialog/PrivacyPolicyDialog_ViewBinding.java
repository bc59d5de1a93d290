/*
 * Connects PrivacyPolicyDialog's layout to the fragment. The constructor looks up five TextViews
 * by id, stores them in the fragment's fields, and attaches debounced click listeners to the
 * refuse and agree views, both of which call onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it can run only once.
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

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private PrivacyPolicyDialog target;

    /**
     * These references are kept so that unbind can detach the two click listeners.
     */
    private View refuseView;
    private View agreeView;

    @UiThread
    public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
        this.target = target;

        target.mWelcomeTv = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'mWelcomeTv'", TextView.class);
        target.mTips1Tv = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTips1Tv'", TextView.class);
        target.mTips2Tv = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTips2Tv'", TextView.class);
        // The view is looked up once and used for both the field and the click listener. The
        // description string appears in the error raised when the layout lacks this id.
        View viewSource = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mRefuseTv' and method 'onViewClicked'");
        target.mRefuseTv = Utils.castView(viewSource, R.id.tv_refuse, "field 'mRefuseTv'", TextView.class);
        refuseView = viewSource;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
        // double tap reaches onViewClicked once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewSource1 = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgreeTv' and method 'onViewClicked'");
        target.mAgreeTv = Utils.castView(viewSource1, R.id.tv_agree, "field 'mAgreeTv'", TextView.class);
        agreeView = viewSource1;
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivacyPolicyDialog target = this.target;
        // target is cleared before anything else, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWelcomeTv = null;
        target.mTips1Tv = null;
        target.mTips2Tv = null;
        target.mRefuseTv = null;
        target.mAgreeTv = null;

        refuseView.setOnClickListener(null);
        refuseView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
