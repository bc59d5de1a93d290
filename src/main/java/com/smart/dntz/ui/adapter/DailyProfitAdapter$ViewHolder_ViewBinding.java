/*
 * Connects the nine view fields of DailyProfitAdapter.ViewHolder to views in an inflated row, and
 * later disconnects them. ButterKnife.bind, called from the holder's constructor, finds this class
 * by the holder's class name plus the _ViewBinding suffix and runs its constructor. unbind
 * reverses that and may run only once.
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

public class DailyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared.
   */
  private DailyProfitAdapter.ViewHolder target;

  @UiThread
  public DailyProfitAdapter$ViewHolder_ViewBinding(DailyProfitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not of the given
    // type. The quoted field name goes into the error message.
    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    target.mRankingTv = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mRankingTv'", TextView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'leaveTv'", ImageView.class);
    target.tagProfitTv = Utils.findRequiredViewAsType(source, R.id.tag_profit_tv, "field 'tagProfitTv'", TextView.class);
    target.avatarBgIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv_bg, "field 'avatarBgIv'", ImageView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyProfitAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are reset makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankingIv = null;
    target.mRankingTv = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mWeekGainRateTv = null;
    target.leaveTv = null;
    target.tagProfitTv = null;
    target.avatarBgIv = null;
    target.mRewardPointTv = null;
  }
}
