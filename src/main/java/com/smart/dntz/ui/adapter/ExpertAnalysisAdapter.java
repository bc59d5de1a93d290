/*
 * Lists expert analysis items, each showing commodity name, title, tips, up and down follow
 * percentages, publish time and a place-order button. onBindViewHolder reads follow rates for the
 * item's commodity from FollowRateManager and picks one of two pairs of strings by
 * AppConfigManager's isShowExamine flag. A tap on the place-order button sends users who are not
 * logged in to LoginActivity. For logged-in users it asks MarketStatusManager to check trading for
 * the commodity and sets a callback that opens PlaceOrderDialog with the object it receives.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.TimeUtils;

import com.smart.trading.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class ExpertAnalysisAdapter extends BaseRecyclerAdapter<ExpertAnalysisBean, ExpertAnalysisAdapter.ViewHolder> {

    /**
     * Used to check trade status and to start PlaceOrderDialog. Both constructors set it.
     */
    private Context context;

    public ExpertAnalysisAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public ExpertAnalysisAdapter(Context context, List<ExpertAnalysisBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final ExpertAnalysisAdapter.ViewHolder holder, int position) {
        final ExpertAnalysisBean bean = getItem(position);

        holder.mCommodityNameTv.setText(bean.getCommodityName());
        holder.mTitleTv.setText(bean.getTitle());
        holder.mTipsTv.setText(bean.getTips());

        FollowRateBean followRate = FollowRateManager.getInstance().getFollowRate(bean.getCommodityId());
        // When there is no follow rate for the commodity, both percentage views are hidden. They
        // are made visible again when a rate exists, because recycled rows keep their last
        // visibility.
        if (followRate != null) {
            holder.mUpPercentTv.setVisibility(View.VISIBLE);
            holder.mDownPercentTv.setVisibility(View.VISIBLE);
            // Both branches format the same up and down percentages; only the string resources
            // differ.
            if (AppConfigManager.getInstance().isShowExamine()) {
                holder.mUpPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_up_percent, followRate.getUpPercent()));
                holder.mDownPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_down_percent, followRate.getDownPercent()));
            } else {
                holder.mUpPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_up_percent_b, followRate.getUpPercent()));
                holder.mDownPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_down_percent_b, followRate.getDownPercent()));
            }


        } else {
            holder.mUpPercentTv.setVisibility(View.GONE);
            holder.mDownPercentTv.setVisibility(View.GONE);
        }

        // The relative time text is appended straight after the published_in string, with nothing
        // added between them.
        String timeStr = TimeUtils.formatRelativeTime(bean.getTime());
        holder.mTimeTv.setText(holder.itemView.getContext().getString(R.string.published_in) + timeStr);

        // A new listener is set on each bind, so the button of a recycled row acts on the item it
        // shows now.
        holder.mPlaceOrderTv.setOnClickListener(view->onPlaceOrderClick(bean, view));
    }


    private void onPlaceOrderClick(ExpertAnalysisBean bean, View view) {
        placeOrder(bean.getCommodityId());
    }

    private void placeOrder(String commodityId) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // A user who is not logged in is sent to login with this fixed label, and the method
            // returns, so no trade check or dialog follows.
            LoginActivity.navigateToLogin("资讯-专家解读");
            return;
        }

        // The params name the commodity, the CREATE_ORDER option and an openDirector value of 1.
        // They go to checkTradeStatus along with the context.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(commodityId)
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .openDirector(1)
                .build();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.checkTradeStatus(commodityId, MarketStatusOption.CREATE_ORDER, params, context);
        // The callback goes to the single MarketStatusManager instance. It ignores nothing it
        // needs: it passes both option and object on to showOrderDialog.
        marketStatusManager.setTradeCallback((option, object) -> {
            showOrderDialog(option, object);
        });
    }

    private void showOrderDialog(MarketStatusOption option, Object object) {
            // The object must be a CreateOrderDialogParams, or the cast throws ClassCastException.
            PlaceOrderDialog.start(context, (CreateOrderDialogParams) object);
    }

    @NonNull
    @Override
    public ExpertAnalysisAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_expert_analysis, parent, false);
        return new ExpertAnalysisAdapter.ViewHolder(itemView, getOnItemClickListener());
    }

    /**
     * Static, so a holder keeps no hidden reference to its adapter.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_commodity_name)
        public TextView mCommodityNameTv;
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_tips)
        public TextView mTipsTv;
        @BindView(R.id.tv_up_percent)
        public TextView mUpPercentTv;
        @BindView(R.id.tv_down_percent)
        public TextView mDownPercentTv;
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;

        public ViewHolder(View itemView,OnItemClickListener mOnItemClickListener) {
            super(itemView, mOnItemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }

}
