/*
 * Binds the loss dialog's two text fields and wires debounced clicks on the close and action views
 * to onViewClicked. It keeps those two views only so unbind can detach their listeners. unbind
 * nulls everything and throws if called a second time.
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

public class NewUserCouponLossDialog_ViewBinding implements Unbinder {
  private NewUserCouponLossDialog target;

  private View viewImmediatelyRecharge;

  private View viewClose;

  @UiThread
  public NewUserCouponLossDialog_ViewBinding(NewUserCouponLossDialog target, View source) {
    this.target = target;

    View view;
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    // The close view has no field on the dialog, only a click method, so it is looked up without a
    // cast and stored only here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediately_recharge, "method 'onViewClicked'");
    viewImmediatelyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewUserCouponLossDialog target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewImmediatelyRecharge.setOnClickListener(null);
    viewImmediatelyRecharge = null;
  }
}
