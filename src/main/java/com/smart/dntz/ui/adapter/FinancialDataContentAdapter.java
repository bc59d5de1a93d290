/*
 * Shows a list of DescriptionBean.KeyValueBean entries as rows of two TextViews, with the key as
 * the title and the value as the detail. Items come from BaseRecyclerAdapter through getItem.
 * Since there is a single view type, onCreateViewHolder inflates item_data_content for every row,
 * and onBindViewHolder copies one entry's key and value into the views the binding filled in.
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
import com.smart.dntz.bean.DescriptionBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class FinancialDataContentAdapter extends BaseRecyclerAdapter<DescriptionBean.KeyValueBean, FinancialDataContentAdapter.ViewHolder> {

    public FinancialDataContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem is indexed by the adapter position RecyclerView passes in, so position 0 shows
        // the first stored entry.
        DescriptionBean.KeyValueBean itemBean = getItem(position);
        holder.mTitleTv.setText(itemBean.getKey());
        holder.mLineDetailTv.setText(itemBean.getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's root gets its layout params.
        View inflate = getInflater().inflate(R.layout.item_data_content, parent, false);
        return new ViewHolder(inflate);
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter; onBindViewHolder reads the two
     * fields that ButterKnife.bind sets in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_line_detail)
        public TextView mLineDetailTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after super so itemView is already set, and fills mTitleTv and mLineDetailTv
            // from the matching view binding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
