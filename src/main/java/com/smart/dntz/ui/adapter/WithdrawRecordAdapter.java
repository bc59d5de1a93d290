/*
 * Shows a list of fund flow records: remark, amount as a currency string, time, an optional
 * service charge and an optional status message. Views come from ButterKnife in the holder. Each
 * optional field is shown or hidden on every bind, so reused rows never keep stale values.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.FlowRecordBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class WithdrawRecordAdapter extends BaseRecyclerAdapter<FlowRecordBean, WithdrawRecordAdapter.ViewHolder> {

    private Context context;

    public WithdrawRecordAdapter(Context context, List<FlowRecordBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_withdraw_record, parent, false);
        return new ViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlowRecordBean flowRecordBean = getItem(position);

        holder.mRemarkTv.setText(flowRecordBean.getRemark());
        // stripTrailingZeros followed by toPlainString removes padding zeros without scientific
        // notation: 100.50 shows as 100.5 and 100.00 as 100. The result goes into the
        // symbol_of_rmb format string.
        holder.mAmountTv.setText(context.getResources().getString(R.string.symbol_of_rmb, flowRecordBean.getAmount().stripTrailingZeros().toPlainString()));
        // Uses a fixed year/month/day pattern with a 24-hour clock and seconds.
        holder.mTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", flowRecordBean.getTime()));
        if (flowRecordBean.getCommission() != null) {
            // Mode 4 is BigDecimal.ROUND_HALF_UP, so a charge of 1.235 shows as 1.24 and 2 shows
            // as 2.00.
            holder.mFreeTv.setText(context.getResources().getString(R.string.withdraw_service_charge, flowRecordBean.getCommission().setScale(2, 4).toPlainString()));
            holder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            holder.mFreeTv.setVisibility(View.GONE);
        }
        // The status view is hidden when the message is null or empty.
        if (!TextUtils.isEmpty(flowRecordBean.getStatusMsg())) {
            holder.mStatusTv.setText(flowRecordBean.getStatusMsg());
            holder.mStatusTv.setVisibility(View.VISIBLE);
        } else {
            holder.mStatusTv.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_remark)
        public TextView mRemarkTv;
        @BindView(R.id.tv_amount)
        public TextView mAmountTv;
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_free)
        public TextView mFreeTv;
        @BindView(R.id.tv_status)
        public TextView mStatusTv;

        public ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
