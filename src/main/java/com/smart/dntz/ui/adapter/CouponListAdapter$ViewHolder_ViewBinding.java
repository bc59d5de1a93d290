/*
 * Connects the fifteen view fields of CouponListAdapter.ViewHolder to the ids of its coupon row
 * layout. Clicks on four of them (use now, recharge use, receive and active) are routed to the
 * holder's onViewClicked. Those four clickable views are also kept in fields of this binder so
 * that unbind can detach their listeners. unbind nulls the holder's fields and may be called only
 * once; a second call throws.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CouponListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three View fields below
   * serve the same purpose.
   */
  private View useCouponBtnView;

  private View rechargeUseView;

  private View receiveView;

  private View activeView;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(final CouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the id is absent or the view has a
    // different type, so a layout change fails at bind time rather than on first use.
    target.cslCouponBg = Utils.findRequiredViewAsType(source, R.id.csl_coupon_bg, "field 'cslCouponBg'", ConstraintLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponMonkey = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMonkey'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    // Clickable views are found untyped first so the same View object can be cast into the holder
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon_now_use, "field 'useCouponBtn' and method 'onViewClicked'");
    target.useCouponBtn = Utils.castView(view, R.id.tv_coupon_now_use, "field 'useCouponBtn'", TextView.class);
    useCouponBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCouponNotYetUse and tvGoActiveDesc are only required to exist; they are stored as plain
    // View, so no type check is made.
    target.tvCouponNotYetUse = Utils.findRequiredView(source, R.id.tv_coupon_not_yet_use, "field 'tvCouponNotYetUse'");
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_recharge_use, "field 'tvCouponRechargeUse' and method 'onViewClicked'");
    target.tvCouponRechargeUse = Utils.castView(view, R.id.tv_coupon_recharge_use, "field 'tvCouponRechargeUse'", TextView.class);
    rechargeUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_active, "field 'tvActive' and method 'onViewClicked'");
    target.tvActive = Utils.castView(view, R.id.tv_active, "field 'tvActive'", TextView.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_go_active_title, "field 'tvGoActiveTitle'", TextView.class);
    target.tvGoActiveDesc = Utils.findRequiredView(source, R.id.tv_go_active_desc, "field 'tvGoActiveDesc'");
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying and clearing the target first means a second unbind finds null and throws instead of
    // touching the views again.
    CouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cslCouponBg = null;
    target.tvCouponName = null;
    target.tvCouponDesc = null;
    target.tvCouponTime = null;
    target.tvCouponMonkey = null;
    target.tvCouponType = null;
    target.useCouponBtn = null;
    target.tvCouponNotYetUse = null;
    target.ivArrowRight = null;
    target.tvCouponRechargeUse = null;
    target.tvReceive = null;
    target.tvYuan = null;
    target.tvActive = null;
    target.tvGoActiveTitle = null;
    target.tvGoActiveDesc = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the holder.
    useCouponBtnView.setOnClickListener(null);
    useCouponBtnView = null;
    rechargeUseView.setOnClickListener(null);
    rechargeUseView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    activeView.setOnClickListener(null);
    activeView = null;
  }
}
