/*
 * Fills the seven view fields of FinancialDataAdapter.ViewHolder (a time text, a rating bar, a
 * country image and four more texts) from the item layout by id, and nulls them on unbind.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FinancialDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialDataAdapter.ViewHolder target;

  @UiThread
  public FinancialDataAdapter$ViewHolder_ViewBinding(FinancialDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the view with that id is missing or is not the requested type, so a
    // layout mismatch fails when the holder is created rather than later.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mCountryIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mPreviousTv = Utils.findRequiredViewAsType(source, R.id.tv_previous, "field 'mPreviousTv'", TextView.class);
    target.mConsensusTv = Utils.findRequiredViewAsType(source, R.id.tv_consensus, "field 'mConsensusTv'", TextView.class);
    target.mActualTv = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'mActualTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialDataAdapter.ViewHolder target = this.target;
    // Unbind is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, matching the seven set in the constructor.
    target.mTimeTv = null;
    target.mRatingBar = null;
    target.mCountryIv = null;
    target.mTitleTv = null;
    target.mPreviousTv = null;
    target.mConsensusTv = null;
    target.mActualTv = null;
  }
}
