/*
 * Binds ProductQuotationView's own child views after the base price-view binding has bound the
 * shared price fields. Each child is required, so a missing id or a wrong view type throws. unbind
 * nulls these four fields, then runs the base unbind; a second call throws IllegalStateException.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class ProductQuotationView_ViewBinding extends BasePriceView_ViewBinding {
  /**
   * A separate reference from the base binding's, so a second unbind is caught at this level.
   */
  private ProductQuotationView target;

  @UiThread
  public ProductQuotationView_ViewBinding(ProductQuotationView target) {
    this(target, target);
  }

  @UiThread
  public ProductQuotationView_ViewBinding(ProductQuotationView target, View source) {
    super(target, source);

    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    target.mQuotationIv = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'mQuotationIv'", ImageView.class);
    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductQuotationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mMarketClosedTv = null;
    target.mQuotationIv = null;
    target.mContainerCsl = null;

    // Base fields are released last, in the reverse order of binding.
    super.unbind();
  }
}
