/*
 * Shows a weekly ranking of MasterBean entries: avatar, nickname, win streak, weekly gain rate
 * rounded to a whole percent, level icon and a fixed tag. Position 1 is the first-place row:
 * getItemViewType gives it TYPE_FIRST, so onCreateViewHolder inflates the first-place layout, and
 * onBindViewHolder gives it the first-place icon. Positions 0 and 2 get the second- and
 * third-place icons. All rows bind through one ViewHolder class.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.MasterBean;

import java.math.RoundingMode;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;
import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class FindWeeklyProfitAdapter extends BaseRecyclerAdapter<MasterBean, FindWeeklyProfitAdapter.ViewHolder> {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder to choose between the
     * two layouts.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_OTHER = 1;

    private Context context;

    public FindWeeklyProfitAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MasterBean itemBean = getItem(position);
        // Same order as the view types: position 1 is first place, position 0 second and position
        // 2 third; other positions leave the ranking image untouched.
        if (position == 1) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_one);
        } else if (position == 0) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_two);
        } else if (position == 2) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_three);
        }

        holder.mNickNameTv.setText(itemBean.getNickname());
        // The win streak is a format argument to the wins_streak string, so the string resource
        // decides the wording around the number.
        holder.mHighestWinningTv.setText(context.getResources().getString(R.string.wins_streak, itemBean.getWinStreak()));//连赢次数
        // setScale(0, RoundingMode.UP) rounds away from zero to a whole number: 12.1 becomes 13,
        // -12.1 becomes -13, and 12.0 stays 12. toPlainString then avoids exponent notation before
        // value_percent formats the result.
        holder.mWeekGainRateTv.setText(context.getString(R.string.value_percent, itemBean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));//周收益率

        // On a load failure the default avatar resource is shown instead of the profile photo.
        Glide.with(context)
                .load(itemBean.getProfilePhoto())
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(holder.mfirstImg);
        holder.profitRateTag.setText(context.getResources().getString(R.string.week_of_profitability));
        // The level number is passed to setImageLevel, so level_iv's drawable picks its image from
        // that number.
        holder.mlevelIv.setImageLevel(itemBean.getLevel());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        if (viewType == TYPE_FIRST) {
            inflate = getInflater().inflate(R.layout.item_find_first_weekly_profit, parent, false);
        } else {
            inflate = getInflater().inflate(R.layout.item_find_weekly_profit, parent, false);
        }
        return new ViewHolder(inflate, getOnItemClickListener());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 is TYPE_FIRST; giving it its own type stops RecyclerView from reusing
        // the first-place layout for other rows.
        if (position == 1) {
            return TYPE_FIRST;
        } else {
            return TYPE_OTHER;
        }
    }

    /**
     * Inner holder used for both layouts; ButterKnife fills its seven fields in the constructor,
     * and both layouts must define each id.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.first_img)
        public ImageView mfirstImg;
        @BindView(R.id.iv_ranking)
        public ImageView mRankingIv;
        @BindView(R.id.tv_nick_name)
        public TextView mNickNameTv;
        @BindView(R.id.tv_highest_winning)
        public TextView mHighestWinningTv;
        @BindView(R.id.tv_week_gain_rate)
        public TextView mWeekGainRateTv;
        @BindView(R.id.profit_rate_tag)
        public TextView profitRateTag;
        @BindView(R.id.level_iv)
        public ImageView mlevelIv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
