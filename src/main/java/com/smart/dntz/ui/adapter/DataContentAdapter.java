/*
 * Shows a list of DataContentBean items, each as a title and a detail line in an item_data_content
 * row. Rows are inflated with the base adapter's inflater, and each ViewHolder binds its two
 * TextViews once, when it is created.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.DataContentBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class DataContentAdapter extends BaseRecyclerAdapter<DataContentBean, DataContentAdapter.ViewHolder> {

    public DataContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are replaced on every bind, so a recycled row never shows the previous item's
        // title or detail.
        DataContentBean Bean = getItem(position);
        holder.mTitleTv.setText(Bean.getTitle());
        holder.mLineDetailTv.setText(Bean.getLineDetail());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_data_content, parent, false);
        // This holder gets no click listener, unlike the rows built on BaseViewHolder in the other
        // adapters.
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTitleTv;

        @BindView(R.id.tv_line_detail)
        public TextView mLineDetailTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
