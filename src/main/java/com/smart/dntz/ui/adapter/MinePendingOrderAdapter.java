/*
 * Shows PendingOrderBean items as RecyclerView rows, each a MinePendingOrderView inflated from
 * item_mine_pending_order. Binding passes the order to bindOrder, together with whether the base
 * adapter marks its position as selected. A row tap is forwarded to the base adapter's
 * onItemClick. The order action listener is set on each view only when its holder is built, so it
 * has to be supplied before the RecyclerView creates rows.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.widge.MinePendingOrderView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class MinePendingOrderAdapter extends BaseRecyclerAdapter<PendingOrderBean, MinePendingOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Handed to the view of each new holder. Changing it later does not reach holders that already
     * exist.
     */
    private MinePendingOrderView.OrderActionListener onActionListener;


    public MinePendingOrderAdapter(Context context, List<? extends PendingOrderBean> list) {
        super(context, list);
        this.context = context;
    }

    private void handleItemClick(int position, View view) {
        onItemClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_mine_pending_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PendingOrderBean item = getItem(position);
        holder.mMinePendingOrderView.bindOrder(item, isSelected(position));
        // The click listener is replaced on every bind, so the captured position matches the item
        // just shown.
        holder.mMinePendingOrderView.setOnClickListener(v -> handleItemClick(position, v));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_mine_pending_order)
        public MinePendingOrderView mMinePendingOrderView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMinePendingOrderView.setOnActionListener(onActionListener);
        }
    }

    public void setOnActionListener(MinePendingOrderView.OrderActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
