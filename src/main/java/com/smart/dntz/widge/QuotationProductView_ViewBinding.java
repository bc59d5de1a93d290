/*
 * Binds the eight views of QuotationProductView after BasePriceView_ViewBinding has bound its own,
 * and releases them in the reverse order. The target is kept in this class's own field. unbind
 * nulls every view field before calling super.unbind. A missing id or a wrong view type makes the
 * lookup throw with the field name in its message.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class QuotationProductView_ViewBinding extends BasePriceView_ViewBinding {
  private QuotationProductView target5;

  @UiThread
  public QuotationProductView_ViewBinding(QuotationProductView target) {
    this(target, target);
  }

  @UiThread
  public QuotationProductView_ViewBinding(QuotationProductView target, View source) {
    super(target, source);

    this.target5 = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'latestPriceTv'", TextView.class);
    target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'changeAmountTv'", TextView.class);
    target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'changeRateTv'", TextView.class);
    target.noTradeIv = Utils.findRequiredViewAsType(source, R.id.no_trade_tv, "field 'noTradeIv'", TextView.class);
    target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponIv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    // The flash view is fetched as a plain View, so any view type with this id is accepted.
    target.animBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'animBgView'");
  }

  @Override
  public void unbind() {
    QuotationProductView target = this.target5;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call reaches the exception above instead of clearing
    // twice.
    this.target5 = null;

    target.nameTv = null;
    target.latestPriceTv = null;
    target.changeAmountTv = null;
    target.changeRateTv = null;
    target.noTradeIv = null;
    target.couponIv = null;
    target.rootView = null;
    target.animBgView = null;

    // Superclass bindings are cleared after this level's, and only through this call.
    super.unbind();
  }
}
