/*
 * Connects the banner pager view to a BannerViewHolder and releases it on unbind. The constructor
 * looks up banner_viewpager in the source view and assigns it, failing if the view is missing or
 * of the wrong type. unbind clears the field, and a second call throws because the target
 * reference is already gone.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class BannerViewHolder_ViewBinding implements Unbinder {
    private BannerViewHolder target;

    @UiThread
    public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
        this.target = target;

        target.mBannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'mBannerViewpager'", UltraViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerViewHolder target = this.target;
        // Guards against double unbinding: the first call nulls target, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view reference so the holder no longer keeps the pager.
        target.mBannerViewpager = null;
    }
}
