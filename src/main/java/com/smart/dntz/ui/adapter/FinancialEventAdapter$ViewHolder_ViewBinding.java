/*
 * Connects a FinancialEventAdapter.ViewHolder to its row view. The constructor finds the time and
 * content TextViews, the RatingBar and the country ImageView by id and assigns them to the holder,
 * and unbind clears all four references. Each lookup requires both the id and the widget type to
 * match the layout.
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

public class FinancialEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialEventAdapter.ViewHolder target;

  @UiThread
  public FinancialEventAdapter$ViewHolder_ViewBinding(FinancialEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the row layout must contain all four ids.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mCountryIv = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mCountryIv'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialEventAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here; after the first call the holder's four fields are null and
    // must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mRatingBar = null;
    target.mCountryIv = null;
    target.mContentTv = null;
  }
}
