/*
 * Renders a ranked list of MasterBean entries for weekly profit. Rows are inflated from a layout,
 * and ButterKnife binds their views in the holder. Binding gives the first three positions medal
 * styling and every later row a plain number, then fills in the avatar, nickname, level, rounded
 * weekly gain rate and reward points. The rank shown comes from the list position alone.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.MasterBean;

import java.math.RoundingMode;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class WeeklyProfitAdapter extends BaseRecyclerAdapter<MasterBean, WeeklyProfitAdapter.ViewHolder> {

    /**
     * Kept for resource lookups and Glide loads during binding.
     */
    private Context context;

    public WeeklyProfitAdapter(Context context, List<MasterBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_profit, parent, false);
        return new ViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MasterBean masterBean = getItem(position);
        // Each branch sets the icon's visibility, the number's visibility and the avatar
        // background, because holders are reused across positions and must not keep a medal from
        // an earlier row.
        if (position == 0) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_ranking_one);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);
            holder.avatarBgIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_master_people_one));
            holder.avatarBgIv.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_ranking_two);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);
            holder.avatarBgIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_master_people_two));
            holder.avatarBgIv.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_ranking_three);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);
            holder.avatarBgIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_master_people_three));
            holder.avatarBgIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space taken by the medal icon and the avatar
            // background.
            holder.mRankingIv.setVisibility(View.INVISIBLE);
            holder.mRankingTv.setVisibility(View.VISIBLE);
            // Ranks are one-based: position 3 shows "4".
            holder.mRankingTv.setText(position + 1 + "");
            holder.avatarBgIv.setVisibility(View.INVISIBLE);
        }
        holder.tagProfitTv.setText(R.string.week_of_profitability);
        // The default avatar shows while loading and when the load fails; circleCrop makes the
        // photo round.
        Glide.with(context)
                .load(masterBean.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(holder.mAvatarIv);
        holder.mNickNameTv.setText(masterBean.getNickname());
        // Sets the master's level on the image's drawable; the picture changes only if that
        // drawable draws differently by level, as a level-list does.
        holder.leaveTv.getDrawable().setLevel(masterBean.getLevel());
        // RoundingMode.UP rounds away from zero at scale 0, so 12.1 becomes 13 and -12.1 becomes
        // -13. The plain string is then passed into the value_percent format string.
        holder.mWeekGainRateTv.setText(context.getResources().getString(R.string.value_percent, masterBean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        // This fixed label text is set again on every bind.
        holder.mRewardTipTv.setText("已获奖励");
        holder.mRewardPointTv.setText(String.valueOf(masterBean.getPointBack()));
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
        @BindView(R.id.level_iv)
        public ImageView leaveTv;
        @BindView(R.id.tv_week_gain_rate)
        public TextView mWeekGainRateTv;
        @BindView(R.id.tag_profit_tv)
        public TextView tagProfitTv;
        @BindView(R.id.avatar_iv_bg)
        public ImageView avatarBgIv;
        @BindView(R.id.tv_reward_tip)
        public TextView mRewardTipTv;
        @BindView(R.id.tv_reward_point)
        public TextView mRewardPointTv;

        public ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Fills the annotated fields from the row. It runs after the super call and before any
            // bind, so the fields are ready when the adapter writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
