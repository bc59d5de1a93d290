/*
 * Shows the portrait detail page for one contract. The intent's code, channel and SKU position are
 * read before creation, a QuotationDetailsFragment is attached to the container, and the contract
 * is opened in it on the first start. The fragment reports prices and contract changes back
 * through two listener interfaces, which update the title, the price line and the market-closed
 * label. An empty channel selects a plain contract and the quotation tab; a channel selects a
 * sub-contract and the transaction tab. Results from the landscape screen and market-status events
 * reload or refresh the same state.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.AbPriceBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.App;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.event.MarketStatusEvent;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.fragment.QuotationDetailsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Portrait quotation detail of one contract (or of a contract within a channel): title with the
 * latest price, the charts of QuotationDetailsFragment, and a button to the trading screens.
 */
@Route(path = "/quotation/detail")
public class QuotationDetailsActivity extends BaseActivity
        implements BaseQuotationDetailFragment.PriceListener, BaseQuotationDetailFragment.ContractListener {
    /**
     * Intent keys; the SKU position reads back as -1 when it is absent.
     */
    public static final String CONTRACT_CODE_EXTRA = "contract_code";
    public static final String CHANNEL_EXTRA = "channel";
    public static final String SKU_POSITION_EXTRA = "sku_position";

    public String contractCode;
    public String channel;
    public int skuPosition;

    private QuotationDetailsFragment detailFragment;
    private TextView mTitleTv;
    private TextView mPriceTv;
    private TextView mMarketClosedTv;
    private TextView mPlaceOrderTv;
    /**
     * Guards the first-start load so coming back to the screen does not reopen the contract.
     */
    private boolean loaded;

    /**
     * -1 means no SKU was chosen, the same value readIntent uses as its default.
     */
    public static void openContract(String contractCode) {
        start(contractCode, null, -1);
    }

    /**
     * position: the SKU chosen in the list; kept for the trading screen.
     */
    public static void openContractAt(String contractCode, int position) {
        start(contractCode, null, position);
    }

    public static void openContractWithChannel(String contractCode, String channel) {
        start(contractCode, channel, -1);
    }

    /**
     * A null channel reads back as null from the extra, which TextUtils.isEmpty treats as a plain
     * contract.
     */
    private static void start(String contractCode, String channel, int position) {
        Context context = App.getContext();
        Intent intent = new Intent(context, QuotationDetailsActivity.class);
        intent.putExtra(CONTRACT_CODE_EXTRA, contractCode);
        intent.putExtra(CHANNEL_EXTRA, channel);
        intent.putExtra(SKU_POSITION_EXTRA, position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quotation_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are set before any of the base
        // class's creation steps run.
        readIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    private void readIntent(Intent intent) {
        // A null intent leaves the fields as they were.
        if (intent == null) return;
        contractCode = intent.getStringExtra(CONTRACT_CODE_EXTRA);
        channel = intent.getStringExtra(CHANNEL_EXTRA);
        skuPosition = intent.getIntExtra(SKU_POSITION_EXTRA, -1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv = findViewById(R.id.tv_title);
        mPriceTv = findViewById(R.id.tv_price);
        mMarketClosedTv = findViewById(R.id.tv_market_closed);
        mPlaceOrderTv = findViewById(R.id.tv_place_order);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mPlaceOrderTv.setOnClickListener(v -> onPlaceOrderClicked());

        // On recreation the manager has already restored the fragment, so it is reused rather than
        // added twice.
        if (savedInstanceState != null) {
            detailFragment = (QuotationDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (detailFragment == null) {
            detailFragment = new QuotationDetailsFragment();
            // commitNow attaches the fragment at once, so the listener setters and the later
            // openContract calls reach an added fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, detailFragment).commitNow();
        }
        // Listeners are set on every creation, including for a restored fragment, because they
        // refer to this activity instance.
        detailFragment.setPriceListener(this);
        detailFragment.setContractListener(this);
    }

    /**
     * The fragment's views exist from the first start on, so the contract is opened then.
     */
    @Override
    public void onStart() {
        super.onStart();
        // loaded is never reset, so later starts keep what is already shown.
        if (!loaded) {
            loaded = true;
            // A null line type leaves the period choice to the fragment.
            loadQuotation(null);
        }
    }

    private void loadQuotation(LineType lineType) {
        // Example: openContract("X") has no channel, so the fragment opens X and the button reads
        // "place an order"; with a channel it opens the sub-contract and reads "head to trading
        // floor".
        if (TextUtils.isEmpty(channel)) {
            detailFragment.openContract(contractCode, lineType);
            mPlaceOrderTv.setText(R.string.place_an_order);
        } else {
            detailFragment.openSubContract(contractCode, channel, lineType);
            mPlaceOrderTv.setText(R.string.head_to_trading_floor);
        }
        // Whatever its label, the button shows only when trading is enabled in the app config.
        mPlaceOrderTv.setVisibility(AppConfigManager.getInstance().isShowTrade() ? View.VISIBLE : View.GONE);
    }

    private void onPlaceOrderClicked() {
        // Plain contracts go to the quotation tab with this contract, channel contracts to the
        // transaction tab; this screen closes either way.
        if (TextUtils.isEmpty(channel)) {
            MainActivity.navigateToQuotation(MainActivity.TAB_QUOTATION_TAG, contractCode, null);
        } else {
            MainActivity.navigateToTab("tab_transaction");
        }
        finish();
    }

    @Override
    public void onPriceUpdated(AbPriceBean abPriceBean) {
        mTitleTv.setText(abPriceBean.getContractName());
        // Joins the display-formatted latest price and change rate with two spaces.
        mPriceTv.setText(abPriceBean.getLatestPriceDisplay() + "  " + abPriceBean.getChangeRateDisplay());
    }

    @Override
    public void onContractChanged(String contractCode) {
        refreshMarketStatus();
    }

    private void refreshMarketStatus() {
        // The closed label needs trading to be enabled and the contract to be outside trade time,
        // so with trading off it stays hidden.
        boolean closed = AppConfigManager.getInstance().isShowTrade()
                && !MarketStatusManager.getInstance().isInTradeTime(contractCode);
        mMarketClosedTv.setVisibility(closed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new extras and reloads at once, without the onStart guard.
        readIntent(intent);
        loadQuotation(null);
    }

    /**
     * Back from the landscape screen: follow the contract and period chosen there, and pass on
     * an order it asked for.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled results and results without data are ignored.
        if (requestCode != BaseQuotationDetailFragment.REQUEST_FULL_SCREEN || resultCode != RESULT_OK || data == null) {
            return;
        }
        String code = data.getStringExtra(QuotationDetailsLandActivity.CONTRACT_CODE_EXTRA);
        // The channel is only taken together with a new code, so a result without a code keeps
        // both; with a code, a missing channel becomes null and selects the plain-contract path.
        if (!TextUtils.isEmpty(code)) {
            contractCode = code;
            channel = data.getStringExtra(QuotationDetailsLandActivity.CHANNEL_EXTRA);
        }
        // Every accepted result reloads with the landscape screen's period, even when the contract
        // did not change.
        loadQuotation((LineType) data.getSerializableExtra(QuotationDetailsLandActivity.LINE_TYPE_EXTRA));
        PlaceOrderEvent event = (PlaceOrderEvent) data.getSerializableExtra(QuotationDetailsLandActivity.PLACE_ORDER_EVENT_EXTRA);
        if (event != null) {
            // An order asked for on the landscape screen is posted on the event bus from here.
            EventBus.getDefault().post(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent event) {
        // Events for other contracts are ignored, and a null contractCode matches none.
        if (contractCode != null && contractCode.equals(event.getContractCode())) {
            refreshMarketStatus();
        }
    }
}
