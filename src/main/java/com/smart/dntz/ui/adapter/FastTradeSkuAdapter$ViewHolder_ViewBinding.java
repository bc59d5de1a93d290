/*
 * Binds the six view fields of FastTradeSkuAdapter.ViewHolder by id from the SKU item layout, and
 * nulls them again on unbind, which may run only once.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FastTradeSkuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastTradeSkuAdapter.ViewHolder target;

  @UiThread
  public FastTradeSkuAdapter$ViewHolder_ViewBinding(FastTradeSkuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not the requested class.
    target.mItemLl = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mItemLl'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnitTv'", TextView.class);
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mVipTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag, "field 'mVipTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastTradeSkuAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer points at its views after unbinding.
    target.mItemLl = null;
    target.mPriceTv = null;
    target.mUnitTv = null;
    target.mProfitTv = null;
    target.mNameTv = null;
    target.mVipTag = null;
  }
}
