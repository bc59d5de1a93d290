/*
 * Connects the seven TextViews of ExpertAnalysisAdapter.ViewHolder, from the commodity name to the
 * place-order button, to views in an inflated row, and unbind later clears them. ButterKnife.bind
 * in the holder's constructor finds and runs this class, and unbind is allowed only once.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class ExpertAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertAnalysisAdapter.ViewHolder target;

  @UiThread
  public ExpertAnalysisAdapter$ViewHolder_ViewBinding(ExpertAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the row lacks the id or the view is not a TextView, and the
    // error message names the field.
    target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityNameTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    target.mUpPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_up_percent, "field 'mUpPercentTv'", TextView.class);
    target.mDownPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_down_percent, "field 'mDownPercentTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mPlaceOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a second unbind throws instead of running
    // again.
    this.target = null;

    target.mCommodityNameTv = null;
    target.mTitleTv = null;
    target.mTipsTv = null;
    target.mUpPercentTv = null;
    target.mDownPercentTv = null;
    target.mTimeTv = null;
    target.mPlaceOrderTv = null;
  }
}
