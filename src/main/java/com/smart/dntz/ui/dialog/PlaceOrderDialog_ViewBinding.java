/*
 * Wires the place-order layout to PlaceOrderDialog. The constructor looks up each required view by
 * id and stores it, type-checked, in the dialog's field. It attaches listeners that forward taps
 * to onViewClicked and check changes on the two payment radio buttons to onRadioCheck. Each view
 * that gets a listener is also kept in a private field here so unbind can detach it. unbind
 * reverses all of this once: it clears the dialog's fields, removes every listener and drops the
 * held views, and a second call throws.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.QuotationPriceView;
import com.smart.dntz.widge.StopProfitLossSeekView;

import com.smart.trading.R;

/**
 * Binds the place-order screen. The two payment radio buttons carry both a check listener
 * (onRadioCheck) and a click listener (onViewClicked); every other click goes to onViewClicked.
 */
public class PlaceOrderDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private PlaceOrderDialog target;

  /**
   * Views with listeners are held here rather than read back from target, because unbind nulls the
   * dialog's fields before removing listeners, and one clickable view has no dialog field at all.
   */
  private View viewRiseLayout;

  private View viewFallLayout;

  private View viewAccountBalance;

  private View viewFirstChargeGive;

  private View viewGoDetail;

  private View viewAgreementTv;

  private View viewPlaceOrder;

  private View viewBalancePayment;

  private View viewCouponPayment;

  private View viewCurrentIntegral;

  private View viewGetPointOne;

  @UiThread
  public PlaceOrderDialog_ViewBinding(PlaceOrderDialog target) {
    // Binds against the dialog window's decor view, so every id in the dialog's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderDialog_ViewBinding(final PlaceOrderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is
    // missing, so a layout that drops an id fails here instead of leaving a null field.
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    // findRequiredViewAsType also checks the class and throws IllegalStateException on a mismatch,
    // for example if commodity_name_tv stopped being a TextView.
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
    target.mPlaceOrderProductView = Utils.findRequiredViewAsType(source, R.id.view_place_order_product, "field 'mPlaceOrderProductView'", QuotationPriceView.class);
    target.userRiseRateTv = Utils.findRequiredViewAsType(source, R.id.user_rise_rate_tv, "field 'userRiseRateTv'", TextView.class);
    target.userFallRateTv = Utils.findRequiredViewAsType(source, R.id.user_fall_rate_tv, "field 'userFallRateTv'", TextView.class);
    target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
    target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
    target.mOrderTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'mOrderTypeRv'", RecyclerView.class);
    target.mOrderNumRv = Utils.findRequiredViewAsType(source, R.id.rv_order_num, "field 'mOrderNumRv'", RecyclerView.class);
    target.buyRiseTv = Utils.findRequiredViewAsType(source, R.id.buy_rise_tv, "field 'buyRiseTv'", TextView.class);
    // Views with a click method are looked up as plain View first so the same reference can carry
    // the listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.rise_layout, "field 'riseLayout' and method 'onViewClicked'");
    // castView checks the type the same way and throws on a mismatch.
    target.riseLayout = Utils.castView(view, R.id.rise_layout, "field 'riseLayout'", LinearLayout.class);
    viewRiseLayout = view;
    // Rapid repeated taps are debounced before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener keeps one static flag shared by all its instances, so after any
      // tap, taps on the other bound views are ignored too until a posted runnable re-enables the
      // flag.
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view itself, the same handler serving every clickable
        // view bound here.
        target.onViewClicked(p0);
      }
    });
    target.buyFallTv = Utils.findRequiredViewAsType(source, R.id.buy_fall_tv, "field 'buyFallTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fall_layout, "field 'fallLayout' and method 'onViewClicked'");
    target.fallLayout = Utils.castView(view, R.id.fall_layout, "field 'fallLayout'", LinearLayout.class);
    viewFallLayout = view;
    // The fall layout gets the same debounced handler as the rise layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderLinear = Utils.findRequiredViewAsType(source, R.id.order_linear, "field 'orderLinear'", LinearLayout.class);
    // The balance text is both a display field and a tap target.
    view = Utils.findRequiredView(source, R.id.tv_account_balance, "field 'mAccountBalanceTv' and method 'onViewClicked'");
    target.mAccountBalanceTv = Utils.castView(view, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    viewAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'priceUnitTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTv'", TextView.class);
    target.mServiceFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'mServiceFeeTv'", TextView.class);
    // The first-charge text is bound for both its field and its click.
    view = Utils.findRequiredView(source, R.id.tv_first_charge_give, "field 'mFirstChargeGiveTv' and method 'onViewClicked'");
    target.mFirstChargeGiveTv = Utils.castView(view, R.id.tv_first_charge_give, "field 'mFirstChargeGiveTv'", TextView.class);
    viewFirstChargeGive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_detail, "field 'mGoDetailTv' and method 'onViewClicked'");
    target.mGoDetailTv = Utils.castView(view, R.id.tv_go_detail, "field 'mGoDetailTv'", TextView.class);
    viewGoDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'mOrderAgreementTv' and method 'onViewClicked'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.agreement_tv, "field 'mOrderAgreementTv'", TextView.class);
    viewAgreementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTagCsl = Utils.findRequiredViewAsType(source, R.id.csl_tag, "field 'mTagCsl'", ConstraintLayout.class);
    target.mTagTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'mTagTypeIv'", ImageView.class);
    target.mTagTypeContentTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_type_content, "field 'mTagTypeContentTv'", TextView.class);
    // The place-order button shares the same debounce, which also keeps a double tap within one
    // frame from calling onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    viewPlaceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each payment radio button gets two listeners: onRadioCheck for any checked-state change,
    // including setChecked from code and being unchecked, and onViewClicked only for taps.
    view = Utils.findRequiredView(source, R.id.rb_balance_payment, "field 'mBalancePaymentRb', method 'onRadioCheck', and method 'onViewClicked'");
    target.mBalancePaymentRb = Utils.castView(view, R.id.rb_balance_payment, "field 'mBalancePaymentRb'", RadioButton.class);
    viewBalancePayment = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the button and p1 its new checked state, false when it is unchecked.
        target.onRadioCheck(p0, p1);
      }
    });
    // A tap on an unchecked button fires onRadioCheck first, since the toggle happens inside
    // performClick before the click listener, and then onViewClicked; a tap on an already checked
    // RadioButton does not uncheck it, so only onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same two-listener setup as the balance payment button.
    view = Utils.findRequiredView(source, R.id.rb_coupon_payment, "field 'mCouponPaymentRb', method 'onRadioCheck', and method 'onViewClicked'");
    target.mCouponPaymentRb = Utils.castView(view, R.id.rb_coupon_payment, "field 'mCouponPaymentRb'", RadioButton.class);
    viewCouponPayment = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_integral, "field 'mCurrentIntegralTv' and method 'onViewClicked'");
    target.mCurrentIntegralTv = Utils.castView(view, R.id.tv_current_integral, "field 'mCurrentIntegralTv'", TextView.class);
    viewCurrentIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are only stored in the dialog.
    target.awardLayout = Utils.findRequiredViewAsType(source, R.id.award_layout, "field 'awardLayout'", LinearLayout.class);
    target.mCouponPaymentCsl = Utils.findRequiredViewAsType(source, R.id.csl_coupon_payment, "field 'mCouponPaymentCsl'", ConstraintLayout.class);
    target.mHangOrderEditView = Utils.findRequiredViewAsType(source, R.id.view_hang_order, "field 'mHangOrderEditView'", HangOrderEditView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.profitTagTv = Utils.findRequiredViewAsType(source, R.id.profit_tag_tv, "field 'profitTagTv'", TextView.class);
    target.followIntegral = Utils.findRequiredViewAsType(source, R.id.follow_integral, "field 'followIntegral'", TextView.class);
    target.mFollowTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_follow_tips, "field 'mFollowTipsIv'", ImageView.class);
    // Bound only for its click; the dialog has no field for it, so viewGetPointOne is the only
    // reference unbind has.
    view = Utils.findRequiredView(source, R.id.tv_get_point_one, "method 'onViewClicked'");
    viewGetPointOne = view;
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
    // Reading and then nulling target first makes a second unbind throw instead of clearing twice.
    PlaceOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the dialog from holding the views after unbind.
    target.llRoot = null;
    target.commodityNameTv = null;
    target.mPlaceOrderProductView = null;
    target.userRiseRateTv = null;
    target.userFallRateTv = null;
    target.mStopProfitView = null;
    target.mStopLossView = null;
    target.mOrderTypeRv = null;
    target.mOrderNumRv = null;
    target.buyRiseTv = null;
    target.riseLayout = null;
    target.buyFallTv = null;
    target.fallLayout = null;
    target.orderLinear = null;
    target.mAccountBalanceTv = null;
    target.priceUnitTv = null;
    target.mTotalPriceTv = null;
    target.mServiceFeeTv = null;
    target.mFirstChargeGiveTv = null;
    target.mGoDetailTv = null;
    target.mOrderAgreementTv = null;
    target.mTagCsl = null;
    target.mTagTypeIv = null;
    target.mTagTypeContentTv = null;
    target.mPlaceOrderTv = null;
    target.mBalancePaymentRb = null;
    target.mCouponPaymentRb = null;
    target.mCurrentIntegralTv = null;
    target.awardLayout = null;
    target.mCouponPaymentCsl = null;
    target.mHangOrderEditView = null;
    target.integralTv = null;
    target.profitTagTv = null;
    target.followIntegral = null;
    target.mFollowTipsIv = null;

    // Listeners capture target, so they are detached before the views are dropped.
    viewRiseLayout.setOnClickListener(null);
    viewRiseLayout = null;
    viewFallLayout.setOnClickListener(null);
    viewFallLayout = null;
    viewAccountBalance.setOnClickListener(null);
    viewAccountBalance = null;
    viewFirstChargeGive.setOnClickListener(null);
    viewFirstChargeGive = null;
    viewGoDetail.setOnClickListener(null);
    viewGoDetail = null;
    viewAgreementTv.setOnClickListener(null);
    viewAgreementTv = null;
    viewPlaceOrder.setOnClickListener(null);
    viewPlaceOrder = null;
    ((CompoundButton) viewBalancePayment).setOnCheckedChangeListener(null);
    // The check listener was cleared just above; this also removes the click listener before the
    // view is dropped.
    viewBalancePayment.setOnClickListener(null);
    viewBalancePayment = null;
    ((CompoundButton) viewCouponPayment).setOnCheckedChangeListener(null);
    viewCouponPayment.setOnClickListener(null);
    viewCouponPayment = null;
    viewCurrentIntegral.setOnClickListener(null);
    viewCurrentIntegral = null;
    // The click-only view is released last, in the same way as the others.
    viewGetPointOne.setOnClickListener(null);
    viewGetPointOne = null;
  }
}
