/*
 * Shows a list of commodity quotes. Each row has a quote header, a horizontal strip of selectable
 * trade variants (SKUs), the rise and fall percentages, and buttons for buying rise, buying fall
 * or placing a pending order. Binding a row builds a fresh FastTradeSkuAdapter for that commodity,
 * and all three button handlers read the selected SKU from that same adapter. A press goes through
 * createOrder, which sends logged-out users to login. Otherwise it builds the order parameters and
 * asks the market-status manager to check trading, and the callback opens the order dialog and
 * logs an analytics event.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.decoration.ScrollIndicatorDecoration;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.CreateOrderDialogParams.Option;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.ProductQuotationView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class FastTradeAdapter extends BaseRecyclerAdapter<CommodityPriceBean, FastTradeAdapter.ViewHolder> {

    /**
     * Used for string lookup, toasts, the trade-status check and the order dialog, and read by the
     * inner ViewHolder to style the SKU strip.
     */
    private Context context;

    public FastTradeAdapter(Context context, List<? extends CommodityPriceBean> datum) {
        super(context, datum);
        this.context = context;
    }

    @NonNull
    @Override
    public FastTradeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's size attributes resolve.
        View itemView = inflater().inflate(R.layout.item_fast_trade, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommodityPriceBean item = getItem(position);
        holder.mProductQuotationView.setData(item);

        // Each bind creates its own SKU adapter, so the selection lives with the bound row and is
        // reset to the first SKU on every rebind.
        FastTradeSkuAdapter skuAdapter = new FastTradeSkuAdapter(context);
        // Both the weight and prepay arguments are null here; the result can be empty, and each
        // click handler checks for that.
        List<SkuBean> skuBeans = SkuManager.getInstance().getSkusByWeightAndPrepay(item.getCommodityId(), null, null);
        skuAdapter.setData(skuBeans);
        skuAdapter.setSelectedIndex(0);
        holder.mProductTypeRv.setAdapter(skuAdapter);

        FollowRateBean followRate = FollowRateManager.getInstance().getFollowRate(item.getCommodityId());
        holder.mBuyRisePercentTv.setText(context.getString(R.string.select_percent, followRate.getUpPercent()));
        holder.mBuyFallPercentTv.setText(context.getString(R.string.select_percent, followRate.getDownPercent()));

        holder.mProductQuotationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuotationDetailsActivity.openContract(item.getCommodityId());
            }
        });
        // The lambdas capture this row's skuAdapter, so a click uses the SKU selected at click
        // time, not at bind time.
        holder.mBuyRiseRl.setOnClickListener(v -> onBuyRiseClick(skuAdapter, v));
        holder.mBuyFallRl.setOnClickListener(v -> onBuyFallClick(skuAdapter, v));
        holder.mPendingOrderTv.setOnClickListener(v -> onPendingOrderClick(skuAdapter, v));
    }

    /**
     * Buy-rise opens a new order with direction 1; buy-fall uses 2, and pending order uses 1 with
     * the HANG_ORDER option.
     */
    private void onBuyRiseClick(FastTradeSkuAdapter skuAdapter, View v) {
        // An empty SKU list leaves nothing to trade, so a toast replaces reading the selected
        // index from an empty adapter.
        if (skuAdapter.getData().isEmpty()) {
            ToastUtils.showText(context.getString(R.string.Information_acquisition_failure));
        } else {
            SkuBean skuBean = skuAdapter.getItem(skuAdapter.getSelectedIndex());
            createOrder(Option.CREATE_ORDER, skuBean, 1);
        }
    }

    private void onBuyFallClick(FastTradeSkuAdapter skuAdapter, View v) {
        if (skuAdapter.getData().isEmpty()) {
            ToastUtils.showText(context.getString(R.string.Information_acquisition_failure));
        } else {
            SkuBean skuBean = skuAdapter.getItem(skuAdapter.getSelectedIndex());
            createOrder(Option.CREATE_ORDER, skuBean, 2);
        }
    }

    private void onPendingOrderClick(FastTradeSkuAdapter skuAdapter, View v) {
        if (skuAdapter.getData().isEmpty()) {
            ToastUtils.showText(context.getString(R.string.Information_acquisition_failure));
        } else {
            SkuBean skuBean = skuAdapter.getItem(skuAdapter.getSelectedIndex());
            createOrder(Option.HANG_ORDER, skuBean, 1);
        }
    }

    private void createOrder(Option option, SkuBean skuBean, Integer openDirector) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // A logged-out user is sent to login with a fixed string argument, and no order
            // parameters are built.
            LoginActivity.navigateToLogin("\u884c\u60c5-\u5feb\u901f\u4e0b\u5355");
            return;
        }
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(skuBean.getCommodityId())
                .option(option)
                .skuId(skuBean.getSkuId())
                .openDirector(openDirector)
                .build();
        // The check receives the built params; the callback registered on the next line gets an
        // object that onOrderCreated casts to CreateOrderDialogParams.
        MarketStatusManager.getInstance().checkTradeStatus(skuBean.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, context);
        // The callback is stored on the shared MarketStatusManager singleton and captures this
        // call's option for the analytics event.
        MarketStatusManager.getInstance().setTradeCallback((opt, obj) -> onOrderCreated(option, opt, obj));

    }

    /**
     * The dialog is built only from the passed object, and the event records the caller's Option
     * name, such as CREATE_ORDER or HANG_ORDER.
     */
    private void onOrderCreated(Option input, MarketStatusOption option, Object object) {
        CreateOrderDialogParams params = (CreateOrderDialogParams) object;
        PlaceOrderDialog.start(context, params);
        UmengEventTracker.logEventWithParam(context, "trade_product_order_click", "option", input.name());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_product_quotation)
        public ProductQuotationView mProductQuotationView;
        @BindView(R.id.rv_product_type)
        public RecyclerView mProductTypeRv;
        @BindView(R.id.rl_buy_rise)
        public RelativeLayout mBuyRiseRl;
        @BindView(R.id.rl_buy_fall)
        public RelativeLayout mBuyFallRl;
        @BindView(R.id.tv_buy_rise_percent)
        public TextView mBuyRisePercentTv;
        @BindView(R.id.tv_buy_fall_percent)
        public TextView mBuyFallPercentTv;
        @BindView(R.id.tv_pending_order)
        public TextView mPendingOrderTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because mProductTypeRv is null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            mProductTypeRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Nested scrolling is turned off, so this horizontal strip does not take part in
            // nested scrolling with an outer scrolling parent.
            mProductTypeRv.setNestedScrollingEnabled(false);
            // The decoration is added once per holder here, not in onBindViewHolder, so recycled
            // rows do not stack duplicate decorations.
            mProductTypeRv.addItemDecoration(ScrollIndicatorDecoration.builder()
                    .backgroundColor(ContextCompat.getColor(context, R.color.color_F7F8FA))
                    .indicatorColor(ContextCompat.getColor(context, R.color.color_EB5455))
                    .trackWidth(DensityUtils.dp2px(60.0F))
                    .indicatorWidth(DensityUtils.dp2px(12.0F))
                    .indicatorHeight(DensityUtils.dp2px(3.0F))
                    .mode(3)
                    .build());
        }
    }
}
