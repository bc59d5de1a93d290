/*
 * Runs the account top-up screen. It shows a grid of amounts and a list of payment channels, lets
 * the user pick or type an amount, checks that amount against the selected channel's limits and
 * passes it to the presenter. The presenter answers through the view methods: it fills the amounts
 * and channels and stores flags and texts (payee, real-name sign, rich-text flag) that later steps
 * read. It also returns a payment result, which opens a web page, an external browser or a WeChat
 * mini program, and then a dialog asks whether payment finished. selectedAmount is the state that
 * every selection path writes and submitRecharge reads. When isFirstRecharge is false, the screen
 * also shows a rule link, an activity tip once a day and a retention overlay on back.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import cn.calmebex.base.widget.decoration.GridSpacingDecoration;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.WechatAppletBean;
import com.smart.dntz.constant.PayResultType;
import com.smart.dntz.di.component.DaggerRechargeComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.ui.adapter.PayChannelAdapter;
import com.smart.dntz.ui.adapter.RechargeAmountAdapter;
import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;
import com.smart.dntz.ui.dialog.RealNameTipsDialog;
import com.smart.dntz.ui.dialog.RechargePayeeDialog;
import com.smart.dntz.utils.AmountFormatUtils;
import com.smart.dntz.widge.LoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.smart.dntz.net.ApiConfig;
import app.contract.RechargeContract;
import com.smart.dntz.event.NewMessageEvent;
import com.smart.dntz.event.ThreeRechargeAwardsUpdateEvent;
import app.di.RechargeModule;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the same route path that launchRechargeActivity navigates to, so both entry
 * points open this screen.
 */
