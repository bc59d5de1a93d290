/*
 * Lists AbPriceBean quotes in a RecyclerView, each row a CommodityQuotationView filled directly
 * from the adapter's data list. The click listener is fetched from the adapter when each holder is
 * created and then passed to BaseViewHolder.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import cn.calmebex.quotation.bean.AbPriceBean;

import com.smart.trading.R;
import com.smart.dntz.widge.CommodityQuotationView;

/**
 * 报价列表适配器
 */
public class QuotationListAdapter extends BaseRecyclerAdapter<AbPriceBean, QuotationListAdapter.ViewHolder> {

    public QuotationListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the data list by position directly rather than through getItem.
        holder.mCommodityQuotationView.setData(getData().get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_quotation_list, parent, false);
        // The listener is read when the holder is created, not each time the row is bound.
        return new ViewHolder(view, getOnItemClickListener());
    }

    /**
     * A static nested class, so it holds no adapter reference and receives its listener only as a
     * constructor argument.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_commodity_quotation)
        public CommodityQuotationView mCommodityQuotationView;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
