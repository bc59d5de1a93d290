/*
 * Wires UserAccountView to its layout in the form ButterKnife.bind uses. The constructor looks up
 * each required view by id and stores it in the target's public fields. It also gives six
 * clickable views a debouncing listener that forwards to onViewClick. Those six clickable views
 * are kept so that unbind can remove their listeners and null every field. After that the binding
 * cannot be reused.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class UserAccountView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target means the bindings are already cleared.
   */
  private UserAccountView target;

  /**
   * The clickable views are held only so unbind can detach their listeners. Three of them have no
   * field on the target.
   */
  private View viewShowHideAmount;

  private View viewCoupon;

  private View viewIntegral;

  private View viewImmediatelyRecharge;

  private View viewCouponTag;

  private View viewIntegralTag;

  @UiThread
  public UserAccountView_ViewBinding(UserAccountView target) {
    // The view itself is the search root, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public UserAccountView_ViewBinding(final UserAccountView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, when the id is missing from the
    // layout. Every id looked up here must therefore exist in view_user_account.
    view = Utils.findRequiredView(source, R.id.iv_show_hide_amount, "field 'mShowHideAmountIv' and method 'onViewClick'");
    target.mShowHideAmountIv = Utils.castView(view, R.id.iv_show_hide_amount, "field 'mShowHideAmountIv'", ImageView.class);
    viewShowHideAmount = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mGainAndLossTv = Utils.findRequiredViewAsType(source, R.id.tv_gain_and_loss, "field 'mGainAndLossTv'", TextView.class);
    target.mAvailableBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mAvailableBalanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mCouponTv' and method 'onViewClick'");
    target.mCouponTv = Utils.castView(view, R.id.tv_coupon, "field 'mCouponTv'", TextView.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'mIntegralTv' and method 'onViewClick'");
    target.mIntegralTv = Utils.castView(view, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
    viewIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRechargeTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_recharge_tips, "field 'mRechargeTipsIv'", TextView.class);
    // These three ids only get a listener. Nothing is stored on the target for them.
    view = Utils.findRequiredView(source, R.id.tv_immediately_recharge, "method 'onViewClick'");
    viewImmediatelyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_tag, "method 'onViewClick'");
    viewCouponTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_tag, "method 'onViewClick'");
    viewIntegralTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAccountView target = this.target;
    // A second unbind throws here instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowHideAmountIv = null;
    target.mAmountTv = null;
    target.mGainAndLossTv = null;
    target.mAvailableBalanceTv = null;
    target.mCouponTv = null;
    target.mIntegralTv = null;
    target.mRechargeTipsIv = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the target.
    viewShowHideAmount.setOnClickListener(null);
    viewShowHideAmount = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewIntegral.setOnClickListener(null);
    viewIntegral = null;
    viewImmediatelyRecharge.setOnClickListener(null);
    viewImmediatelyRecharge = null;
    viewCouponTag.setOnClickListener(null);
    viewCouponTag = null;
    viewIntegralTag.setOnClickListener(null);
    viewIntegralTag = null;
  }
}
