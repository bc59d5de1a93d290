/*
 * Fills the six view fields of a RechargeRecordAdapter.ViewHolder from an inflated row, and clears
 * them again later. The constructor looks up each id under the given root and assigns the cast
 * view. unbind drops its holder reference first and then nulls every field, so the holder no
 * longer points at the row's views.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class RechargeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.ViewHolder target;

  @UiThread
  public RechargeRecordAdapter$ViewHolder_ViewBinding(RechargeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in that error message.
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mOrderDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mOrderDetailTv'", TextView.class);
    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemarkTv = null;
    target.mAmountTv = null;
    target.mTimeTv = null;
    target.mStatusTv = null;
    target.mOrderDetailTv = null;
    target.mContainerCsl = null;
  }
}
