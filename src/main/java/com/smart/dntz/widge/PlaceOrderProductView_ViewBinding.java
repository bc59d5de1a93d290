/*
 * Binds a PlaceOrderProductView's own child views on top of what the base price-view binding sets
 * up. The base constructor runs first. Then each required child is looked up by id and cast to its
 * declared type. unbind nulls these fields before delegating to the base unbind, and a repeated
 * call throws IllegalStateException.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class PlaceOrderProductView_ViewBinding extends BasePriceView_ViewBinding {
  /**
   * A separate reference from the base class's own, so this level can detect a second unbind on
   * its own.
   */
  private PlaceOrderProductView target;

  @UiThread
  public PlaceOrderProductView_ViewBinding(PlaceOrderProductView target) {
    this(target, target);
  }

  @UiThread
  public PlaceOrderProductView_ViewBinding(PlaceOrderProductView target, View source) {
    super(target, source);

    this.target = target;

    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivShopImage'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
    target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
    target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
    target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceOrderProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopImage = null;
    target.tvShopName = null;
    target.tvSkuWight = null;
    target.tvequalsMonkey = null;
    target.tvWeightDesc = null;
    target.tvUnitPrice = null;

    // Base fields are released after this level's, in the reverse order of binding.
    super.unbind();
  }
}
