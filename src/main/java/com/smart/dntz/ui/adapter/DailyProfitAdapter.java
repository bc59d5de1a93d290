/*
 * Fills ranking rows for a daily profit list. Each row shows place, avatar, nickname, level,
 * profit amount and reward points from one DailyProfitResult.DailyProfitBean. onCreateViewHolder
 * inflates item_weekly_profit and builds a ViewHolder that carries the adapter's item click
 * listener. onBindViewHolder then styles the row by its position, so the order of the list is the
 * ranking order. The first three positions get medal icons and avatar frames, and later positions
 * show a number.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.DailyProfitResult;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class DailyProfitAdapter extends BaseRecyclerAdapter<DailyProfitResult.DailyProfitBean, DailyProfitAdapter.ViewHolder> {


    public DailyProfitAdapter(Context context, List<DailyProfitResult.DailyProfitBean> beanList) {
        super(context, beanList);
        this.context = context;


    }

    /**
     * Used for the resource lookups and the Glide loads in onBindViewHolder.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyProfitResult.DailyProfitBean bean = getItem(position);
        // Rows are recycled, so every branch sets the visibility of the icon, the number and the
        // avatar frame. Without that, a row reused from the top three would keep its medal and
        // frame.
        if (position == 0) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_ranking_one);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);

            holder.avatarBgIv.setVisibility(View.VISIBLE);
            holder.avatarBgIv.setImageDrawable((context.getResources().getDrawable(R.mipmap.img_master_people_one)));

        } else if (position == 1) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_ranking_two);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);

            holder.avatarBgIv.setVisibility(View.VISIBLE);
            holder.avatarBgIv.setImageDrawable((context.getResources().getDrawable(R.mipmap.img_master_people_two)));

        } else if (position == 2) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_ranking_three);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);

            holder.avatarBgIv.setVisibility(View.VISIBLE);
            holder.avatarBgIv.setImageDrawable((context.getResources().getDrawable(R.mipmap.img_master_people_three)));


        } else {
            holder.mRankingIv.setVisibility(View.INVISIBLE);
            holder.mRankingTv.setVisibility(View.VISIBLE);
            // Ranks are one-based, so position 3 shows "4". The icon is INVISIBLE rather than
            // GONE, so it still takes its space in the row layout.
            holder.mRankingTv.setText(position + 1 + "");

            holder.avatarBgIv.setVisibility(View.INVISIBLE);
        }
        // 收益榜
        holder.tagProfitTv.setText(R.string.day_profitability);

        // Glide loads the photo cropped to a circle. The default avatar shows while the photo
        // loads and stays if the load fails.
        Glide.with(context)
                .load(bean.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(holder.mAvatarIv);

        holder.mNickNameTv.setText(bean.getNickname());
        // Sets the drawable's level to the bean's level. The image shown for each level depends on
        // the drawable set in the layout.
        holder.leaveTv.getDrawable().setLevel(bean.getLevel());
        // A plus sign is always put before the amount's plain-string form; for example, an amount
        // of 25.30 shows as "+25.30".
        holder.mWeekGainRateTv.setText("+" + bean.getProfitAmount().toPlainString());
        holder.mRewardPointTv.setText(String.valueOf(bean.getPoint()));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_profit, parent, false);

        // Passes the adapter's item click listener to the holder, whose base class takes it
        // together with the row view.
        return new ViewHolder(view, getOnItemClickListener());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_ranking)
        public ImageView mRankingIv;
        @BindView(R.id.tv_ranking)
        public TextView mRankingTv;
        @BindView(R.id.iv_avatar)
        public ImageView mAvatarIv;
        @BindView(R.id.tv_nick_name)
        public TextView mNickNameTv;
        @BindView(R.id.tv_reward_point)
        public TextView mRewardPointTv;
        @BindView(R.id.tv_week_gain_rate)
        public TextView mWeekGainRateTv;
        @BindView(R.id.level_iv)
        public ImageView leaveTv;
        @BindView(R.id.tag_profit_tv)
        public TextView tagProfitTv;
        @BindView(R.id.avatar_iv_bg)
        public ImageView avatarBgIv;

        public ViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
            super(itemView, mOnItemClickListener);
            // Fills the @BindView fields through DailyProfitAdapter$ViewHolder_ViewBinding, so the
            // views are looked up once here and not on each bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
