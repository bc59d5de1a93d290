/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches click handlers that all route to the fragment's
 * single onViewClick, which receives the clicked view and can tell the sources apart by it. unbind
 * reverses this: it clears the fragment's view fields and detaches every listener the constructor
 * attached. It may be called only once.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;
import com.smart.dntz.widge.UserAccountView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * These click-target views are kept only so unbind can remove their listeners, one field per
   * listener attached in the constructor.
   */
  private View signView;

  private View imageStateView;

  private View userInfoView;

  private View levelInfoView;

  private View vipView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs a click listener.
    View view;
    // Each findRequired call fails with an exception naming the field when the id is missing from
    // the layout. A layout change that drops one of these ids therefore shows up at bind time
    // rather than as a later null.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
    target.mExperienceTv = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mExperienceTv'", TextView.class);
    target.mToLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_to_level, "field 'mToLevelTv'", TextView.class);
    target.mExperiencePb = Utils.findRequiredViewAsType(source, R.id.pb_experience, "field 'mExperiencePb'", ProgressBar.class);
    target.mLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLoginTv'", TextView.class);
    // tv_sign is both a field and a click target. It is found once as a plain View, castView
    // checks that it is a TextView, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mSignTv' and method 'onViewClick'");
    target.mSignTv = Utils.castView(view, R.id.tv_sign, "field 'mSignTv'", TextView.class);
    signView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mUserAccountView = Utils.findRequiredViewAsType(source, R.id.view_user_account, "field 'mUserAccountView'", UserAccountView.class);
    target.mFunctionRv = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'mFunctionRv'", RecyclerView.class);
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mMenuRv'", RecyclerView.class);
    target.mImageState = Utils.findRequiredViewAsType(source, R.id.iv_image_state, "field 'mImageState'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mWithdrawalNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_notice_tag, "field 'mWithdrawalNoticeTv'", TextView.class);
    target.mWithdrawalNoticeRl = Utils.findRequiredViewAsType(source, R.id.rl_withdrawal_notice, "field 'mWithdrawalNoticeRl'", RelativeLayout.class);
    target.mRedPointIv = Utils.findRequiredViewAsType(source, R.id.red_point_iv, "field 'mRedPointIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.const_image_state, "field 'mClsImageState' and method 'onViewClick'");
    target.mClsImageState = Utils.castView(view, R.id.const_image_state, "field 'mClsImageState'", ConstraintLayout.class);
    imageStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rl_user_info, rl_level_info and tv_vip are click targets only, not fragment fields, so the
    // reference kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClick'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level_info, "method 'onViewClick'");
    levelInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClick'");
    vipView = view;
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
    MineFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment instance itself stays alive.
    target.mStatusBarView = null;
    target.mSmartRefresh = null;
    target.mAvatarIv = null;
    target.mNickNameTv = null;
    target.mExperienceTv = null;
    target.mToLevelTv = null;
    target.mExperiencePb = null;
    target.mLoginTv = null;
    target.mSignTv = null;
    target.mUserAccountView = null;
    target.mFunctionRv = null;
    target.mMenuRv = null;
    target.mImageState = null;
    target.mScrollView = null;
    target.mWithdrawalNoticeTv = null;
    target.mWithdrawalNoticeRl = null;
    target.mRedPointIv = null;
    target.mClsImageState = null;

    // The anonymous listeners capture target, so removing them breaks the path from these views
    // back to the fragment.
    signView.setOnClickListener(null);
    signView = null;
    imageStateView.setOnClickListener(null);
    imageStateView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    levelInfoView.setOnClickListener(null);
    levelInfoView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
