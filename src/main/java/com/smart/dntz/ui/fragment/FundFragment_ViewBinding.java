/*
 * Fills FundFragment's three view fields from the inflated layout with required, type-checked
 * lookups; it sets no click handlers. unbind nulls those fields and throws if called a second
 * time.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;
import com.smart.dntz.widge.UserFundView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FundFragment_ViewBinding implements Unbinder {
  private FundFragment target;

  @UiThread
  public FundFragment_ViewBinding(FundFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, during binding.
    target.mUserFundView = Utils.findRequiredViewAsType(source, R.id.view_user_fund, "field 'mUserFundView'", UserFundView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserFundView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
