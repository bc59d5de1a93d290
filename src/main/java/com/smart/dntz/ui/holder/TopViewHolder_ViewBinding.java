/*
 * Binds the top bar's four views to the holder's fields and click handler. The constructor
 * requires every view to be present. It stores each view in the holder, keeps its own reference to
 * it, and attaches a debounced listener that forwards to target.onViewClicked. unbind reverses all
 * of this. It may run only once, because target is cleared on the first call and a second call
 * throws.
 */
package com.smart.dntz.ui.holder;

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
 * Binds the home top bar; each of its four views is also a click target for onViewClicked.
 * Created by ButterKnife.bind in the holder constructor.
 */
public class TopViewHolder_ViewBinding implements Unbinder {
  /**
   * This reference becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private TopViewHolder target;

  /**
   * These view references are kept here as well as in the holder, so unbind can still remove the
   * listeners after it has nulled the holder's fields.
   */
  private View viewAvatar;

  private View viewLogin;

  private View viewService;

  private View viewRecharge;

  @UiThread
  public TopViewHolder_ViewBinding(final TopViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onViewClicked'");
    // castView checks the type and fails with a message naming mAvatarIv if iv_avatar is not an
    // ImageView.
    target.mAvatarIv = Utils.castView(view, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    viewAvatar = view;
    // Rapid repeated taps are debounced before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four views share one handler, and onViewClicked tells them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mLoginTv' and method 'onViewClicked'");
    target.mLoginTv = Utils.castView(view, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'mServiceIv' and method 'onViewClicked'");
    target.mServiceIv = Utils.castView(view, R.id.iv_service, "field 'mServiceIv'", ImageView.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'mRechargeIv' and method 'onViewClicked'");
    target.mRechargeIv = Utils.castView(view, R.id.iv_recharge, "field 'mRechargeIv'", ImageView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopViewHolder target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is cleared, any later unbind call fails at the check above.
    this.target = null;

    // The holder keeps no views after unbinding.
    target.mAvatarIv = null;
    target.mLoginTv = null;
    target.mServiceIv = null;
    target.mRechargeIv = null;

    // Listeners capture target, so they are detached before the views are dropped.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
