/*
 * Lists key/value pairs from DescriptionBean.KeyValueBean items, one item_description_key_value
 * row each. The key text comes either from a string resource or from a plain string, and the value
 * is always plain text.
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

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class DescriptionKeyValueAdapter extends BaseRecyclerAdapter<DescriptionBean.KeyValueBean, DescriptionKeyValueAdapter.ViewHolder> {


    /**
     * Takes a list of any subtype of KeyValueBean and hands it to the base adapter.
     */
    public DescriptionKeyValueAdapter(Context context, List<? extends DescriptionBean.KeyValueBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DescriptionBean.KeyValueBean bean = getItem(position);
        // A resource id of 0 means no resource, because valid resource ids are nonzero, so the
        // plain key string is used instead. For example, an id of 0 with the key "Fee" shows
        // "Fee".
        if (bean.getKeyStringRes() != 0) {
            holder.mKeyTv.setText(bean.getKeyStringRes());
        } else {
            holder.mKeyTv.setText(bean.getKey());
        }

        holder.mValueTv.setText(bean.getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_description_key_value, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        public TextView mKeyTv;
        @BindView(R.id.tv_value)
        public TextView mValueTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
