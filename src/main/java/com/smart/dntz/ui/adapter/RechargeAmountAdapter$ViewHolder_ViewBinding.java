/*
 * Fills a RechargeAmountAdapter row holder's amount text, remark text and amount input from its
 * item view, and nulls them again on unbind. ButterKnife.bind in the holder's constructor looks
 * this class up by the holder's class name.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class RechargeAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAmountAdapter.ViewHolder target;

  @UiThread
  public RechargeAmountAdapter$ViewHolder_ViewBinding(RechargeAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.amount_desc_tv, "field 'mRemarkTv'", TextView.class);
    // amount_et must be an EditText. A missing view or a view of another type throws when the row
    // is created.
    target.mAmountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'mAmountEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAmountAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTv = null;
    target.mRemarkTv = null;
    target.mAmountEt = null;
  }
}
