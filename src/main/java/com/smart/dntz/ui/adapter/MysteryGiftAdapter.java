/*
 * Lists LossRewardBean rewards as RecyclerView rows, each with an icon, a title and a remark. Each
 * bind picks the icon and the text resources from the bean's reward type, then fills the format
 * placeholders with the bean's days or reward value. Holders are plain ButterKnife-bound views
 * with no click handling of their own.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.LossRewardBean;
import com.smart.dntz.utils.AmountFormatUtils;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class MysteryGiftAdapter extends BaseRecyclerAdapter<LossRewardBean, MysteryGiftAdapter.ViewHolder> {

    /**
     * Used for string formatting in onBindViewHolder.
     */
    private Context context;

    public MysteryGiftAdapter(Context context, List<? extends LossRewardBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LossRewardBean lossRewardBean = getItem(position);
        LossRewardBean.LossRewardTypeEnum rewardType = lossRewardBean.getRewardType();
        // A recycled holder may still have the remark hidden from a POINT item
        holder.mRemarkTv.setVisibility(View.VISIBLE);
        // Each case sets the icon and the title. A type with no case leaves all three views as the
        // recycled holder last showed them.
        switch (rewardType) {
            case REMOVE_FEE:
                holder.mIconIv.setImageResource(R.mipmap.icon_award_free);
                // award_free_title takes the number of days and award_free takes the reward value,
                // both as format arguments.
                holder.mTitleTv.setText(context.getString(R.string.award_free_title, lossRewardBean.getDays()));
                holder.mRemarkTv.setText(context.getString(R.string.award_free, lossRewardBean.getReward()));
                break;
            case POINT:
                holder.mIconIv.setImageResource(R.mipmap.icon_award_gold);
                // Points appear only in the title, with the reward formatted as a whole number by
                // AmountFormatUtils, so the remark is hidden for this type.
                holder.mTitleTv.setText(context.getString(R.string.award_integral, AmountFormatUtils.formatWholeNumber(lossRewardBean.getReward())));
                holder.mRemarkTv.setVisibility(View.GONE);
                break;
            // FIRST_PROFIT and FIRST_LOSS use fixed titles and put the reward value only into the
            // remark text.
            case FIRST_PROFIT:
                holder.mIconIv.setImageResource(R.mipmap.icon_double_card);
                holder.mTitleTv.setText(context.getString(R.string.award_double_card_title));
                holder.mRemarkTv.setText(context.getString(R.string.award_double_card, lossRewardBean.getReward()));
                break;
            case FIRST_LOSS:
                holder.mIconIv.setImageResource(R.mipmap.icon_award_protect);
                holder.mTitleTv.setText(context.getString(R.string.award_protect_title));
                holder.mRemarkTv.setText(context.getString(R.string.award_protect, lossRewardBean.getReward()));
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_mystery_gift, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_remark)
        public TextView mRemarkTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
