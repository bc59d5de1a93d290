/*
 * Binds PendingOrderBean records into rows of item_hang_order_record. Each holder is given the
 * adapter's external click listener rather than the adapter itself. Clicks therefore go straight
 * to that listener and do not pass through BaseRecyclerAdapter.onItemClick, so row selection is
 * never changed. Null price, status and remark each have their own fallback when bound.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Pending-order history: side, commodity, status, quantity and price, time and remark.
 */
public class HangOrderRecordAdapter extends BaseRecyclerAdapter<PendingOrderBean, HangOrderRecordAdapter.ViewHolder> {
    /**
     * Kept for getString when the price line is formatted.
     */
    private final Context context;

    public HangOrderRecordAdapter(Context context, List<PendingOrderBean> data) {
        super(context, data);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_hang_order_record, parent, false);
        // The holder receives whichever listener is set at the moment it is created.
        return new ViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem returns null only when the position is out of range; positions from RecyclerView
        // stay within getItemCount.
        PendingOrderBean order = getItem(position);
        // 1 means the "buy rise" side; any other value, 0 included, shows "buy fall".
        holder.mSideTv.setText(order.getOpenDirector() == 1 ? R.string.buy_rise : R.string.buy_fall);
        holder.mProductNameTv.setText(order.getCommodityName());
        // A null status leaves the text empty.
        holder.mStatusTv.setText(order.getStatus() == null ? null : order.getStatus().getName());
        BigDecimal price = order.getHungPrice();
        // Example: quantity 3 and a hung price of 2500.50 fill hang_price with "3" and "2500.5"; a
        // null price gives "--".
        holder.mPriceTv.setText(context.getString(R.string.hang_price, String.valueOf(order.getQuantity()),
                price == null ? "--" : price.stripTrailingZeros().toPlainString()));
        // Formats the creation time as year/month/day and 24-hour time.
        holder.mTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", order.getCreateTime()));
        holder.mRemarkTv.setText(order.getRemark());
        // Null and empty remarks both hide the view, so rows without a remark take no space for
        // it.
        holder.mRemarkTv.setVisibility(order.getRemark() == null || order.getRemark().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Finds each row view once when the holder is created, and keeps it for every later bind.
     */
    public static class ViewHolder extends BaseViewHolder {
        public TextView mSideTv;
        public TextView mProductNameTv;
        public TextView mStatusTv;
        public TextView mPriceTv;
        public TextView mTimeTv;
        public TextView mRemarkTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            mSideTv = itemView.findViewById(R.id.tv_side);
            mProductNameTv = itemView.findViewById(R.id.tv_product_name);
            mStatusTv = itemView.findViewById(R.id.tv_status);
            mPriceTv = itemView.findViewById(R.id.tv_price);
            mTimeTv = itemView.findViewById(R.id.tv_time);
            mRemarkTv = itemView.findViewById(R.id.tv_remark);
        }
    }
}
