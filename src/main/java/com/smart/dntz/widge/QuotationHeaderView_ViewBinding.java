/*
 * Binds the six views of QuotationHeaderView on top of the bindings made by
 * BasePriceView_ViewBinding. The super constructor runs first. unbind clears this class's fields
 * and then delegates to super.unbind, so one call releases both levels.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class QuotationHeaderView_ViewBinding extends BasePriceView_ViewBinding {
  /**
   * Set in the constructor and nulled on unbind; null means this level's bindings are already
   * cleared.
   */
  private QuotationHeaderView target4;

  @UiThread
  public QuotationHeaderView_ViewBinding(QuotationHeaderView target) {
    this(target, target);
  }

  @UiThread
  public QuotationHeaderView_ViewBinding(QuotationHeaderView target, View source) {
    super(target, source);

    this.target4 = target;

    target.ivShopName = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivShopName'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
    target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
    target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
    target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotationHeaderView target = this.target4;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target.ivShopName = null;
    target.tvShopName = null;
    target.tvSkuWight = null;
    target.tvequalsMonkey = null;
    target.tvWeightDesc = null;
    target.tvUnitPrice = null;

    // Called last, so the base bindings are released after this subclass's fields.
    super.unbind();
  }
}
