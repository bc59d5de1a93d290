/*
 * Binds the gain dialog's view fields and click handlers to the inflated layout, and clears them
 * again. The constructor looks up each required view by id and casts it to the field's type. It
 * attaches debouncing click listeners to the two close buttons and the action button, each
 * forwarding to onViewClicked. It keeps those three views so unbind can detach their listeners.
 * unbind nulls the target's fields and those listeners; a second call throws
 * IllegalStateException.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class NewUserCouponGainDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewUserCouponGainDialog target;

  /**
   * These three view references are kept only so unbind can remove their click listeners.
   */
  private View viewImmediatelyRecharge;

  private View viewClose;

  private View viewCloseTwo;

  @UiThread
  public NewUserCouponGainDialog_ViewBinding(NewUserCouponGainDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    // findRequiredView then castView binds the same view as both a field and a click source; the
    // description names both for errors.
    view = Utils.findRequiredView(source, R.id.iv_close_two, "field 'mCloseIvTwo' and method 'onViewClicked'");
    target.mCloseIvTwo = Utils.castView(view, R.id.iv_close_two, "field 'mCloseIvTwo'", ImageView.class);
    viewCloseTwo = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mCountDownTv'", TextView.class);
    target.mYuanTv = Utils.findRequiredViewAsType(source, R.id.yuan_tv, "field 'mYuanTv'", TextView.class);
    target.mYuanTvTwo = Utils.findRequiredViewAsType(source, R.id.yuan_tv_two, "field 'mYuanTvTwo'", TextView.class);
    target.mIconCouponGainRecharge = Utils.findRequiredViewAsType(source, R.id.icon_coupon_gain_recharge, "field 'mIconCouponGainRecharge'", ImageView.class);
    target.mFirstRechargeTv = Utils.findRequiredViewAsType(source, R.id.first_recharge_tv, "field 'mFirstRechargeTv'", TextView.class);
    target.mSecondRechargeTv = Utils.findRequiredViewAsType(source, R.id.second_recharge_tv, "field 'mSecondRechargeTv'", TextView.class);
    target.mYuanTagTv = Utils.findRequiredViewAsType(source, R.id.yuan_tag_tv, "field 'mYuanTagTv'", TextView.class);
    target.mYuanTagTvTwo = Utils.findRequiredViewAsType(source, R.id.yuan_tag_tv_two, "field 'mYuanTagTvTwo'", TextView.class);
    target.mIconCouponGainPoint = Utils.findRequiredViewAsType(source, R.id.icon_coupon_gain_point, "field 'mIconCouponGainPoint'", ImageView.class);
    target.mFirstRechargeTvOne = Utils.findRequiredViewAsType(source, R.id.first_recharge_tv_one, "field 'mFirstRechargeTvOne'", TextView.class);
    target.mSecondRechargeTvOne = Utils.findRequiredViewAsType(source, R.id.second_recharge_tv_one, "field 'mSecondRechargeTvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_recharge, "field 'mImmediatelyRechargeTv' and method 'onViewClicked'");
    target.mImmediatelyRechargeTv = Utils.castView(view, R.id.tv_immediately_recharge, "field 'mImmediatelyRechargeTv'", TextView.class);
    viewImmediatelyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewUserCouponGainDialog target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfitTv = null;
    target.mCloseIvTwo = null;
    target.mCloseIv = null;
    target.mCountDownTv = null;
    target.mYuanTv = null;
    target.mYuanTvTwo = null;
    target.mIconCouponGainRecharge = null;
    target.mFirstRechargeTv = null;
    target.mSecondRechargeTv = null;
    target.mYuanTagTv = null;
    target.mYuanTagTvTwo = null;
    target.mIconCouponGainPoint = null;
    target.mFirstRechargeTvOne = null;
    target.mSecondRechargeTvOne = null;
    target.mImmediatelyRechargeTv = null;
    target.mTipsTv = null;

    // Detaching the listeners drops the anonymous classes that still reference the dialog through
    // the captured target.
    viewCloseTwo.setOnClickListener(null);
    viewCloseTwo = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewImmediatelyRecharge.setOnClickListener(null);
    viewImmediatelyRecharge = null;
  }
}
