/*
 * Binds the five text fields of the withdraw-record holder to the views in its row by id, and
 * nulls them all on unbind. A lookup throws an error naming the field when the view is missing or
 * not a TextView. Unbinding twice throws because the first call clears the holder reference.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class WithdrawRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.ViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$ViewHolder_ViewBinding(WithdrawRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    // mFreeTv maps to the tv_free id.
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mFreeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemarkTv = null;
    target.mAmountTv = null;
    target.mTimeTv = null;
    target.mFreeTv = null;
    target.mStatusTv = null;
  }
}
