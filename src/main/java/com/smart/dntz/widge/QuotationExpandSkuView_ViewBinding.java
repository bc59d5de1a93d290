/*
 * Wires the three TextViews of QuotationExpandSkuView by id and nulls them on unbind. Each lookup
 * throws with the field name in its message if the id is missing or the view has the wrong type.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class QuotationExpandSkuView_ViewBinding implements Unbinder {
  private QuotationExpandSkuView target;

  @UiThread
  public QuotationExpandSkuView_ViewBinding(QuotationExpandSkuView target) {
    // The view itself serves as the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public QuotationExpandSkuView_ViewBinding(QuotationExpandSkuView target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
    target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
    target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationExpandSkuView target = this.target;
    // A second unbind throws here, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvSkuWight = null;
    target.tvequalsMonkey = null;
  }
}
