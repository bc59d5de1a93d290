/*
 * Binds the five views of a SkuTypeAdapter.ViewHolder by id and clears them in unbind.
 * Construction stores the holder and assigns each required, type-checked view. unbind nulls the
 * holder reference before the fields, so a repeated call throws IllegalStateException instead of
 * clearing twice.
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

public class SkuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuTypeAdapter.ViewHolder target;

  @UiThread
  public SkuTypeAdapter$ViewHolder_ViewBinding(SkuTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an error that names the quoted
    // field.
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    target.mSkuTypeCsl = Utils.findRequiredViewAsType(source, R.id.csl_sku_type, "field 'mSkuTypeCsl'", ConstraintLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mTicketTagTv = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tag, "field 'mTicketTagTv'", TextView.class);
    target.mVipTagTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag, "field 'mVipTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfitTv = null;
    target.mSkuTypeCsl = null;
    target.mPriceTv = null;
    target.mTicketTagTv = null;
    target.mVipTagTv = null;
  }
}
