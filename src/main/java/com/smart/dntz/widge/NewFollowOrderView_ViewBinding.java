/*
 * Wires a NewFollowOrderView to its inflated layout. The constructor looks up each required child
 * by id and stores it in the target's public fields. Clickable children also get a debouncing
 * click listener that forwards to target.onViewClicked, and those views are kept in this class's
 * private fields so unbind can detach the listeners. The quotation child gets a listener but no
 * target field. unbind nulls the target's fields and removes the listeners; it works once, and a
 * second call throws IllegalStateException.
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

public class NewFollowOrderView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private NewFollowOrderView target;

  /**
   * Each of these private view references exists only so unbind can remove the click listener
   * attached in the constructor.
   */
  private View headPortraitView;

  private View userNameView;

  private View dealView;

  private View commodityNameView;

  private View priceNumView;

  private View toBuyView;

  private View quotationView;

  @UiThread
  public NewFollowOrderView_ViewBinding(NewFollowOrderView target) {
    // Uses the view itself as the root to search for children, which suits a layout inflated into
    // the view.
    this(target, target);
  }

  @UiThread
  public NewFollowOrderView_ViewBinding(final NewFollowOrderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this description names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.head_portrait_iv, "field 'headPortrait' and method 'onViewClicked'");
    target.headPortrait = Utils.castView(view, R.id.head_portrait_iv, "field 'headPortrait'", ImageView.class);
    headPortraitView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap produces one
    // onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name_tv, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_tv, "field 'deal' and method 'onViewClicked'");
    target.deal = Utils.castView(view, R.id.deal_tv, "field 'deal'", TextView.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only children are bound by type, with no listener and no private field.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_name_tv, "field 'commodityName' and method 'onViewClicked'");
    target.commodityName = Utils.castView(view, R.id.commodity_name_tv, "field 'commodityName'", TextView.class);
    commodityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_tv, "field 'priceNumTv' and method 'onViewClicked'");
    target.priceNumTv = Utils.castView(view, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    priceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_buy_tv, "field 'toBuy' and method 'onViewClicked'");
    target.toBuy = Utils.castView(view, R.id.to_buy_tv, "field 'toBuy'", TextView.class);
    toBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings_tv, "field 'earnings'", TextView.class);
    target.earningsLabelTv = Utils.findRequiredViewAsType(source, R.id.earnings_label_tv, "field 'earningsLabelTv'", TextView.class);
    // The lookup fails with an exception if the id resolves to a view that is not a
    // CustomProfitLossProgressView.
    target.customProfitLossProgressView = Utils.findRequiredViewAsType(source, R.id.custom_progress, "field 'customProfitLossProgressView'", CustomProfitLossProgressView.class);
    target.ivSkuImage = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivSkuImage'", ImageView.class);
    target.skuNameTv = Utils.findRequiredViewAsType(source, R.id.sku_name_tv, "field 'skuNameTv'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
    target.tvStreak = Utils.findRequiredViewAsType(source, R.id.tv_streak, "field 'tvStreak'", TextView.class);
    target.multiUserLeaveIv = Utils.findRequiredViewAsType(source, R.id.user_leave_iv, "field 'multiUserLeaveIv'", ImageView.class);
    // This child is wired only to the click handler, so its description names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.quotation_tv, "method 'onViewClicked'");
    quotationView = view;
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
    NewFollowOrderView target = this.target;
    // Catches a second unbind, since this.target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPortrait = null;
    target.userName = null;
    target.deal = null;
    target.timeTv = null;
    target.commodityName = null;
    target.priceNumTv = null;
    target.toBuy = null;
    target.earnings = null;
    target.earningsLabelTv = null;
    target.customProfitLossProgressView = null;
    target.ivSkuImage = null;
    target.skuNameTv = null;
    target.tvNumber = null;
    target.followUserTv = null;
    target.tvStreak = null;
    target.multiUserLeaveIv = null;

    // Removing the listeners drops the anonymous classes' references to the target, so a detached
    // view is not kept alive through them.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    commodityNameView.setOnClickListener(null);
    commodityNameView = null;
    priceNumView.setOnClickListener(null);
    priceNumView = null;
    toBuyView.setOnClickListener(null);
    toBuyView = null;
    quotationView.setOnClickListener(null);
    quotationView = null;
  }
}
