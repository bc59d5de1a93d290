/*
 * Connects FrontFragment's annotated fields to views in the inflated layout and routes clicks on
 * four views to onViewClicked; unbind reverses both. Each lookup is required, so a missing id or
 * wrong type throws while binding. Click targets are kept in this object so unbind can detach
 * their listeners after the fragment's fields are cleared.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FrontFragment_ViewBinding implements Unbinder {
  private FrontFragment target;

  /**
   * The click-target views are held here because two of them have no field on the fragment and the
   * rest are nulled there first during unbind.
   */
  private View viewAvatarIv;

  private View viewNoticeTitleTv;

  private View viewServiceIv;

  private View viewNoticeCloseIv;

  @UiThread
  public FrontFragment_ViewBinding(final FrontFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The avatar and notice title are both fields and click targets, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    viewAvatarIv = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // fragment's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrontNoticeLayout = Utils.findRequiredViewAsType(source, R.id.front_notice_layout, "field 'mFrontNoticeLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.front_notice_title_tv, "field 'mNoticeTitleTv' and method 'onViewClicked'");
    target.mNoticeTitleTv = Utils.castView(view, R.id.front_notice_title_tv, "field 'mNoticeTitleTv'", TextView.class);
    viewNoticeTitleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service and close icons get only a listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    viewServiceIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_notice_close_iv, "method 'onViewClicked'");
    viewNoticeCloseIv = view;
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
    FrontFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, FrontFragment's null checks on the notice title and layout see null, so late
    // rotation callbacks return early.
    target.mStatusBarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.avatarIv = null;
    target.mFrontNoticeLayout = null;
    target.mNoticeTitleTv = null;

    viewAvatarIv.setOnClickListener(null);
    viewAvatarIv = null;
    viewNoticeTitleTv.setOnClickListener(null);
    viewNoticeTitleTv = null;
    viewServiceIv.setOnClickListener(null);
    viewServiceIv = null;
    viewNoticeCloseIv.setOnClickListener(null);
    viewNoticeCloseIv = null;
  }
}
