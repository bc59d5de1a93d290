/*
 * Feeds a RecyclerView with commodity price entries, each shown in a HomeCommodityView built in
 * code rather than inflated from a layout. The list, an optional fixed item width and a click
 * listener are all set from outside. The width is applied only when a holder is constructed, so
 * setItemWidth has to run before the list creates its holders. Each click reports the bound
 * position to the listener.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.holder.OnItemClickListener;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.widge.HomeCommodityView;

import java.util.List;

/**
 * 行情列表
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.CommodityHolder> {

    /**
     * Null keeps whatever layout params the parent assigns. The value is read only in the holder
     * constructor, so changing it later does not resize holders that already exist.
     */
    private Integer itemWidth;

    private List<CommodityPriceBean> items;

    private OnItemClickListener itemClickListener;


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    public List<CommodityPriceBean> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull CommodityAdapter.CommodityHolder holder, int position) {
        ((HomeCommodityView)holder.itemView).setData(items.get(position), position);
        // The lambda captures the position passed to this bind call, and that is the index handed
        // to the listener.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, v);
        });
    }

    private void onItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    @NonNull
    @Override
    public CommodityAdapter.CommodityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommodityHolder(new HomeCommodityView(parent.getContext()));
    }

    public class CommodityHolder extends RecyclerView.ViewHolder {
        public CommodityHolder(@NonNull View itemView) {
            super(itemView);
            if (itemWidth != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Stores the reference without notifying the RecyclerView, so the caller has to trigger a
     * refresh itself.
     */
    public void setItems(List<CommodityPriceBean> items) {
        this.items = items;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
