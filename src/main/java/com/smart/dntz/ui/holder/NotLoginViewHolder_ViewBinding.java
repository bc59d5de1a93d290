/*
 * Connects the logged-out header holder's nine view fields to views found by id under the item
 * view, and disconnects them again. The constructor looks up each required view. It casts eight of
 * them to TextView and keeps the register-or-login view as a plain View. unbind nulls the stored
 * target first and then every field, so the same binding cannot be unbound twice.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class NotLoginViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get set. It becomes null once unbind has run, and that null is
   * how a repeated unbind is detected.
   */
  private NotLoginViewHolder target;

  @UiThread
  public NotLoginViewHolder_ViewBinding(NotLoginViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is of another type. A layout missing any of these ids therefore cannot be bound.
    target.mTotalCouponTv = Utils.findRequiredViewAsType(source, R.id.not_login_total_coupon_tv, "field 'mTotalCouponTv'", TextView.class);
    target.mFirstAmountTv = Utils.findRequiredViewAsType(source, R.id.not_login_first_amount_tv, "field 'mFirstAmountTv'", TextView.class);
    target.mFirstNameTv = Utils.findRequiredViewAsType(source, R.id.not_login_first_name_tv, "field 'mFirstNameTv'", TextView.class);
    target.mSecondAmountTv = Utils.findRequiredViewAsType(source, R.id.not_login_second_amount_tv, "field 'mSecondAmountTv'", TextView.class);
    target.mSecondNameTv = Utils.findRequiredViewAsType(source, R.id.not_login_second_name_tv, "field 'mSecondNameTv'", TextView.class);
    target.mThirdAmountTv = Utils.findRequiredViewAsType(source, R.id.not_login_third_amount_tv, "field 'mThirdAmountTv'", TextView.class);
    target.mThirdNameTv = Utils.findRequiredViewAsType(source, R.id.not_login_third_name_tv, "field 'mThirdNameTv'", TextView.class);
    target.mBtnTv = Utils.findRequiredViewAsType(source, R.id.not_login_btn_tv, "field 'mBtnTv'", TextView.class);
    target.mRegisterOrLoginView = Utils.findRequiredView(source, R.id.iv_register_or_login, "field 'mRegisterOrLoginView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotLoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalCouponTv = null;
    target.mFirstAmountTv = null;
    target.mFirstNameTv = null;
    target.mSecondAmountTv = null;
    target.mSecondNameTv = null;
    target.mThirdAmountTv = null;
    target.mThirdNameTv = null;
    target.mBtnTv = null;
    target.mRegisterOrLoginView = null;
  }
}
