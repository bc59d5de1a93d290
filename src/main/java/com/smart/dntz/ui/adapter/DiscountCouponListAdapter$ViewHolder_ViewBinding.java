/*
 * Connects the five TextViews and the CheckBox of DiscountCouponListAdapter.ViewHolder to views in
 * an inflated coupon row, and clears them again in unbind. The constructor runs when the holder
 * calls ButterKnife.bind, and unbind may run only once.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class DiscountCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountCouponListAdapter.ViewHolder target;

  @UiThread
  public DiscountCouponListAdapter$ViewHolder_ViewBinding(DiscountCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvFold = Utils.findRequiredViewAsType(source, R.id.tv_fold, "field 'tvFold'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    // This lookup also checks the type, so a view with the id cb_coupon that is not a CheckBox
    // makes the constructor throw.
    target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cbCoupon'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once with "Bindings already cleared."
    this.target = null;

    target.tvDiscount = null;
    target.tvFold = null;
    target.tvCouponName = null;
    target.tvCouponDesc = null;
    target.tvCouponTime = null;
    target.cbCoupon = null;
  }
}
