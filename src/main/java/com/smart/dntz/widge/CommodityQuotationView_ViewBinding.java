/*
 * Generated ButterKnife binding that fills the three view fields of CommodityQuotationView after
 * the base binding has bound its own, failing if a required id is missing from the source view.
 * unbind clears these fields first, then lets the base clear its own.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class CommodityQuotationView_ViewBinding extends BasePriceView_ViewBinding {
  private CommodityQuotationView target;

  @UiThread
  public CommodityQuotationView_ViewBinding(CommodityQuotationView target) {
    this(target, target);
  }

  @UiThread
  public CommodityQuotationView_ViewBinding(CommodityQuotationView target, View source) {
    super(target, source);

    this.target = target;

    target.mAnimBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'mAnimBgView'");
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityQuotationView target = this.target;
    // A null target marks bindings already released, so a second unbind throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimBgView = null;
    target.mNameTv = null;
    target.mMarketClosedTv = null;

    super.unbind();
  }
}
