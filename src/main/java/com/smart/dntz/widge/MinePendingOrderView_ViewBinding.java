/*
 * Binds the views of a MinePendingOrderView's layout into its fields and routes clicks to it, on
 * top of the bindings made by the parent BasePriceView_ViewBinding. The constructor looks up each
 * view under source and casts it into the matching target field. For the seven clickable views it
 * also keeps the view in a field of its own and installs a debounced listener that calls
 * target.onViewClick. unbind reverses this: it nulls the target fields, detaches and drops those
 * seven listeners, then hands over to the parent. It may run only once per binding.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.trading.R;

public class MinePendingOrderView_ViewBinding extends BasePriceView_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * cleared.
   */
  private MinePendingOrderView target3;

  /**
   * These fields hold each clickable view so unbind can remove its listener. The target has no
   * field for some of these views, such as the raw material market view.
   */
  private View sideTvView;

  private View productNameView;

  private View priceView;

  private View cancelOrderView;

  private View modifyOrderView;

  private View orderAgreementView;

  private View rawMaterialMarketView;

  @UiThread
  public MinePendingOrderView_ViewBinding(MinePendingOrderView target) {
    // Uses the target view itself as the root for every id lookup.
    this(target, target);
  }

  @UiThread
  public MinePendingOrderView_ViewBinding(final MinePendingOrderView target, View source) {
    // The parent binding runs first, so the parent's fields are in place before this subclass
    // binds its own.
    super(target, source);

    this.target3 = target;

    // findRequiredViewAsType fails with the quoted description if the id is not under source or
    // the view has a different type, so a layout missing any of these ids fails at construction.
    target.mDetailCsl = Utils.findRequiredViewAsType(source, R.id.csl_detail, "field 'mDetailCsl'", ConstraintLayout.class);
    View view;
    // Clickable views are found as plain View first and cast separately, so the same View object
    // can be stored for unbind, assigned to the target field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_side, "field 'mSideTv' and method 'onViewClick'");
    target.mSideTv = Utils.castView(view, R.id.tv_side, "field 'mSideTv'", TextView.class);
    sideTvView = view;
    // The debouncing listener drops clicks that repeat too quickly. Every clickable view here
    // calls the same onViewClick and passes the clicked view, so the target can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onViewClick'");
    target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    productNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mPriceTv' and method 'onViewClick'");
    target.mPriceTv = Utils.castView(view, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mPendingTagTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_tag, "field 'mPendingTagTv'", TextView.class);
    target.mPendingOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_order_time, "field 'mPendingOrderTimeTv'", TextView.class);
    target.mPendingOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_order_price, "field 'mPendingOrderPriceTv'", TextView.class);
    target.mExpandShrinkTv = Utils.findRequiredViewAsType(source, R.id.tv_expand_shrink, "field 'mExpandShrinkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mCancelOrderTv' and method 'onViewClick'");
    target.mCancelOrderTv = Utils.castView(view, R.id.tv_cancel_order, "field 'mCancelOrderTv'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_order, "field 'mModifyOrderTv' and method 'onViewClick'");
    target.mModifyOrderTv = Utils.castView(view, R.id.tv_modify_order, "field 'mModifyOrderTv'", TextView.class);
    modifyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mPendingPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_price, "field 'mPendingPriceTv'", TextView.class);
    target.mCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mCurrentPriceTv'", TextView.class);
    target.mHangRangePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_range_price, "field 'mHangRangePriceTv'", TextView.class);
    target.mPurchaseWayTv = Utils.findRequiredViewAsType(source, R.id.tv_purchase_way, "field 'mPurchaseWayTv'", TextView.class);
    target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
    target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeTv'", TextView.class);
    target.mExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'mExpireTimeTv'", TextView.class);
    target.mSkuPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_sku_photo, "field 'mSkuPhotoIv'", ImageView.class);
    target.mSkuNameTv = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'mSkuNameTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_agreement, "field 'mOrderAgreementTv' and method 'onViewClick'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.tv_order_agreement, "field 'mOrderAgreementTv'", TextView.class);
    orderAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mOrderAgreementTagTv = Utils.findRequiredViewAsType(source, R.id.tv_order_agreement_tag, "field 'mOrderAgreementTagTv'", TextView.class);
    // This view is wired only for clicks and the target has no field for it, so it is looked up as
    // a plain View and never cast.
    view = Utils.findRequiredView(source, R.id.tv_raw_material_market, "method 'onViewClick'");
    rawMaterialMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target3 into a local before clearing it, so the statements below can still reach the
    // target.
    MinePendingOrderView target = this.target3;
    // A second unbind throws here before any field is touched, so the cleanup never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    // Nulling the fields drops the target's view references; any later use of them by the target
    // sees null.
    target.mDetailCsl = null;
    target.mSideTv = null;
    target.mProductName = null;
    target.mPriceTv = null;
    target.mNumberTv = null;
    target.mPendingTagTv = null;
    target.mPendingOrderTimeTv = null;
    target.mPendingOrderPriceTv = null;
    target.mExpandShrinkTv = null;
    target.mCancelOrderTv = null;
    target.mModifyOrderTv = null;
    target.mPendingPriceTv = null;
    target.mCurrentPriceTv = null;
    target.mHangRangePriceTv = null;
    target.mPurchaseWayTv = null;
    target.mTpPriceTv = null;
    target.mSlPriceTv = null;
    target.mCreateTimeTv = null;
    target.mExpireTimeTv = null;
    target.mSkuPhotoIv = null;
    target.mSkuNameTv = null;
    target.profitTv = null;
    target.lossTv = null;
    target.mOrderAgreementTv = null;
    target.mOrderAgreementTagTv = null;

    // Listeners are removed before the stored views are dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the target reachable from the views.
    sideTvView.setOnClickListener(null);
    sideTvView = null;
    productNameView.setOnClickListener(null);
    productNameView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    modifyOrderView.setOnClickListener(null);
    modifyOrderView = null;
    orderAgreementView.setOnClickListener(null);
    orderAgreementView = null;
    rawMaterialMarketView.setOnClickListener(null);
    rawMaterialMarketView = null;

    // The parent is cleared last, the reverse of the constructor, which binds the parent first.
    super.unbind();
  }
}
