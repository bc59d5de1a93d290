/*
 * Wires UserFundView's icon and text fields from the source view and sends taps on the show/hide
 * icon and the recharge button to target.onViewClick. The clickable views are kept so unbind can
 * remove their listeners. unbind clears everything and throws if it is called a second time.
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

/**
 * Binds the fund summary card. The view is its own source, so the one-argument constructor
 * passes the target twice.
 */
public class UserFundView_ViewBinding implements Unbinder {
  private UserFundView target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view as mShowHideAmountIv.
   */
  private View viewShowHideAmount;

  /**
   * The recharge button is not stored on the target, so this is the only reference unbind has to
   * it.
   */
  private View viewRecharge;

  @UiThread
  public UserFundView_ViewBinding(UserFundView target) {
    this(target, target);
  }

  @UiThread
  public UserFundView_ViewBinding(final UserFundView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the description string in the message;
    // the layout must contain every id looked up here.
    view = Utils.findRequiredView(source, R.id.iv_show_hide_amount, "field 'mShowHideAmountIv' and method 'onViewClick'");
    target.mShowHideAmountIv = Utils.castView(view, R.id.iv_show_hide_amount, "field 'mShowHideAmountIv'", ImageView.class);
    viewShowHideAmount = view;
    // Rapid repeated taps are debounced before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mGainAndLossTv = Utils.findRequiredViewAsType(source, R.id.tv_gain_and_loss, "field 'mGainAndLossTv'", TextView.class);
    target.mAvailableBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mAvailableBalanceTv'", TextView.class);
    // No field is bound for this view, so its description names only the click method.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFundView target = this.target;
    // Clearing target first makes any second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's fields so the card no longer points at views from the old layout.
    target.mShowHideAmountIv = null;
    target.mAmountTv = null;
    target.mGainAndLossTv = null;
    target.mAvailableBalanceTv = null;

    // Listeners capture target, so they are detached before the views are dropped.
    viewShowHideAmount.setOnClickListener(null);
    viewShowHideAmount = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
