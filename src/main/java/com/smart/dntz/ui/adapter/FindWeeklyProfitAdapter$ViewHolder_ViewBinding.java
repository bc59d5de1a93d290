/*
 * Connects a FindWeeklyProfitAdapter.ViewHolder to its row. The constructor assigns three
 * ImageViews (avatar, ranking, level) and four TextViews (nickname, win streak, gain rate, tag)
 * found by id, and unbind nulls all seven. Both layouts the weekly adapter inflates pass through
 * this same lookup.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FindWeeklyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindWeeklyProfitAdapter.ViewHolder target;

  @UiThread
  public FindWeeklyProfitAdapter$ViewHolder_ViewBinding(FindWeeklyProfitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if first_img, or any id below, is missing from the
    // inflated layout or has a different widget type.
    target.mfirstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'mfirstImg'", ImageView.class);
    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mHighestWinningTv = Utils.findRequiredViewAsType(source, R.id.tv_highest_winning, "field 'mHighestWinningTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    target.profitRateTag = Utils.findRequiredViewAsType(source, R.id.profit_rate_tag, "field 'profitRateTag'", TextView.class);
    target.mlevelIv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'mlevelIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindWeeklyProfitAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfirstImg = null;
    target.mRankingIv = null;
    target.mNickNameTv = null;
    target.mHighestWinningTv = null;
    target.mWeekGainRateTv = null;
    target.profitRateTag = null;
    target.mlevelIv = null;
  }
}
