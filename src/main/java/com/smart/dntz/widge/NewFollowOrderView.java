/*
 * Shows one follow-order card with the trader's avatar, name and level, the order's direction,
 * time, deposit and size, live earnings, a profit/loss progress bar and a follower line. bind
 * stores the FollowOrderBean and looks up its SkuBean and ContractBean, which later updates reuse.
 * While the view is attached to a window it is registered on EventBus. Price events for the same
 * commodity then re-run updateEarnings, and gain-square events re-check earnings visibility.
 * Clicks open the quotation or the trader's page, or start a follow: login and self checks, an
 * optional risk warning, a market-status check, then the place-order dialog.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.TimeUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.RiskWarningDialog;
import com.smart.dntz.utils.ProfitLossFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.event.GainSquareChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFollowOrderView extends ConstraintLayout {
    @BindView(R.id.deal_tv)
    public TextView deal;
    @BindView(R.id.time_tv)
    public TextView timeTv;
    @BindView(R.id.price_num_tv)
    public TextView priceNumTv;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.earnings_tv)
    public TextView earnings;
    @BindView(R.id.head_portrait_iv)
    public ImageView headPortrait;
    @BindView(R.id.user_name_tv)
    public TextView userName;
    @BindView(R.id.follow_user_tv)
    public TextView followUserTv;
    @BindView(R.id.commodity_name_tv)
    public TextView commodityName;
    @BindView(R.id.custom_progress)
    public CustomProfitLossProgressView customProfitLossProgressView;
    @BindView(R.id.to_buy_tv)
    public TextView toBuy;
    @BindView(R.id.user_leave_iv)
    public ImageView multiUserLeaveIv;
    @BindView(R.id.iv_sku_image)
    public ImageView ivSkuImage;
    @BindView(R.id.sku_name_tv)
    public TextView skuNameTv;
    @BindView(R.id.earnings_label_tv)
    public TextView earningsLabelTv;
    @BindView(R.id.tv_streak)
    public TextView tvStreak;// 连赢
    /**
     * Null until bind runs; onPriceChange, updateEarnings and onViewClicked return early while it
     * is null.
     */
    private FollowOrderBean followOrder;   // 跟单数据
    /**
     * Kept from the constructor for Glide loads and amount formatting.
     */
    private Context context;
    @Nullable
    private SkuBean sku;     // 商品
    @Nullable
    private ContractBean contract;  // 合约

    public NewFollowOrderView(Context context) {
        this(context, null);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates the card layout into this ConstraintLayout itself. ButterKnife.bind must come
        // after the inflate so the @BindView fields resolve against the inflated children.
        inflate(getContext(), R.layout.layout_new_home_follow_card_item, this);
        ButterKnife.bind(this);
    }

    public void bind(final FollowOrderBean followOrder) {
        this.followOrder = followOrder;
        // sku and contract are looked up from their managers on every bind and may be null. Each
        // use below guards against null.
        sku = SkuManager.getInstance().getSkuById(followOrder.getSkuId());
        contract = ContractManager.getInstance().getContract(followOrder.getCommodityId());

        // Visibility depends only on app config, so onShowGainSquareChangeEvent can refresh it
        // without a rebind.
        refreshEarningsVisibility();

        Glide.with(context).load(followOrder.getProfilePhoto()).circleCrop().into(headPortrait);

        // When sku is null, the sku image and name are not touched and keep their previous
        // content.
        if (sku != null) {
            Glide.with(context)
                    .load(sku.getIconUrl())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                    .into(ivSkuImage);

            skuNameTv.setText(sku.getShopName());
        }

        userName.setText(followOrder.getNickname());
        commodityName.setText(contract != null ? contract.getShopName() : null);

        if (AppConfigManager.getInstance().isShowExamine()) {
            // The config flag picks between two pairs of strings. An openDirector of 1 counts as a
            // rise and any other value as a fall, here and for the text colour.
            deal.setText(followOrder.getOpenDirector() == 1 ? getContext().getString(R.string.buy_rise) : getContext().getString(R.string.buy_fall));
        } else {
            deal.setText(followOrder.getOpenDirector() == 1 ? getContext().getString(R.string.buy_rise_b) : getContext().getString(R.string.buy_fall_b));
        }
        deal.setTextColor(followOrder.getOpenDirector() == 1 ? getResources().getColor(R.color.chart_rise) : getResources().getColor(R.color.chart_fall));
        deal.getBackground().setLevel(ProfitLossFormatter.oppositeDirection(followOrder.getOpenDirector()));

        timeTv.setText(TimeUtils.formatShortRelativeTime(followOrder.getOpenDate()));
        // stripTrailingZeros followed by toPlainString prints 10.50 as 10.5, and 100 as 100 rather
        // than 1E+2.
        priceNumTv.setText(sku != null ? "定金" + sku.getPrePay().stripTrailingZeros().toPlainString() + "元" : null);
        // Both texts are set to null when the sku is unknown, even though the count comes from the
        // order.
        tvNumber.setText(sku != null ? "共" + followOrder.getNum() + "份" : null);
        multiUserLeaveIv.setImageLevel(followOrder.getLevel());
        // Seeds earnings from the cached price, if there is one; later prices arrive through
        // onPriceChange.
        updateEarnings(PriceManager.getInstance().getPrice(followOrder.getCommodityId()), earnings);

        customProfitLossProgressView.setOrderPrice(followOrder.getOpenPrice());
        // Point counts need the contract's minimum price unit, so without a contract they are not
        // set.
        if (contract != null) {
            customProfitLossProgressView.setSlPoint(ProfitLossFormatter.calcPointCount(followOrder.getSlPrice(), followOrder.getOpenPrice(), contract.getMinPriceUnit()));
            customProfitLossProgressView.setTpPoint(ProfitLossFormatter.calcPointCount(followOrder.getTpPrice(), followOrder.getOpenPrice(), contract.getMinPriceUnit()));
        }
        customProfitLossProgressView.setOpenDirector(followOrder.getOpenDirector());
        customProfitLossProgressView.setSlPrice(followOrder.getSlPrice());
        customProfitLossProgressView.setTpPrice(followOrder.getTpPrice());

        // Only a run of two or more wins is shown; a streak of 1 or 0 hides the label.
        if (followOrder.getWinStreak() > 1) {
            tvStreak.setVisibility(View.VISIBLE);
            tvStreak.setText(getResources().getString(R.string.wins_streak, followOrder.getWinStreak()));
        } else {
            tvStreak.setVisibility(View.GONE);
        }

        updateFollowers(followOrder.getFollowList(), followOrder.getFollowCount(), followOrder.getPointBack());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment, so a detached card gets no events, and
        // register and unregister stay paired across repeated attach and detach.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(final PriceChangeEvent event) {
        // Events can arrive before bind has run, hence the null check.
        if (followOrder == null || event == null) return;
        // Every attached card receives every price event; only those whose contract code equals
        // this order's commodity id are used.
        if (!followOrder.getCommodityId().equals(event.getPrice().getContractCode())) return;
        updateEarnings(event.getPrice(), earnings);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGainSquareChangeEvent(final GainSquareChangeEvent event) {
        // Re-reads only visibility; the earnings text is left as it is.
        refreshEarningsVisibility();
    }

    private void refreshEarningsVisibility() {
        boolean isHomeVisible = AppConfigManager.getInstance().isHomeVisible();
        earnings.setVisibility(isHomeVisible ? VISIBLE : GONE);
        earningsLabelTv.setVisibility(isHomeVisible ? VISIBLE : GONE);
    }

    private void updateFollowers(List<UserBean> followers,
                                 int followCount,
                                 int pointBack) {
        // A null or empty list hides the line whatever followCount is. With followers present, a
        // followCount above 3 picks the "more" string (4 does, 3 does not); both strings are
        // formatted with followCount and pointBack.
        if (followers != null && !followers.isEmpty()) {
            String followUserText = getResources().getString(
                    followCount > 3 ? R.string.hoem_follow_order_user_string_more :
                            R.string.home_follow_order_user_string, followCount, pointBack);
            followUserTv.setText(followUserText);
            followUserTv.setVisibility(View.VISIBLE);
        } else {
            followUserTv.setVisibility(View.GONE);
        }
    }

    private void updateEarnings(@Nullable IPriceBean price, TextView earning) {
        if (price == null || followOrder == null) return;
        // latestPrice is parsed from the display string and drives the progress bar, while the
        // amount below uses getLatestPrice directly.
        BigDecimal latestPrice = new BigDecimal(price.getLatestPriceDisplay());

        BigDecimal openPrice = followOrder != null ? followOrder.getOpenPrice() : BigDecimal.ZERO;
        if (sku != null) {
            // Profit/loss from direction, open price and latest price, scaled by the order's unit
            // count and the sku weight. Without a sku the earnings text is not updated.
            BigDecimal yuanAmount = ProfitLossFormatter.calcAmount(
                    ProfitLossFormatter.calcProfitLoss(followOrder.getOpenDirector(),
                            followOrder.getOpenPrice(), price.getLatestPrice()),
                    followOrder.getNum(), sku.getWeight());
            earning.setText(ProfitLossFormatter.formatYuanAmount(context, yuanAmount));
        }
        // Example: latest 105.5, open 100, min unit 0.5: the difference of 5.5 gives 11 points. A
        // difference of -1.3 gives -2.6, which DOWN truncates toward zero to -2.
        BigDecimal floatPrice = latestPrice.subtract(openPrice);
        // Stays at 0 points when there is no contract.
        BigDecimal contractPrice = new BigDecimal(0);
        if (contract != null) {
            contractPrice = floatPrice.divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
        }
        customProfitLossProgressView.setPriceAndPoints(latestPrice, contractPrice.intValue());

    }

    @OnClick({2131363597, 2131362952, 2131362604, 2131362065, 2131361996, 2131362229, 2131362623})
    public void onViewClicked(View v) {
        if (followOrder == null) {
            return;
        }
        // Ids not matched by a case do nothing.
        switch (v.getId()) {
            case R.id.quotation_tv:
                MainActivity.navigateToQuotation("tab_quotation", followOrder.getCommodityId(), "");
                // The product events are logged only when the contract is known.
                if (contract != null) {
                    final Map<String, String> product = new HashMap<String, String>() {{
                        put("product", contract.getShopName());
                    }};
                    UmengEventTracker.logEventWithParams(getContext(), "follow_order_quotation_click", product);
                    EventLogger.logEventWithParam("行情", "product_name", contract.getShopName());
                }
                break;
            case R.id.head_portrait_iv:
            case R.id.user_name_tv:
                // The avatar and the name both open the trader's info page.
                MasterInfoActivity.launch(followOrder.getUserId());
                UmengEventTracker.logEvent(getContext(), "follow_order_userinfo_click");
                EventLogger.logEventWithParam("牛人信息", "user_id", followOrder.getUserId());
                break;
            case R.id.to_buy_tv:
                // A logged-out user is sent to login and the click ends here, without logging the
                // events below.
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.launch("跟单-下单");
                    return;
                }
                // Following one's own order is refused with a toast.
                if (followOrder.getUserId().equals(UserManager.getInstance().getUser().getUserId())) {
                    ToastUtils.showText(getContext().getString(R.string.can_not_follow_self_tips));
                    return;
                }
                // A stored true skips the risk dialog; onNeverNotice stores it. Either dialog
                // button goes on to startFollow.
                if (PrefsUtils.getBoolean("is_show_risk_warning", false)) {
                    startFollow();
                } else {
                    // If the context is not a FragmentActivity, no dialog is shown and no follow
                    // starts, but the events below are still logged.
                    if (getContext() instanceof FragmentActivity) {
                        RiskWarningDialog.show(
                                ((FragmentActivity) (getContext())).getSupportFragmentManager(), new RiskWarningDialog.RiskWarningListener() {
                                    @Override
                                    public void onNeverNotice() {
                                        PrefsUtils.putBoolean("is_show_risk_warning", true);
                                        startFollow();
                                    }

                                    @Override
                                    public void onISee() {
                                        startFollow();
                                    }
                                });
                    }
                }
                // Logged once for each tap that passes the login and self checks, whether or not
                // the follow later goes through.
                UmengEventTracker.logEvent(getContext(), "follow_order_follow_click");
                EventLogger.logEventWithParam("跟单", "follow_id", followOrder.getTradeId());
                break;
        }
    }

    private void startFollow() {
        MarketStatusManager manager = MarketStatusManager.getInstance();
        // Hands the order to the market-status check with the FOLLOW_ORDER option. The callback
        // set next opens the dialog through onFollowStatusChanged.
        manager.checkTradeStatus(followOrder.getCommodityId(), MarketStatusOption.FOLLOW_ORDER, followOrder, getContext());
        manager.setTradeCallback((option, data) -> {
            onFollowStatusChanged(option, data);
        });
    }

    private void showPlaceOrderDialog() {
        // Locks the dialog to this order's direction and presets its quantity. Stop loss and take
        // profit are passed as distances from the open price: sl 95 with open 100 becomes 5, as
        // does sl 105, and null stays null.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(followOrder.getCommodityId())
                .option(CreateOrderDialogParams.Option.FOLLOW_ORDER)
                .followTradeId(followOrder.getTradeId())
                .skuId(followOrder.getSkuId())
                .openDirector(followOrder.getOpenDirector())
                .quantity(followOrder.getNum())
                .slPrice(followOrder.getSlPrice() == null ? null : followOrder.getSlPrice().subtract(followOrder.getOpenPrice()).abs())
                .tpPrice(followOrder.getTpPrice() == null ? null : followOrder.getTpPrice().subtract(followOrder.getOpenPrice()).abs())
                .directorEditable(Boolean.FALSE)
                .build();
        PlaceOrderDialog.start(getContext(), params);
    }

    /**
     * 处理交易状态变更
     *
     * @param option 交易选项
     */
    private void onFollowStatusChanged(MarketStatusOption option, Object data) {
        // Both arguments are ignored, so every callback opens the dialog.
        showPlaceOrderDialog();
    }
}
