/*
 * Binds the withdraw-card holder's bank name and card text fields to their views by id, and clears
 * both once on unbind.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class WithdrawCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawCardAdapter.ViewHolder target;

  @UiThread
  public WithdrawCardAdapter$ViewHolder_ViewBinding(WithdrawCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an error naming the field if the id is absent or the view is not a TextView.
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    target.mBankCardTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mBankCardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCardAdapter.ViewHolder target = this.target;
    // Refuses a second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankNameTv = null;
    target.mBankCardTv = null;
  }
}
