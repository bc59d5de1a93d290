/*
 * Wires GuideActivity's pager, indicator, enter button and skip link to views in its layout, and
 * undoes that wiring in unbind. Enter and skip serve as both fields and click sources, so each is
 * found once, cast to its field type and given a listener that calls onViewClicked. Any missing or
 * mistyped view makes the constructor fail. unbind nulls every field, removes both listeners and
 * throws if run twice.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    /**
     * Held so unbind can detach the enter button's listener.
     */
    private View viewBtnEnter;

    /**
     * Held so unbind can detach the skip link's listener.
     */
    private View viewTvSkip;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Without an explicit root, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        // Finds the view once; the cast below checks that it is an AppCompatButton before
        // assigning it to the field.
        view = Utils.findRequiredView(source, R.id.btn_enter, "field 'mEnterBtn' and method 'onViewClicked'");
        target.mEnterBtn = Utils.castView(view, R.id.btn_enter, "field 'mEnterBtn'", AppCompatButton.class);
        viewBtnEnter = view;
        // The debouncing listener drops repeat clicks arriving in quick succession, so a double
        // tap does not start MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same find-cast-listen pattern as the enter button, with a TextView type check.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mSkipTv' and method 'onViewClicked'");
        target.mSkipTv = Utils.castView(view, R.id.tv_skip, "field 'mSkipTv'", TextView.class);
        viewTvSkip = view;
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
        GuideActivity target = this.target;
        // Throws on a second call; target is cleared first, which is how a repeat is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mMagicIndicator = null;
        target.mEnterBtn = null;
        target.mSkipTv = null;

        // Removing the listeners drops their references to the activity along with the fields.
        viewBtnEnter.setOnClickListener(null);
        viewBtnEnter = null;
        viewTvSkip.setOnClickListener(null);
        viewTvSkip = null;

    }
}
