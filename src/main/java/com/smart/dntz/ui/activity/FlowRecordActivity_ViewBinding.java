/*
 * Wires FlowRecordActivity's annotated view fields and its back-arrow click to views in its
 * layout, and undoes that wiring in unbind. The constructor looks each view up under the given
 * root and fails if one is missing or has the wrong type. unbind nulls the fields and detaches the
 * click listener, and it may run only once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FlowRecordActivity_ViewBinding implements Unbinder {
    private FlowRecordActivity target;

    /**
     * Kept so unbind can remove the click listener installed on it.
     */
    private View viewIvBack;

    @UiThread
    public FlowRecordActivity_ViewBinding(FlowRecordActivity target) {
        // Without an explicit root, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowRecordActivity_ViewBinding(final FlowRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener drops repeat clicks arriving in quick succession, so a double
        // tap does not call onViewClicked twice.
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
        FlowRecordActivity target = this.target;
        // Throws on a second call; target is cleared first, which is how a repeat is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

    }
}
