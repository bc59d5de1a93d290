/*
 * Binds QuoCommodityView's name and closed-market labels after the base price-view binding has
 * bound the shared price fields. unbind nulls both fields and then defers to the base unbind; a
 * repeated call throws IllegalStateException.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class QuoCommodityView_ViewBinding extends BasePriceView_ViewBinding {
  private QuoCommodityView target;

  @UiThread
  public QuoCommodityView_ViewBinding(QuoCommodityView target) {
    this(target, target);
  }

  @UiThread
  public QuoCommodityView_ViewBinding(QuoCommodityView target, View source) {
    super(target, source);

    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoCommodityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mMarketClosedTv = null;

    // Base fields are released after this level's own.
    super.unbind();
  }
}
