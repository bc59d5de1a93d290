/*
 * Backs the account menu list. Each row shows a menu type's icon and name, an optional
 * description, and either a tips text or a message dot; the beginner row also gets a scrolling
 * marquee. The adapter is its own click listener: a click routes by menu type to a web page, a
 * screen, the phone dialer or a version check, and then logs the click with the type's name.
 * Callers push state in through setPhone, setDescribe and setTips. The last two change one bean by
 * type and redraw only its row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.ToastUtils;

import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.manager.VersionChecker;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AboutUsActivity;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.AiCustomerActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.widge.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

/**
 * 我的-菜单列表
 *
 */
public class MineMenuAdapter extends BaseRecyclerAdapter<MineMenuBean, MineMenuAdapter.ViewHolder>
        implements OnItemClickListener {

    /**
     * Number used by the MALL_PHONE row. It stays null until setPhone is called, and while it is
     * null or empty a click on that row only logs.
     */
    private String phone;

    private Context context;

    public MineMenuAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        MineMenuBean bean = getItem(position);
        switch (bean.getMineMenuType()) {
            case NEW_READ:
                // The beginner row opens one of two web pages, chosen by whether the app config
                // says to show trading.
                AgentWebActivity.start(AppConfigManager.getInstance().isShowTrade() ?
                        ServerConfig.UrlPaths.beginnerGuideUrl : ServerConfig.UrlPaths.helpUrl, null);
                break;

            case ONLINE_SERVICE:
                AiCustomerActivity.launch();
                break;

            case MALL_PHONE:
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call. A phone of 12345 gives the data tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    itemView.getContext().startActivity(intent);
                }
                break;
            case CAN_LADING_BILL:
                // Each login-gated row follows this shape: without a login it opens login with a
                // source label and breaks before the page, and the click is still logged below.
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("我的-菜单-可提货单");
                    break;
                }

                AgentWebActivity.start(ServerConfig.UrlPaths.preOrderUrl, null);
                break;
            case LADING_BILL:
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("我的-菜单-提货单");
                    break;
                }
                AgentWebActivity.start(ServerConfig.UrlPaths.orderListUrl, null);
                break;
            case ABOUT_US:
                AboutUsActivity.start(itemView.getContext());
                break;
            case VERSION_UPDATE:
                // A new checker is created for each click. Its listener either opens the upgrade
                // page formatted with the returned version or shows the latest-version toast
                // through the stored context.
                VersionChecker versionChecker = new VersionChecker();
                versionChecker.setListener(new VersionChecker.VersionCheckListener() {
                    @Override
                    public void onVersionAvailable(VersionBean version) {
                        AgentWebActivity.start(String.format(ServerConfig.UrlPaths.versionUpgradeUrl, version.getCurrentVersion()), null);
                    }

                    @Override
                    public void onVersionUnavailable() {
                        ToastUtils.showText(context.getString(R.string.is_latest_version));
                    }
                });
                versionChecker.checkVersion();
                break;
            case MESSAGE_CENTER:
                MessageCenterActivity.launch();
                AnalyseHelper.recordTimes("message_center_times");
                break;
            case SETTING:
                SettingsActivity.start(itemView.getContext());
                AnalyseHelper.recordTimes("mine_setting_times");
                break;
            case BE_INVITE:
                AgentWebActivity.start(ServerConfig.UrlPaths.inviteBeInvitedUrl, null);
                break;
            case MEMBERSHIP_BENEFITS:
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("我的-菜单-会员福利");
                    break;
                }
                AgentWebActivity.start(ServerConfig.UrlPaths.expCenterUrl, null);
                break;
        }
        // Runs for every click, including login redirects, an empty phone number and menu types
        // the switch does not list. The name is resolved through the stored context.
        Map<String, String> map = new HashMap<String, String>() {{
            put("name", MineMenuAdapter.this.context.getString(getItem(position).getMineMenuType().getNameResId()));
        }};
        UmengEventTracker.logEventWithParams(context, "mine_menu_click", map);
    }


    @Override
    public void onBindViewHolder(@NonNull MineMenuAdapter.ViewHolder holder, int position) {
        MineMenuBean bean = getItem(position);
        holder.mIconIv.setImageResource(bean.getMineMenuType().getIconResId());
        holder.mMenuNameTv.setText(bean.getMineMenuType().getNameResId());
        // Read once here because the description also decides the message dot further down.
        String describe = bean.getDescribe();
        if (!TextUtils.isEmpty(describe)) {
            holder.mDescribeTv.setVisibility(View.VISIBLE);
            holder.mDescribeTv.setText(describe);
        } else {
            holder.mDescribeTv.setVisibility(View.GONE);
        }

        // Only the beginner row gets the marquee and the second dot; the same four fixed lines are
        // built and handed to the marquee on every bind of that row.
        if (bean.getMineMenuType() == MineMenuType.NEW_READ) {
            List<String> messages = new ArrayList<>();
            messages.add("手把手教你如何订购");
            messages.add("MACD背离订购原理");
            messages.add("如何看商品行情走势");
            messages.add("0成本赚钱攻略");
            holder.marqueeView.setMessages(messages);
            holder.marqueeView.startWithList(messages);
            holder.marqueeView.setVisibility(View.VISIBLE);
            holder.mMessagePointViewOne.setVisibility(View.VISIBLE);
        } else {
            // Hiding both on other rows undoes what a recycled beginner holder left visible.
            holder.marqueeView.setVisibility(View.GONE);
            holder.mMessagePointViewOne.setVisibility(View.GONE);
        }

        // For these three types the tips text is never shown; a non-empty tips or description
        // turns on the dot instead. For example, VERSION_UPDATE with a description set and empty
        // tips shows the description and the dot, but no tips text.
        if (bean.getMineMenuType() == MineMenuType.MESSAGE_CENTER || bean.getMineMenuType() == MineMenuType.MEMBERSHIP_BENEFITS
                || bean.getMineMenuType() == MineMenuType.VERSION_UPDATE) {
            holder.mTipsTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getTips()) || !TextUtils.isEmpty(describe))
                holder.mMessagePointView.setVisibility(View.VISIBLE);
            else
                holder.mMessagePointView.setVisibility(View.GONE);
        } else {
            // All other types hide the dot and show the tips as text only when they are non-empty.
            holder.mMessagePointView.setVisibility(View.GONE);
            String tips = bean.getTips();
            if (!TextUtils.isEmpty(tips)) {
                holder.mTipsTv.setVisibility(View.VISIBLE);
                holder.mTipsTv.setText(tips);
            } else {
                holder.mTipsTv.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    public MineMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mine_menu, parent, false);
        return new ViewHolder(view, this);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Changes the first bean whose type matches and redraws its row; with no data or no match it
     * does nothing. On the three dot types, a non-empty description also turns that row's dot on.
     */
    public void setDescribe(MineMenuType type, String describe) {
        if (getData() == null) return;

        for (MineMenuBean bean : getData()) {
            if (bean.getMineMenuType() == type) {
                bean.setDescribe(describe);
                notifyItemChanged(getData().indexOf(bean));
                break;
            }
        }
    }

    /**
     * Stores the given string as the bean's tips, not its description, using the same first-match
     * lookup. On the three dot types the tips appear as the dot rather than as text.
     */
    public void setTips(MineMenuType type, String describe) {
        if (getData() == null) return;

        for (MineMenuBean bean : getData()) {
            if (bean.getMineMenuType() == type) {
                bean.setTips(describe);
                notifyItemChanged(getData().indexOf(bean));
                break;
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIconIv;

        @BindView(R.id.tv_menu_name)
        public TextView mMenuNameTv;

        @BindView(R.id.tv_describe)
        public TextView mDescribeTv;

        @BindView(R.id.tv_tips)
        public TextView mTipsTv;

        @BindView(R.id.view_message_point)
        public View mMessagePointView;

        @BindView(R.id.marquee_view)
        public MarqueeView marqueeView;
        @BindView(R.id.view_message_point_one)
        public View mMessagePointViewOne;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
