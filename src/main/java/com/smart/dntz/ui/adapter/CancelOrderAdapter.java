/*
 * Shows a list of HoldPositionBean rows, each drawn by one CancelOrderView. Data enters through
 * replaceData. onCreateViewHolder inflates the row and hands the base adapter's item click
 * listener to the holder. onBindViewHolder pushes into the view the item, its state from the base
 * adapter, the shared add-order listener and a click handler.
 */
package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.widge.CancelOrderView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;

import com.smart.dntz.ui.holder.OnItemClickListener;

public class CancelOrderAdapter extends BaseRecyclerAdapter<HoldPositionBean, CancelOrderAdapter.ViewHolder> {
    private CancelOrderView.OnAddOrderListener addOrderListener;
    private Context context;

    public CancelOrderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Clearing before adding makes this a full replacement, not an append; notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void replaceData(List<HoldPositionBean> positionBeans) {
        clearData();
        addData(positionBeans);
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mCancelOrderView.bind(getItem(position), getItemState(position));
        // Set on every bind because holders are recycled, so a listener given through
        // setAddOrderListener reaches only rows bound after that call.
        holder.mCancelOrderView.setOnAddOrderListener(addOrderListener);
        holder.mCancelOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Reports the position captured when this row was bound; the SuppressLint annotation
            // silences the lint warning about using that parameter inside a listener.
            onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View optionalConfigorview = getInflater().inflate(R.layout.item_cancel_order, parent, false);
        return new ViewHolder(optionalConfigorview, getOnItemClickListener());
    }

    public void setAddOrderListener(CancelOrderView.OnAddOrderListener addOrderListener) {
        this.addOrderListener = addOrderListener;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_cancel_order)
        public CancelOrderView mCancelOrderView;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }

}
