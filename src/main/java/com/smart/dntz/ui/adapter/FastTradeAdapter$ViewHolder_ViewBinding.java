/*
 * Connects each field of a FastTradeAdapter.ViewHolder to a view found by id inside the row's
 * inflated layout, and clears those fields again on unbind. The constructor fills all seven fields
 * in one pass. unbind may be called at most once, and afterwards the holder no longer references
 * any of these views.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;
import com.smart.dntz.widge.ProductQuotationView;

public class FastTradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastTradeAdapter.ViewHolder target;

  @UiThread
  public FastTradeAdapter$ViewHolder_ViewBinding(FastTradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted field name is used only in that error message.
    target.mProductQuotationView = Utils.findRequiredViewAsType(source, R.id.view_product_quotation, "field 'mProductQuotationView'", ProductQuotationView.class);
    target.mProductTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_product_type, "field 'mProductTypeRv'", RecyclerView.class);
    target.mBuyRiseRl = Utils.findRequiredViewAsType(source, R.id.rl_buy_rise, "field 'mBuyRiseRl'", RelativeLayout.class);
    target.mBuyFallRl = Utils.findRequiredViewAsType(source, R.id.rl_buy_fall, "field 'mBuyFallRl'", RelativeLayout.class);
    target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
    target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
    target.mPendingOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mPendingOrderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastTradeAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here instead of nulling the fields of a holder that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding itself unusable, so the guard above
    // trips on any later call.
    this.target = null;

    target.mProductQuotationView = null;
    target.mProductTypeRv = null;
    target.mBuyRiseRl = null;
    target.mBuyFallRl = null;
    target.mBuyRisePercentTv = null;
    target.mBuyFallPercentTv = null;
    target.mPendingOrderTv = null;
  }
}
