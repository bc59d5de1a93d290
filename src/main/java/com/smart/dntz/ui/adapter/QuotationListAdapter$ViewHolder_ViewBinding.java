/*
 * Fills the single CommodityQuotationView field of a QuotationListAdapter row holder from its item
 * view, and nulls it again on unbind. ButterKnife.bind in the holder's constructor looks this
 * class up by the holder's class name.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;
import com.smart.dntz.widge.CommodityQuotationView;

public class QuotationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotationListAdapter.ViewHolder target;

  @UiThread
  public QuotationListAdapter$ViewHolder_ViewBinding(QuotationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCommodityQuotationView = Utils.findRequiredViewAsType(source, R.id.view_commodity_quotation, "field 'mCommodityQuotationView'", CommodityQuotationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call stops at the null check above.
    this.target = null;

    target.mCommodityQuotationView = null;
  }
}
