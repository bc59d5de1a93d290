/*
 * Shows one shared trade of another user as a card and lets the viewer act on it. setData stores
 * the trade, looks up its SKU and contract, fills every label and seeds the latest-earnings text
 * from the cached price. While the view is attached, EventBus price events for the same commodity
 * refresh that text. Taps on the user, commodity or quotation areas open other screens and log an
 * analytics event. The follow button runs login, self-trade and risk-warning checks, then asks
 * MarketStatusManager to check trading status, whose callback opens the place-order dialog. Clicks
 * and price events do nothing until setData has been called.
 */
package com.smart.dntz.widge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.TimeUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.RiskWarningDialog;
import com.smart.dntz.utils.ProfitLossFormatter;

import com.smart.dntz.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowOrderView extends ConstraintLayout {

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_week_gain_rate)
    public TextView mWeekGainRateTv;
    @BindView(R.id.tv_win_streak)
    public TextView mWinStreakTv;
    @BindView(R.id.tv_latest_earnings)
    public TextView mLatestEarningsTv;


    @BindView(R.id.tv_rise_or_fall)
    public TextView mRiseOrFallTv;

    @BindView(R.id.tv_commodity_name)
    public TextView mCommodityNameTv;
    @BindView(R.id.tv_price_num)
    public TextView mPriceNumTv;
    @BindView(R.id.tv_time)
    public TextView mTimeTv;


    /**
     * Set together by setData. sku and contract come from manager lookups and may be null when
     * unknown, which the label and click code checks before use.
     */
    private SkuBean sku;
    private FollowOrderBean followOrder;
    private ContractBean contract;

    public FollowOrderView(@NonNull Context context) {
        super(context);
        init();
    }

    public FollowOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Binding must follow inflation because ButterKnife looks the ids up among the children that
     * inflate just added to this view.
     */
    private void init() {
        inflate(getContext(), R.layout.view_follow_order, this);
        ButterKnife.bind(this);
    }


    /**
     * Trade-status callback registered in requestFollowOrder. It ignores the option and payload
     * and opens the place-order dialog for the current trade.
     */
    private void onOrderCallback(MarketStatusOption option, Object o) {
        showPlaceOrderDialog();
    }

    /**
     * ProfitLossFormatter derives a profit-or-loss value from direction, open price and the given
     * latest price. calcAmount combines it with the trade quantity and the SKU weight, and the
     * result is shown as a yuan string. With no price, no trade or no SKU, the text is left as it
     * was.
     */
    @SuppressLint("WrongConstant")
    private void updateLatestEarnings(IPriceBean priceBean) {
        if (priceBean == null || followOrder == null || sku == null) {
            return;
        }

        BigDecimal profitLoss = ProfitLossFormatter.calcProfitLoss(followOrder.getOpenDirector(), followOrder.getOpenPrice(), priceBean.getLatestPrice());
        BigDecimal amount = ProfitLossFormatter.calcAmount(profitLoss, followOrder.getNum(), sku.getWeight());
        mLatestEarningsTv.setText(ProfitLossFormatter.formatYuanAmount(getContext(), amount));
    }


    /**
     * Paired with the unregister in onDetachedFromWindow, so a detached card stops receiving price
     * events and is no longer held by the event bus.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the label can be set directly. Price events reach every
     * attached card, so only an event whose contract code equals this trade's commodity id updates
     * the earnings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (followOrder == null || event == null || event.getBean() == null) {
            return;
        }

        if (!followOrder.getCommodityId().equals(event.getBean().getContractCode())) {
            return;
        }

        updateLatestEarnings(event.getBean());
    }


    /**
     * One handler for the four clickable areas, told apart by view id. Nothing happens before
     * setData has stored a trade.
     */
    @OnClick({
            R.id.ll_user_info,
            R.id.ll_commodity,
            R.id.tv_quotation,
            R.id.tv_follow_order,
    })
    public void onViewClick(View view) {

        if (followOrder == null) {
            return;
        }

        // Filled by whichever branch logs an analytics event; each branch puts a single key.
        final Map<String, String> params = new HashMap<String, String>() {};

        switch (view.getId()) {

            case R.id.ll_user_info:
                MasterInfoActivity.launch(followOrder.getUserId());
                params.put("nickname", followOrder.getNickname());
                UmengEventTracker.logEventWithParams(getContext(), "follow_order_userinfo_click", params);
                break;

            // The quotation button and the commodity row behave identically and log the same event
            // name. Both need a known contract and do nothing without one.
            case R.id.tv_quotation:
                if (contract == null) {
                    break;
                }
                //跳转到交易行情
                QuotationDetailsActivity.openContract(contract.getCommodityId());
                params.put("product", contract.getName());
                UmengEventTracker.logEventWithParams(getContext(), "follow_order_quotation_click", params);
                break;

            case R.id.ll_commodity:
                if (contract == null) {
                    break;
                }
                //跳转到交易行情
                QuotationDetailsActivity.openContract(contract.getCommodityId());
                params.put("product", contract.getName());
                UmengEventTracker.logEventWithParams(getContext(), "follow_order_quotation_click", params);
                break;

            // Login is checked first because the self-trade check reads the logged-in user's id. A
            // risk warning follows unless the user turned it off, and then the trade-status
            // request.
            case R.id.tv_follow_order:
                //校验登录
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("跟单-下单");
                    return;
                }

                //不能跟自己的单子
                if (followOrder.getUserId().equals(UserManager.getInstance().getUser().getUserId())) {
                    ToastUtils.showText(getContext().getString(R.string.can_not_follow_self_tips));
                    return;
                }

                //风险提示
                boolean isShowRisk = PrefsUtils.getBoolean("is_show_risk_warning", false);
                // The preference defaults to false, so the warning dialog keeps appearing until
                // the user picks never notice, which stores true. Either dialog button then
                // continues exactly as the else branch does. If the context is not a
                // FragmentActivity, no dialog can be shown and the click ends here.
                if (!isShowRisk) {
                    final Context context = getContext();
                    if (context instanceof FragmentActivity) {
                    RiskWarningDialog.show(((FragmentActivity) context).getSupportFragmentManager(), new RiskWarningDialog.RiskWarningListener() {
                        @Override
                        public void onNeverNotice() {
                            // Stored before proceeding so that later clicks go straight to
                            // requestFollowOrder.
                            PrefsUtils.putBoolean("is_show_risk_warning", true);
                            proceedFollowOrder(FollowOrderView.this);
                        }

                        @Override
                        public void onISee() {
                            proceedFollowOrder(FollowOrderView.this);
                        }
                    });}
                } else {
                    requestFollowOrder();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Static forwarder that lets the dialog listener reach the private requestFollowOrder of the
     * given card.
     */
    public static void proceedFollowOrder(FollowOrderView followOrderView){
        followOrderView.requestFollowOrder();
    }

    /**
     * Asks the shared MarketStatusManager whether the commodity can be traded as a follow order,
     * passing the trade and the context. It also registers onOrderCallback as the manager's trade
     * callback, and that callback leads to showPlaceOrderDialog.
     */
    private void requestFollowOrder() {
        MarketStatusManager manager = MarketStatusManager.getInstance();
        manager.checkTradeStatus(followOrder.getCommodityId(), MarketStatusOption.FOLLOW_ORDER, followOrder, getContext());
        manager.setTradeCallback(this::onOrderCallback);
    }

    /**
     * Pre-fills the order dialog from the shared trade with the direction locked. Stop-loss and
     * take-profit are passed as distances from the open price, not as prices: an open of 100.5
     * with a stop-loss of 98.0 gives 2.5. A missing level stays null.
     */
    private void showPlaceOrderDialog() {
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(followOrder.getCommodityId())
                .option(CreateOrderDialogParams.Option.FOLLOW_ORDER)
                .followTradeId(followOrder.getTradeId())
                .skuId(followOrder.getSkuId())
                .openDirector(followOrder.getOpenDirector())
                .quantity(followOrder.getNum())
                .slPrice(followOrder.getSlPrice() == null ? null : followOrder.getSlPrice().subtract(followOrder.getOpenPrice()).abs())
                .tpPrice(followOrder.getTpPrice() == null ? null : followOrder.getTpPrice().subtract(followOrder.getOpenPrice()).abs())
                .directorEditable(false)
                .build();
        PlaceOrderDialog.start(getContext(), params);
    }


    /**
     * The bean must not be null. The fields are assigned first because updateLatestEarnings reads
     * followOrder and sku. The week gain rate is rounded away from zero to a whole number, so
     * 12.31 shows as 13 and -12.31 as -13.
     */
    public void setData(FollowOrderBean followOrderBean) {
        this.followOrder = followOrderBean;
        this.sku = SkuManager.getInstance().getSkuById(followOrderBean.getSkuId());
        // A missing contract or SKU leaves the name or the price text empty. Trailing zeros of the
        // SKU prepayment are dropped, so 200.00 shows as 200.
        this.contract = ContractManager.getInstance().getContract(followOrderBean.getCommodityId());

        //更新用户头像
        Glide.with(this).load(followOrderBean.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);

        //更新用户昵称
        mNickNameTv.setText(followOrderBean.getNickname());

        //近一周收益率
        mWeekGainRateTv.setText(getResources().getString(R.string.week_gain_rate, followOrderBean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));

        //连胜场次
        if (followOrderBean.getWinStreak() > 1) {
            // A streak of 0 or 1 hides the label; a streak of 3 shows it with the count.
            mWinStreakTv.setVisibility(VISIBLE);
            mWinStreakTv.setText(getResources().getString(R.string.wins_streak, followOrderBean.getWinStreak()));
        } else {
            mWinStreakTv.setVisibility(GONE);
        }


        //显示最新收益
        updateLatestEarnings(PriceManager.getInstance().getPrice(followOrder.getCommodityId()));

        //显示涨或跌，背景色
        if (followOrder.getOpenDirector() == 1) {
            // Only direction 1 shows rise; every other value falls through to the fall text and
            // background.
            mRiseOrFallTv.setText(getContext().getString(R.string.rise));
            mRiseOrFallTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
        } else {
            mRiseOrFallTv.setText(getContext().getString(R.string.fall));
            mRiseOrFallTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
        }

        //显示商品名称
        mCommodityNameTv.setText(contract == null ? null : contract.getName());

        //商品数量
        mPriceNumTv.setText(sku == null ? null : getResources().getString(R.string.commodity_price_num_unit, sku.getPrePay().stripTrailingZeros().toPlainString(), followOrderBean.getNum()));

        //显示开仓时间
        mTimeTv.setText(TimeUtils.formatShortRelativeTime(followOrderBean.getOpenDate()));
    }
}
