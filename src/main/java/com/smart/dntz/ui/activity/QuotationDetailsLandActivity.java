/*
 * Shows one contract's quotation in landscape, hosting a detail fragment that pushes price updates
 * and contract changes back through listener callbacks. onCreate reads contractCode, channel and
 * lineType from the launching intent. loadQuotation then opens either a plain contract or a
 * channel sub-contract. It also sets noChannel, which later decides whether the place-order button
 * opens an in-place order dialog or switches the main screen's tab. Choosing another commodity
 * re-launches the same route, and onNewIntent re-reads the extras and reloads. Every finish hands
 * the contract, channel, the fragment's line type and any received order event back as an OK
 * result.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.AbPriceBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.LandOrderCreateDialog;
import com.smart.dntz.ui.dialog.QuotCommodityListDialog;
import com.smart.dntz.ui.fragment.QuotationDetailsLandFragment;
import com.smart.dntz.widge.QuotationLandPriceView;

import com.smart.dntz.event.MarketStatusEvent;
import com.smart.dntz.event.TabChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * This route string is repeated in start and startWithContract, so all three must change together.
 */
@Route(path = "/quotation/detail/land")
public class QuotationDetailsLandActivity extends BaseActivity
        implements BaseQuotationDetailFragment.PriceListener, BaseQuotationDetailFragment.ContractListener,
        QuotCommodityListDialog.CommodityListListener {

    @BindView(R.id.iv_more_contract) public ImageView mMoreContractIv;
    @BindView(R.id.iv_close) public ImageView mCloseIv;
    @BindView(R.id.tv_name) public TextView mNameTv;
    @BindView(R.id.tv_market_closed) public TextView mMarketClosedTv;
    @BindView(R.id.view_quotation_land_price) public QuotationLandPriceView mQuotationLandPriceView;
    @BindView(R.id.tv_highest_price) public TextView mHighestPriceTv;
    @BindView(R.id.tv_today_price) public TextView mTodayPriceTv;
    @BindView(R.id.tv_lowest_price) public TextView mLowestPriceTv;
    @BindView(R.id.tv_pre_price) public TextView mPrePriceTv;
    @BindView(R.id.tv_place_order) public TextView mPlaceOrderTv;

    /**
     * These keys are used both for the launch extras and for the result intent built in finish, so
     * a caller reads its result with the same constants.
     */
    public static final String CONTRACT_CODE_EXTRA = "contract_code";
    public static final String CHANNEL_EXTRA = "channel";
    public static final String LINE_TYPE_EXTRA = "line_type";
    public static final String PLACE_ORDER_EVENT_EXTRA = "place_order_event";

    public String contractCode;
    public String channel;
    public LineType lineType;
    // 没有channel时为true,下单时弹出横屏下单框
    public boolean noChannel;
    /**
     * Taken from the layout in initView and null before it; loadQuotation, the click handler and
     * finish all dereference it.
     */
    private QuotationDetailsLandFragment detailFragment;

    /**
     * Stays null until onPlaceOrderEvent fires, so a plain close returns a null event extra.
     */
    private PlaceOrderEvent placeOrderEvent;

    /**
     * Launches for a result with requestCode, so the caller receives the extras that finish puts
     * back.
     */
    public static void start(Activity activity, int requestCode, String contractCode, String channel,
            LineType lineType) {
        ARouter.getInstance().build("/quotation/detail/land")
                .withString(CONTRACT_CODE_EXTRA, contractCode)
                .withString(CHANNEL_EXTRA, channel)
                .withSerializable(LINE_TYPE_EXTRA, lineType)
                .navigation(activity, requestCode);
    }

    /**
     * Passes no channel and no line type, so the screen it opens takes the no-channel path and
     * lineType is null. It is used for commodity switching from inside this screen.
     */
    public static void startWithContract(String contractCode) {
        ARouter.getInstance().build("/quotation/detail/land").withString(CONTRACT_CODE_EXTRA, contractCode).navigation();
    }

    /**
     * Empty because nothing in this screen is injected.
     */
    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quotation_land_details;
    }

    /**
     * initView must run before loadQuotation, because loadQuotation calls into the fragment that
     * initView looks up.
     */
    @Override public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        loadQuotation();
    }

    /**
     * A null intent leaves all three fields unchanged. Otherwise each field is overwritten even
     * when its extra is absent: an intent from startWithContract("X") sets channel and lineType to
     * null, so the next load uses openContract.
     */
    private void readIntent(Intent extras) {
        if (extras == null) return;
        contractCode = extras.getStringExtra(CONTRACT_CODE_EXTRA);
        channel = extras.getStringExtra(CHANNEL_EXTRA);
        lineType = (LineType) extras.getSerializableExtra(LINE_TYPE_EXTRA);
    }

    private void initView() {
        // The layout must declare this fragment id with this class, or the cast or the listener
        // calls below fail.
        detailFragment =
                (QuotationDetailsLandFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details_land);
        detailFragment.setPriceListener(this);
        detailFragment.setContractListener(this);
        mQuotationLandPriceView.setContractCode(contractCode);
        // An empty or null channel shows the commodity picker and the place-order label. With a
        // channel the picker is hidden and the button points to the trading floor instead.
        // initData runs this once, so a later onNewIntent does not change these.
        if (TextUtils.isEmpty(channel)) {
            mMoreContractIv.setVisibility(View.VISIBLE);
            mPlaceOrderTv.setText(getString(R.string.place_an_order));
        } else {
            mMoreContractIv.setVisibility(View.GONE);
            mPlaceOrderTv.setText(getString(R.string.head_to_trading_floor));
        }
        // Hides the fragment's own full-screen toggle on this landscape screen.
        detailFragment.mFullScreenIv.setVisibility(View.GONE);
    }

    /**
     * noChannel is recomputed on every load, so it always follows the channel of the latest intent
     * read.
     */
    private void loadQuotation() {
        if (TextUtils.isEmpty(channel)) {
            noChannel = true;
            detailFragment.openContract(contractCode, lineType);
        } else {
            noChannel = false;
            detailFragment.openSubContract(contractCode, channel, lineType);
        }
        // This only ever hides the button; nothing here shows it again.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            mPlaceOrderTv.setVisibility(View.GONE);
        }
    }

    private void onContractLoaded(String contractCode) {
    }

    /**
     * Fills the name, the price view and four labels from the bean's preformatted display strings,
     * each inserted into its string resource. The bean is used without a null check.
     */
    @Override public void onPriceUpdated(AbPriceBean inquiryEntity) {
        mNameTv.setText(inquiryEntity.getContractName());
        mQuotationLandPriceView.setPriceBean(inquiryEntity);
        mHighestPriceTv.setText(getString(R.string.highest_price, inquiryEntity.getHighestPriceDisplay()));
        mLowestPriceTv.setText(getString(R.string.lowest_price, inquiryEntity.getLowestPriceDisplay()));
        mTodayPriceTv.setText(getString(R.string.today_price, inquiryEntity.getOpenPriceDisplay()));
        mPrePriceTv.setText(getString(R.string.pre_price, inquiryEntity.getPreClosePriceDisplay()));
    }

    @OnClick({ R.id.iv_close, R.id.iv_more_contract, R.id.tv_place_order }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_more_contract:
                // Passes this activity as the dialog's listener, so a picked commodity comes back
                // through onCommoditySelected.
                QuotCommodityListDialog.show(getSupportFragmentManager(), contractCode, Gravity.START, this);
                break;
            case R.id.tv_place_order:
                // Without a channel the order dialog opens over this screen. With one, the main
                // screen switches to the transaction tab and a sticky TabChangeEvent(-1) is
                // posted, which EventBus keeps for subscribers that register later. This screen
                // stays open either way.
                if (noChannel) {
                    LandOrderCreateDialog.show(contractCode, getSupportFragmentManager());
                } else {
                    MainActivity.navigateToTab("tab_transaction");
                    EventBus.getDefault().postSticky(new TabChangeEvent(-1));
                }
                break;
        }
    }

    /**
     * Works from the activity's contractCode field rather than the callback argument.
     */
    @Override public void onContractChanged(String contractCode) {
        refreshMarketStatus();
        onContractLoaded(this.contractCode);
    }

    /**
     * The closed label shows only when trading is enabled and the contract is outside trade time.
     * If trading is off, or the contract is in trade time, it is hidden.
     */
    private void refreshMarketStatus() {
        if (AppConfigManager.getInstance().isShowTrade() && !MarketStatusManager.getInstance()
                .isInTradeTime(contractCode)) {
            mMarketClosedTv.setVisibility(View.VISIBLE);
        } else {
            mMarketClosedTv.setVisibility(View.GONE);
        }
    }

    /**
     * Re-opens this route with the picked code instead of reloading directly. The analytics event
     * marks the switch as coming from full screen.
     */
    @Override public void onCommoditySelected(String contractCode) {
        startWithContract(contractCode);
        UmengEventTracker.logEventWithParam(this, "detail_contract_change_click", "isFullScreen", "TRUE");
    }

    /**
     * Reached from the close button and from onPlaceOrderEvent, and the result code is always
     * RESULT_OK. The line type is read from the fragment, so it can differ from the one the screen
     * was launched with.
     */
    @Override public void finish() {
        Intent intent = new Intent();
        intent.putExtra(CONTRACT_CODE_EXTRA, contractCode);
        intent.putExtra(CHANNEL_EXTRA, channel);
        intent.putExtra(LINE_TYPE_EXTRA, detailFragment.lineType);
        intent.putExtra(PLACE_ORDER_EVENT_EXTRA, placeOrderEvent);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * The intent is read before super.onCreate, so the fields are already set if the base class
     * builds the view and calls initData inside its onCreate.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        readIntent(getIntent());
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * setIntent is not called, so getIntent() still returns the first intent; only the fields
     * reflect the new one.
     */
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
        // 打开新的品种
        loadQuotation();
    }

    /**
     * Runs on the main thread. Any PlaceOrderEvent delivered while subscribed closes this screen
     * and returns the event to the caller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onPlaceOrderEvent(PlaceOrderEvent event) {
        placeOrderEvent = event;
        // 保存下单事件,在finish中回传
        finish();
    }

    /**
     * Only events for the shown contract refresh the label; while contractCode is null, every
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMarketStatusChangeEvent(MarketStatusEvent event) {
        if (contractCode != null && contractCode.equals(event.getContractCode())) {
            refreshMarketStatus();
        }
    }
}
