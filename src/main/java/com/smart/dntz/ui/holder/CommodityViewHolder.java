/*
 * Builds a horizontal list of commodity prices inside one home row and turns a tap on a commodity
 * into navigation plus an analytics event. The holder creates one CommodityAdapter and keeps it
 * for its whole life. bindData replaces that adapter's items and redraws the strip. The click
 * handler reads the same items back to find which commodity was tapped.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.ui.adapter.CommodityAdapter;

import java.util.List;

/**
 * Home row with a horizontal strip of commodities; a tap opens the quotation tab on it.
 */
public class CommodityViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView mCommodityRv;

    private final CommodityAdapter adapter;

    public CommodityViewHolder(@NonNull View itemView) {
        super(itemView);
        mCommodityRv = itemView.findViewById(R.id.rv_commodity);
        // The layout runs horizontally and is not reversed, so the first commodity sits at the
        // left edge.
        mCommodityRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new CommodityAdapter();
        // The adapter reports the tapped cell's position, and onItemClick maps it to a commodity
        // through the adapter's current items.
        adapter.setOnItemClickListener(this::onItemClick);
        mCommodityRv.setAdapter(adapter);
    }

    private void onItemClick(View view, int position) {
        List<CommodityPriceBean> items = adapter.getItems();
        // This guard stops a stale position from throwing. For example, if a tap arrives after
        // bindData shrank the list from 5 items to 3, position 4 is ignored instead of causing an
        // IndexOutOfBoundsException.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        MainActivity.navigateToQuotation(MainActivity.TAB_QUOTATION_TAG, items.get(position).getContractCode(), null);
        // The event stores the tapped commodity's contract name under the "option" parameter.
        UmengEventTracker.logEventWithParam(view.getContext(), "index_commodity_click", "option", items.get(position).getContractName());
    }

    public void bindData(List<CommodityPriceBean> commodities) {
        adapter.setItems(commodities);
        // No per-item diff is computed, so every cell is redrawn.
        adapter.notifyDataSetChanged();
    }
}
