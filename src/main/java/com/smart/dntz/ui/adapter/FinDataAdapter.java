/*
 * Fills one row per FinDataBean with its title, current date, number and description, and shows
 * the next date only when one is present. The holders created here are given the adapter's item
 * click listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.FinDataBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class FinDataAdapter extends BaseRecyclerAdapter<FinDataBean, FinDataAdapter.ViewHolder> {

    private Context context;

    public FinDataAdapter(Context context, List<? extends FinDataBean> datum) {
        super(context, datum);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater().inflate(R.layout.item_fin_data, parent, false);
        // The listener that is current when the holder is created is the one passed to it.
        return new ViewHolder(itemView, getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FinDataBean item = getItem(position);
        holder.mTitleTv.setText(item.getTitle());
        holder.mNowDateTv.setText(item.getNowDate());
        holder.mNumTv.setText(item.getNum());
        holder.mDescTv.setText(item.getDesc());
        // An empty or null next date hides the view with INVISIBLE rather than GONE, so the view
        // keeps its space and the row layout does not shift.
        if (TextUtils.isEmpty(item.getNextDate())) {
            holder.mNextDateTv.setVisibility(View.INVISIBLE);
        } else {
            // The view is made visible again explicitly, because a recycled row may have been
            // hidden by an earlier item.
            holder.mNextDateTv.setVisibility(View.VISIBLE);
            holder.mNextDateTv.setText(context.getString(R.string.next_date, item.getNextDate()));
        }

    }

    /**
     * ButterKnife binds the fields in this constructor, so they are filled before any
     * onBindViewHolder call.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_now_date)
        public TextView mNowDateTv;
        @BindView(R.id.tv_num)
        public TextView mNumTv;
        @BindView(R.id.tv_desc)
        public TextView mDescTv;
        @BindView(R.id.tv_next_date)
        public TextView mNextDateTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
