/*
 * Binds QuotationSubFragment's views from a layout root. The constructor looks up each required
 * id, assigns the typed views to the fragment's fields and gives seven views a debounced listener
 * that forwards to onViewClicked. The clickable views are also kept in this object's own fields,
 * because unbind needs them to detach those listeners after it has cleared the fragment's fields.
 * unbind may run once; nulling target marks that it has run.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationAIJudgeView;
import com.smart.dntz.widge.QuotationPriceInfoView;

import com.smart.trading.R;

/**
 * Binds the quotation tab's fields and routes its clicks to onViewClicked, which switches on the
 * view id. The buy-rise and buy-fall rows have no field and are bound for their clicks only.
 */
public class QuotationSubFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private QuotationSubFragment target;

  /**
   * This and the six view fields below exist only so unbind can remove the click listeners;
   * nothing else reads them.
   */
  private View viewGuessRiseFall;

  private View viewToTradingFloor;

  private View viewAdsorption;

  private View viewPendingOrder;

  private View viewTopPendingOrder;

  private View viewBuyRise;

  private View viewBuyFall;

  @UiThread
  public QuotationSubFragment_ViewBinding(final QuotationSubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change breaks binding at once instead of later
    // with a null.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The lookup and the cast are split so the untyped view can get the listener and be kept for
    // unbind; the description string appears only in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.cl_guess_rise_fall, "field 'clGuessRiseFall' and method 'onViewClicked'");
    target.clGuessRiseFall = Utils.castView(view, R.id.cl_guess_rise_fall, "field 'clGuessRiseFall'", ConstraintLayout.class);
    viewGuessRiseFall = view;
    // Rapid repeated taps are debounced before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so there is no cast and no type check.
    target.mButtonsLayout = Utils.findRequiredView(source, R.id.layout_buttons, "field 'mButtonsLayout'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mQuotationPriceInfoView = Utils.findRequiredViewAsType(source, R.id.quotation_price_info_view, "field 'mQuotationPriceInfoView'", QuotationPriceInfoView.class);
    target.mQuotationAIJudgeView = Utils.findRequiredViewAsType(source, R.id.quotation_ai_judge_view, "field 'mQuotationAIJudgeView'", QuotationAIJudgeView.class);
    // Same pattern as the guess-rise-fall view: look up, cast to the field's type, remember the
    // view, attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv' and method 'onViewClicked'");
    target.mToTradingFloorTv = Utils.castView(view, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv'", TextView.class);
    viewToTradingFloor = view;
    // Every listener passes the tapped view itself, so the handler receives p0 to tell which
    // control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adsorption, "field 'mAdsorptionBtn' and method 'onViewClicked'");
    // Cast to the project's AdsorptionButton, so the layout must declare that widget at
    // btn_adsorption.
    target.mAdsorptionBtn = Utils.castView(view, R.id.btn_adsorption, "field 'mAdsorptionBtn'", AdsorptionButton.class);
    viewAdsorption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound without listeners, so unbind only clears their fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBuyRise = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'tvBuyRise'", TextView.class);
    target.tvBuyFall = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'tvBuyFall'", TextView.class);
    target.skuTypeRv = Utils.findRequiredViewAsType(source, R.id.sku_type_rv, "field 'skuTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pending_order, "field 'tvPendingOrder' and method 'onViewClicked'");
    target.tvPendingOrder = Utils.castView(view, R.id.tv_pending_order, "field 'tvPendingOrder'", TextView.class);
    viewPendingOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top pending-order text is a second entry point, bound like tvPendingOrder; both reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.tv_top_pending_order, "field 'tvTopPendingOrder' and method 'onViewClicked'");
    target.tvTopPendingOrder = Utils.castView(view, R.id.tv_top_pending_order, "field 'tvTopPendingOrder'", TextView.class);
    viewTopPendingOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; a missing rl_buy_rise id still throws, since the lookup is
    // required.
    view = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
    viewBuyRise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
    viewBuyFall = view;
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
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    QuotationSubFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment outlive its view hierarchy without holding on to it.
    target.mScrollView = null;
    target.clGuessRiseFall = null;
    target.mButtonsLayout = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoordinatorLayout = null;
    target.mQuotationPriceInfoView = null;
    target.mQuotationAIJudgeView = null;
    target.mToTradingFloorTv = null;
    target.mAdsorptionBtn = null;
    target.recyclerView = null;
    target.tvBuyRise = null;
    target.tvBuyFall = null;
    target.skuTypeRv = null;
    target.tvPendingOrder = null;
    target.tvTopPendingOrder = null;

    // Listeners capture target, so they are detached before the views are dropped.
    viewGuessRiseFall.setOnClickListener(null);
    viewGuessRiseFall = null;
    viewToTradingFloor.setOnClickListener(null);
    viewToTradingFloor = null;
    viewAdsorption.setOnClickListener(null);
    viewAdsorption = null;
    viewPendingOrder.setOnClickListener(null);
    viewPendingOrder = null;
    viewTopPendingOrder.setOnClickListener(null);
    viewTopPendingOrder = null;
    // The buy rows' listeners are removed too, even though the fragment has no fields for them.
    viewBuyRise.setOnClickListener(null);
    viewBuyRise = null;
    viewBuyFall.setOnClickListener(null);
    viewBuyFall = null;
  }
}
