/*
 * Shows hourly-data entries as rows with a formatted time, a content text that can expand, and a
 * tag shown only on the first row. The adapter is its own row click listener: a click flips the
 * item's expand flag and asks for that row to be rebound, so onBindViewHolder applies the new line
 * limit. The item list, the inflater and getItem come from BaseRecyclerAdapter.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.HourlyDataBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class HourlyDataAdapter extends BaseRecyclerAdapter<HourlyDataBean, HourlyDataAdapter.ViewHolder>
        implements OnItemClickListener {

    private Context context;

    public HourlyDataAdapter(Context context, List<? extends HourlyDataBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        HourlyDataBean bean = getItem(position);
        // The flag is stored on the bean, not the holder, so the expanded state survives scrolling
        // and recycling; notifyItemChanged redraws only this row.
        bean.setExpand(!bean.isExpand());
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyDataAdapter.ViewHolder holder, int position) {
        HourlyDataBean bean = getItem(position);
        holder.mTimeTv.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.getTime()));
        holder.mContentTv.setText(bean.getContent());
        holder.mContentTv.setMaxLines(bean.isExpand() ? Integer.MAX_VALUE : 2);
        // Holders are recycled, so the tag must be hidden explicitly on every other row; a holder
        // first bound at position 0 and later bound at position 5 would otherwise keep showing the
        // tag.
        if (position == 0) {
            holder.nNewTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.nNewTagTv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public HourlyDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_hourly_data, parent, false);
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;
        @BindView(R.id.tv_new_tag)
        public TextView nNewTagTv;


        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

}
