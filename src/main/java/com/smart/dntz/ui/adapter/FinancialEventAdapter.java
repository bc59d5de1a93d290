/*
 * Displays a list of FinancialEventBean items, each row showing the publish time, a star rating, a
 * round country flag fetched over the network and the event text. The constructor hands the list
 * to BaseRecyclerAdapter, and getItem reads it back; the stored Context is used by Glide for image
 * loading. All rows share one layout, and each holder receives the adapter's item click listener
 * when it is created.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.smart.dntz.bean.FinancialEventBean;

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;
import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class FinancialEventAdapter extends BaseRecyclerAdapter<FinancialEventBean, FinancialEventAdapter.ViewHolder> {

    /**
     * Kept so that Glide can start a load scoped to this context in onBindViewHolder.
     */
    private Context context;

    public FinancialEventAdapter(Context context, List<FinancialEventBean> itemBeanList) {
        super(context, itemBeanList);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FinancialEventBean itemBean = getItem(position);
        holder.mTimeTv.setText(itemBean.getPublic_time());
        // The star value goes straight to setRating, so the RatingBar's own maximum and step
        // decide how it is drawn.
        holder.mRatingBar.setRating(itemBean.getStar());
        // The country is percent-encoded before it is appended to the flag address, so a name with
        // spaces still forms one path segment; for example "United States" becomes
        // "United%20States.png". circleCrop crops the flag to a circle, and loading into the same
        // ImageView replaces any earlier request on that view.
        Glide.with(context)
                .load("https://cdn.jin10.com/assets/img/commons/flag/flash/" +
                        Uri.encode(itemBean.getCountry()) + ".png")
                .circleCrop()
                .into(holder.mCountryIv);
        holder.mContentTv.setText(itemBean.getEventcontent());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = getInflater().inflate(R.layout.item_financial_event, parent, false);
        // The listener is read from the base adapter each time a holder is made, so it should be
        // set before rows are created.
        return new ViewHolder(inflate, getOnItemClickListener());
    }

    /**
     * Static, so it holds no adapter reference; the click listener is passed on to BaseViewHolder.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.rating_bar)
        public RatingBar mRatingBar;
        @BindView(R.id.iv_country)
        public ImageView mCountryIv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            // Fills the four annotated fields from the row view; this must happen before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
