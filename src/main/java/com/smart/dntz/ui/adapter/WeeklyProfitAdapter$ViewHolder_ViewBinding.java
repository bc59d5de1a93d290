/*
 * Connects the ten view fields of the weekly-profit view holder to the views in its row by id, and
 * clears them again. The constructor looks up each view under the source view. unbind nulls every
 * field and drops its own reference to the holder, so it can run only once.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class WeeklyProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeeklyProfitAdapter.ViewHolder target;

  @UiThread
  public WeeklyProfitAdapter$ViewHolder_ViewBinding(WeeklyProfitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the quoted field when the id is missing or the
    // view has another type, so the layout and the field types must match.
    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'mRankingIv'", ImageView.class);
    target.mRankingTv = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mRankingTv'", TextView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    // leaveTv is an ImageView bound to the level_iv id.
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'leaveTv'", ImageView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
    target.tagProfitTv = Utils.findRequiredViewAsType(source, R.id.tag_profit_tv, "field 'tagProfitTv'", TextView.class);
    target.avatarBgIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv_bg, "field 'avatarBgIv'", ImageView.class);
    target.mRewardTipTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'mRewardTipTv'", TextView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyProfitAdapter.ViewHolder target = this.target;
    // A second call throws because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankingIv = null;
    target.mRankingTv = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.leaveTv = null;
    target.mWeekGainRateTv = null;
    target.tagProfitTv = null;
    target.avatarBgIv = null;
    target.mRewardTipTv = null;
    target.mRewardPointTv = null;
  }
}
