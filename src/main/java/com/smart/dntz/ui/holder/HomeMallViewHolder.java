/*
 * Shows the goods of the home mall section in a vertical list that is itself the holder's item
 * view. The holder keeps its own filtered copy of the goods in items and serves it through the
 * inner MallAdapter. bindData rebuilds that copy and then refreshes the whole adapter, so the
 * adapter and each MallHolder only ever read items. Nested scrolling is turned off so that drags
 * scroll the outer home list.
 */
package com.smart.dntz.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.bean.HomeMallBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home mall section: the goods behind each commodity (picture, name, price); a tap opens the
 * quotation tab on that commodity. The holder's view is the list itself.
 */
public class HomeMallViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both the holder and the inner MallAdapter read this list. bindData clears it and fills it
     * again on every call.
     */
    private final List<HomeMallBean> items = new ArrayList<>();
    private final MallAdapter adapter = new MallAdapter();

    public HomeMallViewHolder(@NonNull RecyclerView recyclerView) {
        super(recyclerView);
        // The outer RecyclerView needs these layout params for the row: full width, with the
        // height set by the inner list's content.
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // With nested scrolling off, the outer home list handles drags and the inner list just
        // shows all of its rows.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public void bindData(List<HomeMallBean> malls) {
        items.clear();
        // A null list leaves the section empty instead of failing.
        if (malls != null) {
            for (HomeMallBean mall : malls) {
                // items the server marks as hidden are left out
                if (mall.getDisplay() == null || mall.getDisplay()) {
                    items.add(mall);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class MallAdapter extends RecyclerView.Adapter<MallHolder> {
        @NonNull
        @Override
        public MallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MallHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_mall, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MallHolder holder, int position) {
            // Reading the filtered copy keeps positions in line with the count that getItemCount
            // reports.
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * The class is static, so it holds no reference to the outer holder; each row gets its data
     * only through bind.
     */
    private static class MallHolder extends RecyclerView.ViewHolder {
        private final ImageView iconIv;
        private final TextView nameTv;
        private final TextView describeTv;
        private final TextView priceTv;

        MallHolder(@NonNull View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.iv_mall_icon);
            nameTv = itemView.findViewById(R.id.tv_mall_name);
            describeTv = itemView.findViewById(R.id.tv_mall_describe);
            priceTv = itemView.findViewById(R.id.tv_mall_price);
        }

        void bind(HomeMallBean mall) {
            // Glide is tied to the row's view. Loading into the same ImageView replaces the
            // request of whichever item the recycled row showed before.
            Glide.with(itemView).load(mall.getIconUrl()).into(iconIv);
            nameTv.setText(mall.getShopName());
            describeTv.setText(mall.getShopDescribe());
            // stripTrailingZeros followed by toPlainString gives the short plain form: 12.50
            // becomes "12.5", and 100.00 becomes "100" instead of "1E+2". The result is then
            // placed into yuan_amount. A null price clears the text.
            priceTv.setText(mall.getShopPrice() == null ? null
                    : itemView.getContext().getString(R.string.yuan_amount, mall.getShopPrice().stripTrailingZeros().toPlainString()));
            // The listener is set again on every bind, so a recycled row opens the commodity it
            // shows now, not the one it showed before.
            itemView.setOnClickListener(v ->
                    MainActivity.navigateToQuotation(MainActivity.TAB_QUOTATION_TAG, mall.getCommodityId(), null));
        }
    }
}
