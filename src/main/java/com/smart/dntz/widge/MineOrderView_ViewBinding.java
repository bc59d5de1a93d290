/*
 * Binds the held-position card's views to MineOrderView's fields and click handler. The
 * constructor looks up every view by id under source and requires each one to be present. It fills
 * 30 fields in target and gives seven views a debounced listener that forwards to
 * target.onViewClick. Those seven views are also kept in this object. unbind nulls all 30 fields,
 * detaches the seven listeners and then drops them. It may run only once, because target is
 * cleared on the first call. A missing id or a wrong view type fails in the constructor, with a
 * message naming the field, instead of failing later when the field is used.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.SwitchButton;

import com.smart.trading.R;

/**
 * Binds the held-position card and routes its clicks to onViewClick. tv_continue_to_order has no
 * field and is bound for its click only.
 */
public class MineOrderView_ViewBinding implements Unbinder {
  /**
   * This reference becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private MineOrderView target;

  /**
   * These references exist only for views that have a click listener, so unbind can still detach
   * them after the card's fields are nulled.
   */
  private View viewProductName;

  private View viewSide;

  private View viewOrderAgreement;

  private View viewClosePosition;

  private View viewModifyOrder;

  private View viewTakeDeliveryOfGoods;

  /**
   * tv_continue_to_order has no field in MineOrderView, so this is the only reference to it.
   */
  private View viewContinueToOrder;

  @UiThread
  public MineOrderView_ViewBinding(MineOrderView target) {
    // Binding with the card as its own source searches for every id inside the view being bound.
    this(target, target);
  }

  @UiThread
  public MineOrderView_ViewBinding(final MineOrderView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It throws if the id is
    // missing or the type is wrong.
    target.mCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mCurrentPriceTv'", TextView.class);
    target.mFloatPointTv = Utils.findRequiredViewAsType(source, R.id.tv_float_point, "field 'mFloatPointTv'", TextView.class);
    target.mGainAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_gain_and_loss, "field 'mGainAndLoss'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTime'", TextView.class);
    // A view that needs both a field and a click is looked up untyped first and cast afterwards,
    // because the untyped view is also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onViewClick'");
    target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    viewProductName = view;
    // Rapid repeated taps are debounced before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // mDelaySb is only assigned here; no listener for its toggle is set in this binding.
    target.mDelaySb = Utils.findRequiredViewAsType(source, R.id.sb_delay, "field 'mDelaySb'", SwitchButton.class);
    // The tv_side, tv_order_agreement, tv_close_position, tv_modify_order and
    // tv_take_delivery_of_goods views follow the same pattern as tv_product_name: field, stored
    // view and debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'mSideTv' and method 'onViewClick'");
    target.mSideTv = Utils.castView(view, R.id.tv_side, "field 'mSideTv'", TextView.class);
    viewSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_agreement, "field 'mOrderAgreementTv' and method 'onViewClick'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.tv_order_agreement, "field 'mOrderAgreementTv'", TextView.class);
    viewOrderAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views from here to mExpandShrinkTv are bound as fields only and have no click handling in
    // this class.
    target.mOrderAgreementTagTv = Utils.findRequiredViewAsType(source, R.id.tv_order_agreement_tag, "field 'mOrderAgreementTagTv'", TextView.class);
    target.mSkuNameTv = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'mSkuNameTv'", TextView.class);
    target.mPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mPositionPriceTv'", TextView.class);
    target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mOrderPriceTv'", TextView.class);
    target.mCouponTagTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'mCouponTagTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mPlacementCostTv = Utils.findRequiredViewAsType(source, R.id.tv_placement_cost, "field 'mPlacementCostTv'", TextView.class);
    target.mCommissionAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_commission_amount, "field 'mCommissionAmountTv'", TextView.class);
    target.mLateFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_late_fee, "field 'mLateFeeTv'", TextView.class);
    // csl_detail is bound as a ConstraintLayout, so the cast fails at bind time if the layout uses
    // another type.
    target.mDetailCsl = Utils.findRequiredViewAsType(source, R.id.csl_detail, "field 'mDetailCsl'", ConstraintLayout.class);
    target.mExpandShrinkTv = Utils.findRequiredViewAsType(source, R.id.tv_expand_shrink, "field 'mExpandShrinkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_position, "field 'mClosePositionTv' and method 'onViewClick'");
    target.mClosePositionTv = Utils.castView(view, R.id.tv_close_position, "field 'mClosePositionTv'", TextView.class);
    viewClosePosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_order, "field 'mModifyOrderTv' and method 'onViewClick'");
    target.mModifyOrderTv = Utils.castView(view, R.id.tv_modify_order, "field 'mModifyOrderTv'", TextView.class);
    viewModifyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The stop-loss and take-profit price views are assigned without click handling.
    target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
    target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_delivery_of_goods, "field 'mTakeDeliveryOfGoodsTv' and method 'onViewClick'");
    target.mTakeDeliveryOfGoodsTv = Utils.castView(view, R.id.tv_take_delivery_of_goods, "field 'mTakeDeliveryOfGoodsTv'", TextView.class);
    viewTakeDeliveryOfGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These five fields are also bound without listeners. They include the two plainly named
    // views, lossTv and profitTv.
    target.mForbidDelayIv = Utils.findRequiredViewAsType(source, R.id.iv_forbid_delay, "field 'mForbidDelayIv'", ImageView.class);
    target.mSkuPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_sku_photo, "field 'mSkuPhotoIv'", ImageView.class);
    target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
    // Only the method appears in the description because no field receives this view. It is still
    // required, so a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_continue_to_order, "method 'onViewClick'");
    viewContinueToOrder = view;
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
    MineOrderView target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, including those without clicks, so the card
    // holds no stale views.
    target.mCurrentPriceTv = null;
    target.mFloatPointTv = null;
    target.mGainAndLoss = null;
    target.mOrderTime = null;
    target.mProductName = null;
    target.mDelaySb = null;
    target.mSideTv = null;
    target.mOrderAgreementTv = null;
    target.mOrderAgreementTagTv = null;
    target.mSkuNameTv = null;
    target.mPositionPriceTv = null;
    target.mOrderPriceTv = null;
    target.mCouponTagTv = null;
    target.mPriceTv = null;
    target.mNumberTv = null;
    target.mPlacementCostTv = null;
    target.mCommissionAmountTv = null;
    target.mLateFeeTv = null;
    target.mDetailCsl = null;
    target.mExpandShrinkTv = null;
    target.mClosePositionTv = null;
    target.mModifyOrderTv = null;
    target.mSlPriceTv = null;
    target.mTpPriceTv = null;
    target.mTakeDeliveryOfGoodsTv = null;
    target.mForbidDelayIv = null;
    target.mSkuPhotoIv = null;
    target.lossTv = null;
    target.profitTv = null;
    target.followUserTv = null;

    // Listeners capture target, so they are detached before the views are dropped.
    viewProductName.setOnClickListener(null);
    // After its listener is removed, each stored view is dropped as well.
    viewProductName = null;
    viewSide.setOnClickListener(null);
    viewSide = null;
    viewOrderAgreement.setOnClickListener(null);
    viewOrderAgreement = null;
    viewClosePosition.setOnClickListener(null);
    viewClosePosition = null;
    viewModifyOrder.setOnClickListener(null);
    viewModifyOrder = null;
    viewTakeDeliveryOfGoods.setOnClickListener(null);
    viewTakeDeliveryOfGoods = null;
    // The continue-to-order view is released only here, because the card never held it.
    viewContinueToOrder.setOnClickListener(null);
    viewContinueToOrder = null;
  }
}
