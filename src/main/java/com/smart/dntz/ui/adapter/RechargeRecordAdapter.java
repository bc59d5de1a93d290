/*
 * Shows flow records as rows with a remark, an amount, a timestamp, an optional status and an
 * optional order-detail link. onBindViewHolder copies one FlowRecordBean into a reused ViewHolder,
 * whose fields ButterKnife fills in its constructor. Tapping a row whose show flag is true opens
 * TransactionDetailActivity with that record.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.ui.activity.TransactionDetailActivity;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<FlowRecordBean, RechargeRecordAdapter.ViewHolder> {

    /**
     * Kept for resource lookups and for starting the detail activity from the click handler.
     */
    private Context context;

    public RechargeRecordAdapter(Context context, List<FlowRecordBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlowRecordBean item = getItem(position);
        holder.mRemarkTv.setText(item.getRemark());
        // stripTrailingZeros plus toPlainString turns 100.00 into "100" and 12.50 into "12.5"
        // without scientific notation; the result fills the currency string resource.
        holder.mAmountTv.setText(context.getResources().getString(R.string.symbol_of_rmb, item.getAmount().stripTrailingZeros().toPlainString()));
        holder.mTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", item.getTime()));

        // Both branches set visibility because holders are reused. TextUtils.isEmpty treats null
        // and "" alike, so either one hides the status.
        if (!TextUtils.isEmpty(item.getStatusMsg())) {
            holder.mStatusTv.setText(item.getStatusMsg());
            holder.mStatusTv.setVisibility(View.VISIBLE);
        } else {
            holder.mStatusTv.setVisibility(View.GONE);
        }

        // show is a Boolean that may be null. Null and false both hide the link, and the null
        // check avoids an unboxing NullPointerException.
        if (item.getShow() != null && item.getShow()) {
            holder.mOrderDetailTv.setVisibility(View.VISIBLE);
        } else {
            holder.mOrderDetailTv.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it captures this position's item and not the
        // record a reused holder showed before.
        holder.mContainerCsl.setOnClickListener(v -> {
            if (item.getShow() == null) return;

            if (item.getShow()) {
                TransactionDetailActivity.start(context, item);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_recharge_record, parent, false);
        return new ViewHolder(view, getListener());
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;
        @BindView(R.id.tv_order_detail)
        public TextView mOrderDetailTv;
        @BindView(R.id.tv_remark)
        public TextView mRemarkTv;
        @BindView(R.id.tv_amount)
        public TextView mAmountTv;
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_status)
        public TextView mStatusTv;

        public ViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView, clickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
