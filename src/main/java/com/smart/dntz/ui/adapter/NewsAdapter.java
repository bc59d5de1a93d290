/*
 * Renders NewsBean items as news rows with a title, a formatted time, a source and an optional
 * thumbnail. Holders extend BaseViewHolder and receive the adapter's item click listener when they
 * are created, so clicks go through that base class rather than through listeners set on each
 * bind. Thumbnails load through Glide, and a row with no image URL hides the image view.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.trading.R;
import com.smart.dntz.bean.NewsBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class NewsAdapter extends BaseRecyclerAdapter<NewsBean, NewsAdapter.ViewHolder> {

    public NewsAdapter(Context context) {
        super(context);
    }

    public NewsAdapter(Context context, List<NewsBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_news, parent, false);
        // The current listener is passed to the holder when it is built. Holders created before a
        // listener is set receive whatever getOnItemClickListener returned at that time.
        return new ViewHolder(itemView, getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsBean item = getItem(position);

        holder.mTitleTv.setText(item.getTitle());
        holder.mTimeTv.setText(TimeUtils.formatRelativeTime(item.getTime()));
        holder.mSourceTv.setText(item.getSource());
        // TextUtils.isEmpty treats a null URL and an empty URL alike. The explicit VISIBLE in the
        // other branch is needed because an earlier item may have hidden the image in a recycled
        // holder.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            holder.mImgIv.setVisibility(View.GONE);
        } else {
            holder.mImgIv.setVisibility(View.VISIBLE);
            // Glide shows icon_news_default while loading and on failure. CenterCrop runs before
            // RoundedCorners, so the 4dp corners, converted to pixels by DensityUtils, are cut
            // from the already cropped image.
            Glide.with(holder.mImgIv.getContext())
                    .load(item.getImgUrl())
                    .placeholder(R.mipmap.icon_news_default)
                    .error(R.mipmap.icon_news_default)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(DensityUtils.dp2px(4.0F))
                    ))
                    .into(holder.mImgIv);
        }
    }

    /**
     * Static, so it holds no adapter reference. The click listener reaches it only through the
     * constructor.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_source)
        public TextView mSourceTv;
        @BindView(R.id.iv_img)
        public ImageView mImgIv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
