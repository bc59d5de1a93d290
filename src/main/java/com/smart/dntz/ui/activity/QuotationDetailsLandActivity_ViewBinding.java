/*
 * Attaches the landscape quotation screen's layout views to the activity's public fields. Clicks
 * on the more-contract, close and place-order views all go to the activity's single onViewClicked,
 * which tells them apart by view id. Each lookup is required, so a missing id or a wrong view
 * class stops the constructor. unbind releases fields and listeners and can run only once per
 * binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;
import com.smart.dntz.widge.QuotationLandPriceView;

public class QuotationDetailsLandActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and nulled by unbind; that null is what makes a second unbind
     * throw.
     */
    private QuotationDetailsLandActivity target;

    /**
     * Kept only so unbind can detach click listeners after the activity's own fields have been
     * nulled.
     */
    private View moreContractView;
    private View closeView;
    private View placeOrderView;

    @UiThread public QuotationDetailsLandActivity_ViewBinding(QuotationDetailsLandActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotationDetailsLandActivity_ViewBinding(final QuotationDetailsLandActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and appears in the error raised
        // when the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_more_contract, "field 'mMoreContractIv' and method 'onViewClicked'");
        target.mMoreContractIv = Utils.castView(view, R.id.iv_more_contract, "field 'mMoreContractIv'", ImageView.class);
        moreContractView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not, for
        // example, open the commodity dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onViewClicked'");
        target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in a single call.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
        target.mQuotationLandPriceView = Utils.findRequiredViewAsType(source, R.id.view_quotation_land_price, "field 'mQuotationLandPriceView'", QuotationLandPriceView.class);
        target.mHighestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'mHighestPriceTv'", TextView.class);
        target.mTodayPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'mTodayPriceTv'", TextView.class);
        target.mLowestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'mLowestPriceTv'", TextView.class);
        target.mPrePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'mPrePriceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
        target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
        placeOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationDetailsLandActivity target = this.target;
        // Makes unbind one-shot: a second call throws "Bindings already cleared." instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreContractIv = null;
        target.mCloseIv = null;
        target.mNameTv = null;
        target.mMarketClosedTv = null;
        target.mQuotationLandPriceView = null;
        target.mHighestPriceTv = null;
        target.mTodayPriceTv = null;
        target.mLowestPriceTv = null;
        target.mPrePriceTv = null;
        target.mPlaceOrderTv = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbinding. These three references are non-null here because the
        // constructor would have thrown otherwise.
        moreContractView.setOnClickListener(null);
        moreContractView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        placeOrderView.setOnClickListener(null);
        placeOrderView = null;
    }
}