@Route(path = "/account/recharge", extras = 1)
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.RechargeView {

    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    @BindView(R.id.rv_recharge_amount)
    public RecyclerView mRechargeAmountRv;

    @BindView(R.id.rv_payment)
    public RecyclerView mPaymentRv;

    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;

    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;

    @BindView(R.id.tv_recharge_tips)
    public TextView mRechargeTipsTv;

    @BindView(R.id.tv_immediate_payment)
    public TextView mImmediatePaymentTv;

    @BindView(R.id.csl_recharge_float)
    public ConstraintLayout mRechargeFloatCsl;

    @BindView(R.id.csl_rule_float)
    public ConstraintLayout mRechargeRuleFloatCsl;

    @BindView(R.id.recharge_rule_tv)
    public TextView mRechargeRuleTv;

    @BindView(R.id.recharge_activity_tips)
    public RelativeLayout mRechargeActivityTips;

    @BindView(R.id.service_iv)
    public ImageView serviceIv;

    @BindView(R.id.service_tips_iv)
    public ImageView serviceTipsIv;

    private RechargeAmountAdapter amountAdapter; // 充值金额适配器
    private PayChannelAdapter payChannelAdapter; // 支付方式适配器
    private Drawable drawableFirst,drawableSecond;
    private String realNameSign;
    private String payee;
    private String extraInfo;
    /**
     * Started in initData for the core data phase and finished through showPayState, which
     * forwards the presenter's result to markResourceDone.
     */
    private final PageLoadTimer statsHelper = new PageLoadTimer("recharge", "native"); // 页面加载计时器

    /**
     * Zero marks the custom-input slot in an editable channel's amount list. onChannelSelected
     * appends or removes this exact instance value, and submitRecharge rejects a zero amount.
     */
    private BigDecimal zeroAmount = new BigDecimal(0);

    private BigDecimal tenAmount = new BigDecimal(10);

    // 当前选中的充值金额
    private BigDecimal selectedAmount = new BigDecimal(0);

    //是否需要先确认收款人
    private boolean payeeRequired = false;

    @Inject
    public RechargePresenter presenter;

    @BindView(R.id.recharge_tip_card_one_amount_value)
    public TextView mRechargeTipCardOneAmountValueTv;

    @BindView(R.id.recharge_tip_card_one_title)
    public TextView mRechargeTipCardOneTitleTv;

    @BindView(R.id.recharge_tip_card_two_amount_value)
    public TextView mRechargeTipCardTwoAmountValueTv;

    @BindView(R.id.recharge_tip_card_two_title)
    public TextView mRechargeTipCardTwoTitleTv;

    @BindView(R.id.recharge_tip_card_three_amount_value)  // 第三档赠送金额
    public TextView mRechargeTipCardThreeAmountValueTv;

    @BindView(R.id.recharge_tip_card_three_title)   // 第三档标题
    public TextView mRechargeTipCardThreeTitleTv;

    @BindView(R.id.rule_one_title_tv) // 第一档规则标题
    public TextView mRuleOneTitleTv;

    @BindView(R.id.rule_one_levels_tv) // 第一档等级列表
    public LinearLayout mRuleOneLevelsTv;

    @BindView(R.id.rule_two_title_tv) // 第二档规则标题
    public TextView mRuleTwoTitleTv;

    @BindView(R.id.rule_two_levels_tv) // 第二档等级列表
    public LinearLayout mRuleTwoLevelsTv;

    @BindView(R.id.rule_three_title_tv) // 第三档规则标题
    public TextView mRuleThreeTitleTv;

    @BindView(R.id.rule_three_levels_tv) // 第三档等级列表
    public LinearLayout mRuleThreeLevelsTv;

    /**
     * Set only by showOrderNo and read only by the rich-text branch of showRechargeResult, which
     * passes it on as the browser option.
     */
    private boolean richTextFlag = false;

    /**
     * Held so that showRechargeStart can dismiss the dialog opened by showSafeLoading; it stays
     * null until that dialog has been shown once.
     */
    private LoadingDialog loadingDialog;

    /**
     * Set when a payment result sends the user away from the page. onResume then reloads the
     * enabled state once and clears the flag, so ordinary resumes do not trigger that request.
     */
    private boolean awaitingReturn = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.recharge));

        // Three columns with 12dp spacing both ways; the span count passed to the decoration must
        // match the GridLayoutManager's, or the spacing is computed for the wrong column.
        mRechargeAmountRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRechargeAmountRv.addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dp2px(12), DensityUtils.dp2px(12), false));
        // Nested scrolling is off for both lists so they don't handle scroll gestures themselves
        // and move with the surrounding page instead.
        mRechargeAmountRv.setNestedScrollingEnabled(false);
        amountAdapter = new RechargeAmountAdapter(this);
        mRechargeAmountRv.setAdapter(amountAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mPaymentRv.setLayoutManager(manager);
        mPaymentRv.setNestedScrollingEnabled(false);
        payChannelAdapter = new PayChannelAdapter(this);
        mPaymentRv.setAdapter(payChannelAdapter);

        // 绑定适配器的回调事件
        bindAmountCallbacks();

        // The timer starts before the config requests are issued, so the measured load time covers
        // them.
        statsHelper.start("core_data");

        presenter.loadRechargeConfig();
        presenter.loadWxProgramId();
        // Fills the award cards from config already cached in AppConfigManager; later updates
        // arrive through onThreeRechargeAwardsUpdateEvent.
        showRechargeAwards();
        // First-time payers never see the rule link or the activity tip; everyone else sees the
        // rule link, and the tip depends on the daily check.
        if(isFirstRecharge()){
            mRechargeRuleTv.setVisibility(View.GONE);
            mRechargeActivityTips.setVisibility(View.GONE);
        }else {
            mRechargeRuleTv.setVisibility(View.VISIBLE);
            showActivityTipsOncePerDay();
        }

        UmengEventTracker.logEvent(this,"recharge_visit_event"); // 进入充值
    }

    private void showRechargeAwards() {
        ThreeRechargeAwardsBean awardsBean = AppConfigManager.getInstance().getRechargeAwards();
        // Without cached award config the cards keep whatever the layout defines.
        if (awardsBean == null) {
            return;
        }

        fillAwardCard(awardsBean.getFirstAward(),
                "第一档",
                mRechargeTipCardOneAmountValueTv,
                mRechargeTipCardOneTitleTv,
                mRuleOneTitleTv,
                mRuleOneLevelsTv);
        fillAwardCard(awardsBean.getSecondAward(),
                "第二档",
                mRechargeTipCardTwoAmountValueTv,
                mRechargeTipCardTwoTitleTv,
                mRuleTwoTitleTv,
                mRuleTwoLevelsTv);
        fillAwardCard(awardsBean.getThirdAward(),
                "第三档",
                mRechargeTipCardThreeAmountValueTv,
                mRechargeTipCardThreeTitleTv,
                mRuleThreeTitleTv,
                mRuleThreeLevelsTv);
    }

    private void refreshServiceIcon() {

        // Reads the unread count of the current customer-service connection, using the SDK token
        // for this context.
        int count = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(this, UdeskSDKManager.getInstance().getSdkToken(this));
        // 为0时没有未读消息
        if (count == 0) {
            serviceIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recharge_service));
        } else {
            serviceIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_service_unread));
        }
    }

    // 填充三档充值赠送信息
    private void fillAwardCard(ThreeRechargeAwardsBean.AwardBean awardBean,
                               String title,
                               TextView amountTv,
                               TextView cardTitleTv,
                               TextView ruleTitleTv,
                               LinearLayout ruleLevelsTv) {
        // A missing tier leaves that card and its rule block unchanged.
        if (awardBean == null) {
            return;
        }
        // 充值金额
        String payAmount = awardBean.getPay();
        // 礼品金额
        String giftAmount = awardBean.getGift();
        // The amount text is set only when the gift is non-empty, and both titles only when pay
        // and gift are both present; otherwise the layout's existing text stays.
        if (!TextUtils.isEmpty(giftAmount)) {
            amountTv.setText(giftAmount);
        }
        if (!TextUtils.isEmpty(payAmount) && !TextUtils.isEmpty(giftAmount)) {
            String title1 = String.format("首充%s送%s元", payAmount, giftAmount);
            cardTitleTv.setText(title1);
            ruleTitleTv.setText(String.format("%s：%s", title, title1));
        }
        fillAwardLevels(ruleLevelsTv, awardBean.getLevels());
    }

    // 填充每档的等级信息
    private void fillAwardLevels(LinearLayout levelsView, List<ThreeRechargeAwardsBean.LevelBean> levels) {
        // Null or empty levels return before removeAllViews, so any rows already shown stay in
        // place.
        if (levels == null || levels.isEmpty()) {
            return;
        }
        // Clearing first keeps rows from piling up when the awards are filled again after an
        // update event.
        levelsView.removeAllViews();
        for (int i = 0; i < levels.size(); i++) {
            ThreeRechargeAwardsBean.LevelBean levelBean = levels.get(i);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Only rows after the first get a 6dp top margin, so the block starts flush with its
            // title.
            if (i > 0) {
                rowParams.topMargin = DensityUtils.dp2px(6);
            }
            row.setLayoutParams(rowParams);

            TextView name = new TextView(this);
            name.setText(String.format("%s元商品券*%s", levelBean.getAmt(), levelBean.getCnt()));
            name.setTextColor(getResources().getColor(R.color.color_90582F));
            name.setTextSize(12);
            name.setSingleLine(true);
            name.setIncludeFontPadding(false);
            // Width 0 with weight 1 lets the coupon name take the space left over after the
            // right-hand description, which wraps its own width.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            );
            row.addView(name, nameParams);

            TextView tips = new TextView(this);
            tips.setText(levelDescription(i));
            tips.setTextColor(getResources().getColor(R.color.color_90582F));
            tips.setTextSize(12);
            tips.setSingleLine(true);
            tips.setIncludeFontPadding(false);
            LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            row.addView(tips, tipsParams);

            levelsView.addView(row);
        }
    }

    /**
     * 显示充值赠送活动提示：每天只显示一次
     */
    private void showActivityTipsOncePerDay() {
        // The day key has the form yyyyMMdd in the device's default time zone, so the tip shows
        // again once the stored key differs from today's.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDate = sdf.format(new Date());

        String lastShowDate = PrefsUtils.getString("key_recharge_dialog_show_time", "");

        // The first visit of a day shows the tip and stores today's key; later visits that day
        // find the same key and hide it.
        if (!currentDate.equals(lastShowDate)) {
            mRechargeActivityTips.setVisibility(View.VISIBLE);
            PrefsUtils.putString("key_recharge_dialog_show_time", currentDate);
        }else {
            mRechargeActivityTips.setVisibility(View.GONE);
        }
    }

    // 层级描述
    private String levelDescription(int index) {
        // Index 0 is always active at once. For later levels the level number is index+1 and the
        // day count is 3 for index 1, otherwise index*5. So index 1 gives level 2 and 3 days,
        // index 2 gives level 3 and 10 days, and index 3 gives level 4 and 15 days.
        if (index == 0) {
            return "立即激活";
        }
        return String.format("等级%s且30日内累计订购%s天激活", index + 1, index == 1 ? 3 : index * 5);
    }

    // 绑定充值金额和支付方式的事件监听
    private void bindAmountCallbacks() {
        // Item clicks select a preset amount, setListener reports typed custom amounts, and
        // channel clicks swap the whole amount list.
        amountAdapter.setOnItemClickListener((view, position) -> onAmountSelected(position));
        amountAdapter.setListener(this::onAmountChanged);
        payChannelAdapter.setOnItemClickListener((view, position) -> onChannelSelected(position));
    }

    private boolean isFirstRecharge() {
        UserBean user = UserManager.getInstance().getUser();
        // A null user counts as not a first recharge, which shows the rule link and routes back
        // presses to the retention overlay.
        return user != null && user.isFirstPay();
    }

    // 当用户选择一个金额时
    private void onAmountSelected(int position) {
        // Each selection path updates the total and the channel's point rate from the same value,
        // so the shown total and the rate always match selectedAmount.
        selectedAmount = amountAdapter.getItem(position);
        mTotalAmountTv.setText(AmountFormatUtils.formatAmount(selectedAmount));
        payChannelAdapter.setPointRate(selectedAmount);
        // In editable mode the last item is the custom-input slot, so the keyboard is hidden only
        // when the user taps one of the preset amounts.
        if (amountAdapter.isEditable() && position != amountAdapter.getItemCount() - 1) {
            ClickUtils.hideSoftKeyboard(this, getCurrentFocus());
        }
    }

    // 输入的自定义金额变化时
    private void onAmountChanged(BigDecimal amount) {
        // Typed amounts bypass the amount list entirely; the value goes straight into
        // selectedAmount.
        selectedAmount = amount;
        mTotalAmountTv.setText(AmountFormatUtils.formatAmount(amount));
        payChannelAdapter.setPointRate(selectedAmount);
    }

    // 当用户选择支付方式时
    private void onChannelSelected(int position) {
        PayChannelBean channel = payChannelAdapter.getItem(position);
        List<BigDecimal> channelAmounts = channel.getPayAmountList();
        int defaultIndex = 0;
        // compareTo rather than equals makes values with different scales match, so a default of
        // 100 finds a list entry of 100.00. If nothing matches, index 0 stays selected.
        if (channelAmounts != null && channel.getDefaultAmount() != null) { // 找到默认选中的金额下标
            for (int i = 0; i < channelAmounts.size(); i++) {
                if (channelAmounts.get(i).compareTo(channel.getDefaultAmount()) == 0) {
                    defaultIndex = i;
                    break;
                }
            }
        }
        // contains and remove rely on BigDecimal.equals, so they match only a zero of the same
        // scale as zeroAmount. The input slot is appended at the end, which is what
        // onAmountSelected relies on.
        amountAdapter.setEditable(channel.isUpdateAmount());
        if (channel.isUpdateAmount()) {// 如果要手动输入，就显示输入框
            if (!channelAmounts.contains(zeroAmount)) {
                channelAmounts.add(zeroAmount);
            }
        } else {
            if (channelAmounts.contains(zeroAmount)) {
                channelAmounts.remove(zeroAmount);
            }
        }
        // 刷新金额界面
        amountAdapter.setData(channelAmounts); // 更新金额列表
        // The selection is reset to the default index before the refresh, so the old channel's
        // position is never applied to the new list.
        amountAdapter.setSelectedPosition(defaultIndex); // 重置选中下标
        amountAdapter.notifyDataSetChanged(); // 刷新 UI
        // selectedAmount is re-read from the new list so that a submit right after switching
        // channel uses the new channel's default, not the previous amount.
        selectedAmount = amountAdapter.getItem(defaultIndex);
        mTotalAmountTv.setText(AmountFormatUtils.formatAmount(selectedAmount));
        payChannelAdapter.setPointRate(selectedAmount);
        UmengEventTracker.logEventWithParam(this, "recharge_channel_change", "channel", channel.getName());
    }

    @OnClick({R.id.iv_back, R.id.iv_recharge_float, R.id.recharge_rule_tv, R.id.rule_close_iv, R.id.rule_tips_close_iv, R.id.rule_tips_tv, R.id.service_iv, R.id.service_tips_iv, R.id.tv_get_away, R.id.tv_immediate_payment})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // 点击左上角返回按钮：满足首充条件时直接关闭，否则显示挽留弹窗
            if (isFirstRecharge()) {
                finish();
            }else {
                mRechargeFloatCsl.setVisibility(View.VISIBLE);
            }
            UmengEventTracker.logEventWithParam(this, "recharge_back_click","type", "icon");  // 点击充值页-左上角返回
        } else if (id == R.id.iv_recharge_float) {
            // 点击“继续充值”：收起挽留弹窗并发起充值
            mRechargeFloatCsl.setVisibility(View.GONE);
            // Continuing hides the overlay and submits with the amount and channel already chosen,
            // so it can still stop at the same validation toasts.
            submitRecharge();
            UmengEventTracker.logEventWithParam(this, "recharge_retain_click", "btn", "continue");  // 点击充值页-返回弹窗-继续
        } else if (id == R.id.tv_get_away) {
            // 点击“放弃充值”：记录事件后关闭当前页面
            UmengEventTracker.logEventWithParam(this, "recharge_retain_click", "btn", "giveup");  // 点击充值页-返回弹窗-放弃
            finish();
        } else if (id == R.id.tv_immediate_payment) {
            // 点击“立即支付”：先提交充值，再统计金额
            submitRecharge();
            UmengEventTracker.logEventWithParam(this, "recharge_now_click", "amount", String.valueOf(selectedAmount)); // 点击充值页-立即充值
        } else if (id == R.id.recharge_rule_tv) {
            // 点击“规则”：展示规则弹层并记录打开事件
            mRechargeRuleFloatCsl.setVisibility(View.VISIBLE);
            UmengEventTracker.logEventWithParam(this, "recharge_rule_click", "type", "open"); // 点击充值页-规则/关闭
        } else if (id == R.id.rule_tips_close_iv) {
            // 点击活动提示的关闭图标：隐藏活动提示弹层
            mRechargeActivityTips.setVisibility(View.GONE);
        } else if (id == R.id.rule_tips_tv) {
            // 点击活动提示的按钮：同样隐藏活动提示弹层
            mRechargeActivityTips.setVisibility(View.GONE);
        } else if (id == R.id.service_iv) {
            // 点击客服图标：跳转客服并记录事件
            AiCustomerActivity.start();
            UmengEventTracker.logEvent(this, "recharge_service_click"); // 点击充值页-客服
        } else if (id == R.id.service_tips_iv) {
            // 点击客服提示气泡：统一跳转客服
            AiCustomerActivity.start();
            UmengEventTracker.logEvent(this, "recharge_service_click"); // 点击充值页-客服
        } else if (id == R.id.rule_close_iv) {
            // 点击关闭充值规则弹层：隐藏规则弹框并埋点
            mRechargeRuleFloatCsl.setVisibility(View.GONE);
            UmengEventTracker.logEventWithParam(this, "recharge_rule_click", "type", "close");  // 点击充值页-规则/关闭
        }

    }

    private void submitRecharge() {
        // The checks run in order: a non-zero amount, a chosen channel, then the channel's lower
        // and upper limits. The first failure shows a toast and stops. For example, with a lower
        // limit of 50 and an amount of 30, the lowest-limit message is shown and nothing is sent.
        if (selectedAmount == null || selectedAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.showText(getString(R.string.please_select_recharge_amount));
            return;
        }
        int channelIndex = payChannelAdapter.getSelectedPosition();
        // A position of -1 means no channel is selected; showPayChannels selects position 0
        // whenever the list is non-empty.
        if (channelIndex == -1) {
            ToastUtils.showText(getString(R.string.please_select_payment_method));
            return;
        }
        PayChannelBean channel = payChannelAdapter.getItem(channelIndex);

        //检查金额是否低于当前渠道设置的最低金额
        if (channel.getLowerLimit() != null && selectedAmount.compareTo(channel.getLowerLimit()) < 0) {
            // A channel with an empty name is shown with a generic label. toPlainString keeps
            // limits such as 1E+3 readable as 1000.
            ToastUtils.showText(getString(R.string.recharge_amount_lowest_limit, TextUtils.isEmpty(channel.getName())?"该通道":channel.getName(), channel.getLowerLimit().toPlainString()));
            return;
        }
        //检查金额是否超过了当前渠道设置的最高金额
        if (channel.getUpperLimit() != null && selectedAmount.compareTo(channel.getUpperLimit()) > 0) {
            ToastUtils.showText(getString(R.string.recharge_amount_highest_limit, TextUtils.isEmpty(channel.getName())?"该通道":channel.getName(), channel.getUpperLimit().toPlainString()));
            return;
        }

        // When the presenter has flagged payee confirmation, the order is only sent from the
        // dialog's confirm callback. Closing the dialog any other way sends nothing.
        if(payeeRequired){
            RechargePayeeDialog.show(getSupportFragmentManager(), selectedAmount.toPlainString(), channel.getPayee(), payee, new RechargePayeeDialog.PayConfirmListener() {
                @Override
                public void onConfirm() {
                    mPresenter.submitRecharge(selectedAmount, channel.getPayWayType());
                }
            });
        }else {
            mPresenter.submitRecharge(selectedAmount, channel.getPayWayType());
        }
    }

    @Override
    public void showAmountSelected(String amount, int selectedIndex) {
        // selectedIndex is used directly as a channel position, so it must be within the current
        // channel list.
        List<PayChannelBean> channels = payChannelAdapter.getItems();
        if (channels != null && !channels.isEmpty()) { // 获取对应的支付渠道
            PayChannelBean channelBean = channels.get(selectedIndex);
            // 更新渠道内的金额列表
            channelBean.setAmountList(amount); // 替换金额列表
            // The parsed list is cleared together with replacing the raw amount string, so stale
            // parsed amounts are not kept next to the new text.
            channelBean.setPayAmountList(null); // 清空已解析的金额列表
        }
    }

    // 保存实名认证提示弹窗所需的信息
    @Override
    public void showRechargeError(String sign) {
        // The sign is only stored here; showMinimumAmount later passes it to the real-name dialog.
        realNameSign = sign;
    }

    // 弹出跳转支付宝提示
    @Override
    public void showRechargeCancelled() {
        GoToAlipayAppDialog.show(getSupportFragmentManager());
    }

    // 显示充值金额选项
    @Override
    public void showRechargeAmounts(List<RechargeAmountBean> amounts) {
        amountAdapter.setBeans(amounts);
    }

    // 显示支付渠道
    @Override
    public void showPayChannels(List<PayChannelBean> channels) {
        payChannelAdapter.setItems(channels);
        // Only the adapter's selection is set here; onChannelSelected is not run, so the amount
        // list is not swapped at this point.
        if (channels.size() > 0) { // 如果至少有一个渠道
            payChannelAdapter.setSelectedPosition(0);
        }
    }

    // 弹出实名认证提示
    @Override
    public void showMinimumAmount(BigDecimal amount, String limitText) {
        // realNameSign must have been stored by showRechargeError beforehand, or the dialog
        // receives whatever value it held last, null at first.
        RealNameTipsDialog.show(realNameSign, amount.toPlainString(), limitText, getSupportFragmentManager());

    }

    // 弹出银行不可用提示
    @Override
    public void showMaximumAmount(BigDecimal amount, String limitText) {
        BankUnavailableDialog.show(getSupportFragmentManager(), amount.toPlainString(), limitText);
    }

    @Override
    public void showPayState(String success, boolean showText) {
        statsHelper.markResourceDone(success, showText);
    }

    // 显示加载中状态
    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.waiting), false);
        // The pay button stays disabled while a request is in flight, which blocks repeat
        // submissions until hideLoading enables it again.
        mImmediatePaymentTv.setEnabled(false);
    }

    // 隐藏加载中状态
    @Override
    public void hideLoading() {
        hideProgressDialog();
        mImmediatePaymentTv.setEnabled(true);
    }

    // 富文本支付页打开时使用的标记
    @Override
    public void showOrderNo(String richText) {
        // Only the exact string true sets the flag; null, empty or any other text clears it.
        if (!TextUtils.isEmpty(richText) && richText.equals("true")) {
            richTextFlag = true;
        } else {
            richTextFlag = false;
        }
    }

    // 已登录且非首充用户上报首充事件
    @Override
    public void showRechargeLimit() {
        // The event is logged only for a logged-in user whose first-pay flag is false.
        if (UserManager.getInstance().isLoggedIn()) {
            if (!UserManager.getInstance().getUser().isFirstPay()) {
                UmengEventTracker.logEvent(this, "first_recharge_event");
            }
        }
    }

    // 显示充值结果
    @Override
    public void showRechargeResult(RechargeResultBean payResult) {
        // Set before leaving the page, so that onResume reloads the enabled state when the user
        // comes back from the payment surface.
        awaitingReturn = true;
        PayResultType resultType = payResult.getPayResultType();
        int flowId = payResult.getFlowId();
        if (resultType == PayResultType.REDIRECT_URL) { // 如果是重定向
            // In each supported branch the payment surface is opened and the completion dialog is
            // shown, so the dialog is waiting when the user returns.
            AgentWebActivity.start(payResult.getResult(), null);
            showPaymentConfirmDialog(flowId);
        } else if (resultType == PayResultType.EXT_BROWSER) { // 如果是外部浏览器
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(payResult.getResult());
            intent.setData(uri);
            startActivity(intent);
            showPaymentConfirmDialog(flowId);
        } else if (resultType == PayResultType.RICH_TEXT) { // 如果是富文本
            // The result is appended to the recharge_html/ prefix to form the page path, and
            // richTextFlag from showOrderNo decides the browser option.
            AgentWebActivity.startWithBrowserOption("recharge_html/" + payResult.getResult(), richTextFlag, null);
            showPaymentConfirmDialog(flowId);
        } else if (resultType == PayResultType.WECHAT_APPLET) { // 如果是微信小程序
            String result = payResult.getResult();
            // Gson returns null for a null or empty JSON result, which falls through to the
            // unsupported-method toast instead of launching.
            WechatAppletBean wechatAppletBean = new Gson().fromJson(result, new TypeToken<WechatAppletBean>() {
            }.getType());
            if(wechatAppletBean != null){
                // Here the dialog is shown before the mini program launches, since the launch
                // moves the user out of the app.
                showPaymentConfirmDialog(flowId);
                launchWechatMiniProgram(this,wechatAppletBean);
            }else {
                ToastUtils.showText(getString(R.string.not_supported_payment_method));
            }
        } else {   // 其他情况
            ToastUtils.showText(getString(R.string.not_supported_payment_method));
        }
    }

    @Override
    public void showPaymentInfo(String paymentInfo) {
        this.extraInfo = paymentInfo;
    }

    // 是否需要先确认收款人
    @Override
    public void showPayUrl(String s) {
        if (s != null && s.equals("true")) {
            payeeRequired = true;
        } else {
            payeeRequired = false;
        }
    }

    // 保存收款人确认弹窗所需的信息
    @Override
    public void showConfigError(String s) {
        payee = s;
    }

    // 显示支付确认对话框，两个按钮都会通知服务端
    private void showPaymentConfirmDialog(long flowId) {
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.recharge_prompt),
                getString(R.string.have_you_completed_payment),
                getString(R.string.payment_completed),
                getString(R.string.payment_unfinished)
        );
        // 设置点击事件监听器
        dialog.setConfirmDialogListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Both buttons report the flow ID to the presenter; only the completed button also
                // closes this screen.
                mPresenter.cancelOrder(flowId);
                finish();
            }

            @Override
            public void onCancel() {
                mPresenter.cancelOrder(flowId);
            }
        });
        dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");

    }

    // 显示温馨提示
    @Override
    public void showRechargeNotice(String notice) {
        // An empty or null notice hides both the label and its text; a non-empty one shows both
        // and sets the text.
        if (TextUtils.isEmpty(notice)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mRechargeTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setText(notice);
        }
    }

    // 客服提示气泡的显示与隐藏
    @Override
    public void showRechargeEnabled(Boolean state) {
        // A true state shows the bubble and the active icon and logs the show event; false hides
        // the bubble and restores the plain icon.
        if (state){
            serviceTipsIv.setVisibility(View.VISIBLE);
            Drawable drawableFirst = getResources().getDrawable(R.mipmap.icon_recharge_service_active);
            serviceIv.setImageDrawable(drawableFirst);
            UmengEventTracker.logEvent(this, "recharge_service_pop_show_event"); // 充值页客服bubble显示
        }else {
            serviceTipsIv.setVisibility(View.GONE);
            Drawable drawableFirst = getResources().getDrawable(R.mipmap.icon_recharge_service);
            serviceIv.setImageDrawable(drawableFirst);
        }
    }

    private void launchWechatMiniProgram(Context context,WechatAppletBean wechatApplet) {
        StringBuilder myBuilder = new StringBuilder();

        //第一个参数是AppId
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序原始id
        req.userName = ApiConfig.miniProgramId;
        String orderId = wechatApplet.getOrderid();
        BigDecimal amount = wechatApplet.getAmount();

        // The builder is cleared before use; the path carries the order ID and the plain amount,
        // so 1E+2 is written as 100.
        myBuilder.setLength(0);
        //拉起小程序页面路径
        String path =  myBuilder
                .append("pages/index/index?orderid=")
                .append(orderId)
                .append("&amount=")
                .append(amount.toPlainString())
                .toString();
        req.path = path;
        // Type 0 requests the release build of the mini program, and req.userName comes from
        // ApiConfig.miniProgramId.
        req.miniprogramType =  0;//0为正式版
        api.sendReq(req);
    }

    // 显示安全加载弹窗
    @Override
    public void showSafeLoading() {
        loadingDialog = new LoadingDialog();
        // Back presses cannot dismiss this dialog; only showRechargeStart closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getSupportFragmentManager(), "SafeLoadingDialog");
    }

    // 关闭安全加载弹窗
    @Override
    public void showRechargeStart() {
        // The null check covers a call that arrives before showSafeLoading has ever run.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingReturn) {
            mPresenter.loadRechargeEnabled();
            awaitingReturn = false;
        }
        // The unread icon is refreshed on every resume, so messages that arrived while the user
        // was away are shown.
        refreshServiceIcon();
    }

    /**
     * Delivered on the main thread, so the icon can be updated directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event){
        refreshServiceIcon();
    }

    /**
     * A new awards config re-fills all three tiers; fillAwardLevels clears the old rows first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeRechargeAwardsUpdateEvent(ThreeRechargeAwardsUpdateEvent event) {
        showRechargeAwards();
    }


    @Override
    public void onBackPressed() {
        // First-time payers leave at once. For others, the first back press closes a visible
        // activity tip and a later one opens the retention overlay. The press is logged in every
        // case.
        if(isFirstRecharge()) {
            super.onBackPressed();
        }else if (mRechargeActivityTips.getVisibility() == View.VISIBLE) {
            mRechargeActivityTips.setVisibility(View.GONE);
        }else {
            mRechargeFloatCsl.setVisibility(View.VISIBLE);
        }
        UmengEventTracker.logEventWithParam(this, "recharge_back_click","type", "phone");  // 点击充值页-系统返回键
    }

    /**
     * 设置依赖注入
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its view, and inject fills the @Inject fields before
        // they are used.
        DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Goes through the router path rather than an explicit intent, so callers need no context.
     */
    public static void launchRechargeActivity() {
        ARouter.getInstance().build("/account/recharge").navigation();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
