/*
 * Drives the account function list. Each row shows a function type's icon and name, a description
 * with a placeholder, and an optional label. The adapter is its own row click listener: a click
 * opens the screen or web page for that type and then logs the click with the type's name.
 * setDescribe and setLabel let callers change one function's bean by type and redraw just that
 * row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

/**
 * 我的-功能
 *
 */
public class MineFunctionAdapter extends BaseRecyclerAdapter<MineFunctionBean, MineFunctionAdapter.ViewHolder>
        implements OnItemClickListener {

    public MineFunctionAdapter(Context context, List<? extends MineFunctionBean> list) {
        super(context, list);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        MineFunctionBean bean = getItem(position);
        // Each case starts one destination; types without a case fall to default and do nothing
        // before the logging below.
        switch (bean.getMineFunctionType()) {
            case TASK_CENTER:
                NavigationManager.navigateTo(ServerConfig.UrlPaths.taskCenterUrl);
                break;
            case POINTS_MALL:
                // Without a login the user is sent to the login screen with a source label, and
                // this break skips the mall page; the click is still logged after the switch.
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("我的-功能-积分商城");
                    break;
                }
                AgentWebActivity.start(ServerConfig.UrlPaths.couponMallUrl, null);
                break;
            case COUPON:
                CouponActivity.launch();
                break;
            case BANK_CARD:
                NameCertificationActivity.navigate();
                EventLogger.logEvent("功能区");
                break;
            case BALANCE_WITHDRAWAL:
                WithdrawActivity.launch();
                break;
            case FLOW_RECORD:
                FlowRecordActivity.startRecord();
                AnalyseHelper.recordTimes("list_withdraw_record_times");
                break;
            default:
                break;
        }
        // Runs after every branch, including the login redirect, so each click is logged exactly
        // once; the name parameter is the localized text of the function type's name resource,
        // resolved through the row's context.
        Map<String, String> map = new HashMap<String, String>() {{
            put("name", itemView.getContext().getString(getItem(position).getMineFunctionType().getNameResId()));
        }};
        UmengEventTracker.logEventWithParams(itemView.getContext(), "mine_function_click", map);
    }

    @Override
    public void onBindViewHolder(@NonNull MineFunctionAdapter.ViewHolder holder, int position) {
        MineFunctionBean bean = getItem(position);
        holder.mIconIv.setImageResource(bean.getMineFunctionType().getIconResId());
        holder.mFunctionNameTv.setText(bean.getMineFunctionType().getNameResId());
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the
        // placeholder "--".
        holder.mDescribeTv.setText(!TextUtils.isEmpty(bean.getDescribe()) ? bean.getDescribe() : "--");
        // Both visibility states are set on every bind because holders are reused across
        // positions.
        holder.mLabelTv.setVisibility(bean.isLabel() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public MineFunctionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mine_function, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * Updates only the first bean whose type matches, then redraws the row at that bean's index.
     * If no data is set or no bean matches, nothing changes. For example, with three functions
     * where the second has the given type, only position 1 is rebound.
     */
    public void setDescribe(MineFunctionType type, String describe) {
        if (getData() == null) return;
        for (MineFunctionBean bean : getData()) {
            if (bean.getMineFunctionType() == type) {
                bean.setDescribe(describe);
                notifyItemChanged(getData().indexOf(bean));
                break;
            }
        }
    }

    /**
     * Uses the same first-match lookup as setDescribe, but stores the label flag that
     * onBindViewHolder turns into the label's visibility.
     */
    public void setLabel(MineFunctionType type, boolean isVisiable) {
        if (getData() == null) return;
        for (MineFunctionBean bean : getData()) {
            if (bean.getMineFunctionType() == type) {
                bean.setLabel(isVisiable);
                notifyItemChanged(getData().indexOf(bean));
                break;
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIconIv;

        @BindView(R.id.tv_function_name)
        public TextView mFunctionNameTv;

        @BindView(R.id.tv_describe)
        public TextView mDescribeTv;

        @BindView(R.id.tv_label)
        public TextView mLabelTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
