/*
 * Shows one row per FinancialDataBean with its time, star rating, a country flag loaded with
 * Glide, the title, previous and consensus values, and the actual value. Missing previous or
 * consensus values show a dash placeholder. The actual value changes both its text and its size
 * depending on whether it is present.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.FinancialDataBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class FinancialDataAdapter extends BaseRecyclerAdapter<FinancialDataBean, FinancialDataAdapter.ViewHolder> {

    private Context context;

    public FinancialDataAdapter(Context context, List<FinancialDataBean> datum) {
        super(context, datum);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater().inflate(R.layout.item_financial_data, parent, false);
        return new ViewHolder(itemView, getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FinancialDataBean bean = getItem(position);
        holder.mTimeTv.setText(bean.getTime_show());
        holder.mRatingBar.setRating(bean.getStar());
        // The country string is URL-encoded before it goes into the image path, so spaces or
        // non-ASCII names still form a valid address; circleCrop draws the flag as a circle.
        Glide.with(context).load("https://cdn.jin10.com/assets/img/commons/flag/flash/" + Uri.encode(bean.getCountry()) + ".png").circleCrop().into(holder.mCountryIv);
        holder.mTitleTv.setText(bean.getTitle());
        // Empty or null previous and consensus values are replaced by the dash placeholder before
        // formatting.
        holder.mPreviousTv.setText(context.getString(R.string.previous_value, TextUtils.isEmpty(bean.getPrevious()) ? "- -" : bean.getPrevious()));
        holder.mConsensusTv.setText(context.getString(R.string.consensus_value, TextUtils.isEmpty(bean.getConsensus()) ? "- -" : bean.getConsensus()));
        // Text size is set in both branches so a recycled row does not keep the other branch's
        // size: 22 for a present value, 12 for the fixed fallback text.
        if (!TextUtils.isEmpty(bean.getActual())) {
            holder.mActualTv.setText(bean.getActual());
            holder.mActualTv.setTextSize(22);
        } else {
            holder.mActualTv.setText("\u672a\u516c\u5e03");
            holder.mActualTv.setTextSize(12);
        }

    }

    /**
     * Static, unlike the holders in the other adapters here, because it uses nothing from the
     * adapter instance.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.rating_bar)
        public RatingBar mRatingBar;
        @BindView(R.id.iv_country)
        public ImageView mCountryIv;
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_previous)
        public TextView mPreviousTv;
        @BindView(R.id.tv_consensus)
        public TextView mConsensusTv;
        @BindView(R.id.tv_actual)
        public TextView mActualTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
