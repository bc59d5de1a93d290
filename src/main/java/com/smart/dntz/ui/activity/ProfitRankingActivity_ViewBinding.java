/*
 * Wires the activity's views and click handlers in ButterKnife style. The constructor looks up
 * each view by id under a root view, stores it in the activity's public fields, and then attaches
 * debouncing click listeners to four views that call back into the activity. unbind reverses this
 * by clearing the fields and listeners, and it may be called only once; the target field serves as
 * the bound-or-not flag.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProfitRankingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private ProfitRankingActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View rulesView;

  private View backView;

  private View gotoOrderView;

  private View tagProfitView;

  @androidx.annotation.UiThread
  public ProfitRankingActivity_ViewBinding(ProfitRankingActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public ProfitRankingActivity_ViewBinding(final ProfitRankingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the description string when the id is absent
    // or the view has another type.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvDayUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_day_update_time, "field 'mTvDayUpdateTime'", TextView.class);
    target.mTvWeekUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_week_update_time, "field 'mTvWeekUpdateTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'mTvTimeHour'", TextView.class);
    target.mTvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'mTvTimeMin'", TextView.class);
    target.mTvTimeSec = Utils.findRequiredViewAsType(source, R.id.tv_time_sec, "field 'mTvTimeSec'", TextView.class);
    target.mItemProfitCsl = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mItemProfitCsl'", ConstraintLayout.class);
    target.mItemWeeklyProfitCsl = Utils.findRequiredViewAsType(source, R.id.week_bottom_view, "field 'mItemWeeklyProfitCsl'", ConstraintLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_highest_winning, "field 'mWeekGainRateTv'", TextView.class);
    target.mRewardPointTv = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'mRewardPointTv'", TextView.class);
    target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'mLevelIv'", ImageView.class);
    // This view is tied to both onClick and onViewClicked, so one tap runs both, in that order.
    view = Utils.findRequiredView(source, R.id.tag_profit_tv, "method 'onClick' and method 'onViewClicked'");
    tagProfitView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    // The back, rules and order views all route to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_order, "method 'onViewClicked'");
    gotoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ProfitRankingActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no view code in the activity may run
    // after unbind.
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTvDayUpdateTime = null;
    target.mTvWeekUpdateTime = null;
    target.mLlTime = null;
    target.mTvTimeHour = null;
    target.mTvTimeMin = null;
    target.mTvTimeSec = null;
    target.mItemProfitCsl = null;
    target.mItemWeeklyProfitCsl = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mWeekGainRateTv = null;
    target.mRewardPointTv = null;
    target.mLevelIv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tagProfitView.setOnClickListener(null);
    tagProfitView = null;
    backView.setOnClickListener(null);
    backView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    gotoOrderView.setOnClickListener(null);
    gotoOrderView = null;
  }
}
