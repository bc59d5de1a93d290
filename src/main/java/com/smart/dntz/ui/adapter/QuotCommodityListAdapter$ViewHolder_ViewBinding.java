/*
 * Fills the single QuoCommodityView field of a QuotCommodityListAdapter row holder from its item
 * view, and nulls it again on unbind. ButterKnife.bind in the holder's constructor looks this
 * class up by the holder's class name.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;
import com.smart.dntz.widge.QuoCommodityView;

public class QuotCommodityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotCommodityListAdapter.ViewHolder target;

  @UiThread
  public QuotCommodityListAdapter$ViewHolder_ViewBinding(QuotCommodityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the item view lacks this id or the view there is not a QuoCommodityView.
    target.mQuoCommodityView = Utils.findRequiredViewAsType(source, R.id.view_quo_commodity, "field 'mQuoCommodityView'", QuoCommodityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotCommodityListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuoCommodityView = null;
  }
}
