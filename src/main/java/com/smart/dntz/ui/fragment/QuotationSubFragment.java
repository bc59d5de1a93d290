/*
 * Shows a horizontal strip of priced contracts above a detail area, and lets the user pick a
 * contract and one of its SKUs, then buy rise, buy fall, place a pending order or close a
 * position. The injected presenter pushes results back through the view callbacks.
 * showCommodityPrices settles the selected contract, then fans out to loadContractDetails,
 * loadSkus and the follow-rate, market-status and button refreshes. contractCode,
 * selectedContractIndex, skus and selectedSkuIndex are shared across these steps, so initViews
 * must run before any presenter result arrives. Order actions go through MarketStatusManager,
 * whose trade callback opens PlaceOrderDialog with the parameters built here.
 */
package com.smart.dntz.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.DeviceUtils;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.widget.decoration.ScrollIndicatorDecoration;
import cn.calmebex.chart.ui.TLineChartFragment;
import cn.calmebex.chart.util.ScreenUtils;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AIJudgeBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.AgentType;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.task.HoldPositionTask;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.QuotationProductAdapter;
import com.smart.dntz.ui.adapter.SkuTypeSelectorAdapter;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.CancelOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationAIJudgeView;
import com.smart.dntz.widge.QuotationPriceInfoView;

import app.contract.GuessCommodityContract;
import app.di.QuotationListModule;
import com.smart.dntz.bean.AgentQuery;

import com.smart.dntz.di.component.DaggerQuotationSubComponent;

import com.smart.dntz.event.CouponsChangedEvent;
import com.smart.dntz.event.HoldPositionEvent;
import com.smart.dntz.event.MarketStatusEvent;
import com.smart.dntz.event.TabChangeEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.calmebex.chart.listener.ChartCallback;

/**
 * Serves as the presenter's view and as the price and contract listener of the embedded detail
 * fragment, registering itself on that fragment in initViews.
 */
public class QuotationSubFragment extends BaseFragment<QuotationListPresenter>
    implements GuessCommodityContract.GuessCommodityView,
    CancelOrderDialog.OnFinishListener, BaseQuotationDetailFragment.PriceListener, BaseQuotationDetailFragment.ContractListener {

  public static final String CHANNEL_KEY = "channel";
  public static final String POSITION_KEY = "position";
  public static final String CONTRACT_CODE_KEY = "contract_code";
  public static final String LINE_TYPE_KEY = "line_type";

  /**
   * Rewritten by onContractSelected, showCommodityPrices, navigateToOrder and
   * placeOrderForPosition; it is also the prefix of the per-contract saved-SKU preference key.
   */
  public String contractCode;     // 当前商品ID
  /**
   * When non-empty the screen runs in sub-contract mode: order buttons and the scroll view are
   * hidden, the trading-floor link is shown, and updateWebUrl does nothing.
   */
  public String contractSubCode;  // 子合约代码
  public LineType lineType;
  public ContractBean contract;

  private QuotationDetailsFragment fragment;
  private NewQuotationWebFragment webFragment;

  private SkuTypeSelectorAdapter skuTypeAdapter;
  public List<SkuBean> skus;
  /**
   * Index into skus, where -1 means nothing is selectable; loadSkus seeds it with 2 before
   * setupSkuTypes resolves it to a valid value.
   */
  public int selectedSkuIndex = 0;

  // 商品列表
  private QuotationProductAdapter quotationAdapter;
  /**
   * Position of contractCode within commodityPrices; showCommodityPrices resets it to 0 when it
   * falls outside a newly received list.
   */
  private int selectedContractIndex = 0;

  // 支持猜涨跌的商品
  private List<GuessCommodityBean> guessComms;

  @BindView(R.id.scroll_view)
  public NestedScrollView mScrollView;
  @BindView(R.id.cl_guess_rise_fall)
  public ConstraintLayout clGuessRiseFall;
  @BindView(R.id.layout_buttons)
  public View mButtonsLayout;
  @BindView(R.id.appBarLayout)
  public AppBarLayout mAppBarLayout;
  @BindView(R.id.collapsingToolbarLayout)
  public CollapsingToolbarLayout mCollapsingToolbarLayout;
  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout mCoordinatorLayout;
  @BindView(R.id.quotation_price_info_view)
  public QuotationPriceInfoView mQuotationPriceInfoView;
  @BindView(R.id.quotation_ai_judge_view)
  public QuotationAIJudgeView mQuotationAIJudgeView;
  @BindView(R.id.tv_to_trading_floor)
  public TextView mToTradingFloorTv;
  @BindView(R.id.btn_adsorption)
  public AdsorptionButton mAdsorptionBtn;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  private TLineChartFragment chartFragment;

  @Inject
  public QuotationListPresenter presenter;
  @Inject
  public HoldPositionTask holdPositionTask;

  private List<? extends CommodityPriceBean> commodityPrices;

  public boolean isSingleContract;
  /**
   * Tells the first onResume apart, because on that pass initData has just requested the prices.
   */
  private boolean resumedOnce = false;

  @BindView(R.id.tv_buy_rise)
  public TextView tvBuyRise; // 买涨
  @BindView(R.id.tv_buy_fall)
  public TextView tvBuyFall; // 买跌

  @BindView(R.id.sku_type_rv)
  public RecyclerView skuTypeRv;

  @BindView(R.id.tv_pending_order)
  public TextView tvPendingOrder;
  @BindView(R.id.tv_top_pending_order)
  public TextView tvTopPendingOrder;
  /**
   * Becomes true once details have been requested, so a price refresh for the same contract does
   * not reopen it.
   */
  private boolean requestedData = false;

  /**
   * Moves selectedContractIndex to the row whose code equals contractCode. If contractCode is not
   * in the list, the old index is kept and showCommodityPrices clamps it. Example: with six rows
   * and the code at row 3, the index becomes 3 and the strip scrolls there.
   */
  private void scrollToSelectedContract() {
    if (commodityPrices == null || contractCode == null) {
      return;
    }
    for (int i = 0; i < commodityPrices.size(); i++) {
      CommodityPriceBean commodityPriceBean = commodityPrices.get(i);
      if (commodityPriceBean.getContractCode().equals(contractCode)) {
        selectedContractIndex = i;
        recyclerView.scrollToPosition(i);
        return;
      }
    }
  }

  @Nullable
  private NewQuotationWebFragment getWebFragment() {
    if (webFragment != null) {
      return webFragment;
    }

    if (!isAdded()) {
      return null;
    }

    // Looking up by tag first reuses an instance restored after recreation, so a second copy is
    // not stacked into the container.
    final NewQuotationWebFragment oldFragment = (NewQuotationWebFragment)
        getChildFragmentManager().findFragmentByTag(NewQuotationWebFragment.class.getSimpleName());
    if (oldFragment != null) {
      return webFragment = oldFragment;
    }

    webFragment = new NewQuotationWebFragment();
    // The transaction is committed asynchronously, so callers defer work on the returned fragment;
    // see updateWebUrl.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.commodity_parameters_container, webFragment, NewQuotationWebFragment.class.getSimpleName())
        .commitAllowingStateLoss();

    return webFragment;
  }

  /**
   * Builds the SKU selector and resolves selectedSkuIndex. A saved SKU id wins; otherwise the
   * caller's value is kept; an out-of-range value falls back to 0. Null or empty input leaves the
   * index at -1, and the adapter is then not created.
   */
  private void setupSkuTypes(List<SkuBean> skus) {
    if (skus == null || skus.isEmpty()) {
      selectedSkuIndex = -1;
      return;
    }

    // sku
    skuTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    SnapHelper skuSnapHelper = new GravitySnapHelper(Gravity.START);
    skuSnapHelper.attachToRecyclerView(skuTypeRv);

    skuTypeAdapter = new SkuTypeSelectorAdapter(getContext(), contract);
    skuTypeAdapter.setOnItemClickListener((view, position) -> onSkuItemClick(position));
    skuTypeRv.setAdapter(skuTypeAdapter);
    skuTypeAdapter.setData(skus);

    // Key is the contract code followed by "sku"; for example contract A1 reads A1sku. An empty
    // result skips the restore loop.
    String selectedSkuId = PrefsUtils.getString(contractCode + "sku", "");
    int selectedSkuIndex = -1;
    if (this.skus != null && !selectedSkuId.isEmpty()) {
      for (int i = 0; i < this.skus.size(); i++) {
        if (selectedSkuId.equals(this.skus.get(i).getSkuId())) {
          selectedSkuIndex = i;
          break;
        }
      }
    }
    if (selectedSkuIndex != -1) {
      this.selectedSkuIndex = selectedSkuIndex;
    }
    // Trace: loadSkus seeds 2; with two SKUs and nothing saved, 2 >= 2 so the index becomes 0.
    // With five SKUs and a saved id at position 4, the index stays 4.
    if (this.skus.size() <= this.selectedSkuIndex || this.selectedSkuIndex < 0) {
      this.selectedSkuIndex = (this.skus.size() > 0) ? 0 : -1;
    }
    if (this.selectedSkuIndex >= 0) {
      skuTypeAdapter.setSelectedPosition(this.selectedSkuIndex);
      skuTypeRv.scrollToPosition(this.selectedSkuIndex);
    }

  }

  private void initViews() {
    // The setting selects which of the two label sets the rise and fall buttons show.
    if(AppConfigManager.getInstance().isShowExamine()){
      tvBuyRise.setText(getContext().getString(R.string.buy_rise));
      tvBuyFall.setText(getContext().getString(R.string.buy_fall));
    }else {
      tvBuyRise.setText(getContext().getString(R.string.buy_rise_b));
      tvBuyFall.setText(getContext().getString(R.string.buy_fall_b));
    }

    // 商品列表
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    // Draws the scroll indicator under the contract strip; spanCount 4 matches the four items
    // sized to fit across the screen below.
    RecyclerView.ItemDecoration headerRange = ScrollIndicatorDecoration.builder()
        .color(ContextCompat.getColor(getContext(), R.color.color_E3E3E5))
        .highlightColor(ContextCompat.getColor(getContext(),R.color.color_A3AFBF))
        .width(DensityUtils.dp(30.0f))
        .offset(DensityUtils.dp(12.0f))
        .height(DensityUtils.dp(2.0f))
        .spanCount(4)
        .build();
    recyclerView.addItemDecoration(headerRange);
    quotationAdapter = new QuotationProductAdapter(getContext());
    // Four items fill the screen minus 24dp of padding. With a 1080-pixel screen and dp(24f)
    // giving 72, each item is (1080 - 72) / 4 = 252 pixels wide.
    quotationAdapter.setItemWidth((ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp(24f)) / 4);
    recyclerView.setAdapter(quotationAdapter);
    quotationAdapter.setSelectedPosition(selectedContractIndex);

    // 详情
    fragment = (QuotationDetailsFragment) getChildFragmentManager().findFragmentById(R.id.fragment_quotation_details);
    fragment.setPriceListener(this);
    fragment.setContractListener(this);
    // While the chart is being touched, the coordinator is told not to intercept, so chart drags
    // are not taken over by app-bar scrolling.
    fragment.setChartCallback(new ChartCallback() {

      @Override
      public void onTouchStart() {
        if (mCoordinatorLayout != null) {
          mCoordinatorLayout.requestDisallowInterceptTouchEvent(true);
        }
      }

      @Override
      public void onTouchEnd() {
        if (mCoordinatorLayout != null) {
          mCoordinatorLayout.requestDisallowInterceptTouchEvent(false);
        }
      }

      @Override
      public void onTouchMove() {

      }
    });

    // Sets the initial layout from contractSubCode alone; updateTradingButtons later recomputes
    // the buttons from isSingleContract and the trade switch.
    if (TextUtils.isEmpty(contractSubCode)) {
      mButtonsLayout.setVisibility(View.VISIBLE);
      mToTradingFloorTv.setVisibility(View.GONE);
      mScrollView.setVisibility(View.VISIBLE);
    } else {
      mButtonsLayout.setVisibility(View.GONE);
      mToTradingFloorTv.setVisibility(View.VISIBLE);
      mScrollView.setVisibility(View.GONE);

      // 禁用AppBarLayout的拖动
      mAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
          // The method was renamed in API 16; older releases only have the deprecated name.
          if (Build.VERSION.SDK_INT >= 16) {
            mAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          } else {
            mAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }

          // The cast assumes the app bar's layout params carry an AppBarLayout.Behavior.
          AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)
              mAppBarLayout.getLayoutParams()).getBehavior();
          behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
              // 不允许拖动
              return false;
            }
          });
        }
      });
    }

    // At this point isSingleContract still has its default false, so this call returns without
    // requesting; the request happens once loadContractDetails has set the mode.
    refreshFollowRate(contractCode);

    updateAdsorptionButton();

    quotationAdapter.setOnItemClickListener(this::onContractSelected);
  }

  /**
   * The index is stored before the range check, so an invalid position still changes
   * selectedSkuIndex; a valid pick is also saved as the contract's preferred SKU and reloads the
   * web page.
   */
  private void onSkuItemClick(int position) {
    selectedSkuIndex = position;
    if (skus == null || position < 0 || position >= skus.size()) {
      return;
    }

    SkuBean sku = skus.get(selectedSkuIndex);
    PrefsUtils.putString(contractCode + "sku", sku.getSkuId());
    updateWebUrl(sku.getSkuId());

    // The double-brace initializer creates an anonymous HashMap subclass holding one entry.
    Map<String, String> params = new HashMap<String, String>() {{
      put("shopName", sku.getShopName());
    }};
    UmengEventTracker.logEventWithParams(getContext(), "trade_product_sku_click", params);
    AnalyseHelper.recordTimes(AnalyseHelper.skuTimesKey(sku.getCommodityId(), position));
    EventLogger.logEventWithParam("SKU", "skuName", sku.getShopName());
  }

  /**
   * Re-selecting the current row or tapping before prices arrive does nothing. Otherwise it
   * repeats the same refresh sequence as showCommodityPrices for the new contract, except that
   * details always reload.
   */
  private void onContractSelected(View itemView, int position) {
    if (position == quotationAdapter.getSelectedPosition() || commodityPrices == null) {
      return;
    }

    quotationAdapter.setSelectedPosition(position);
    selectedContractIndex = position;
    contractCode = quotationAdapter.getItem(position).getContractCode();

    updateGuessVisibility(contractCode);
    refreshFollowRate(contractCode);
    refreshMarketStatus();
    updateTradingButtons();
    loadSkus(contractCode);
    updateAdsorptionButton();
    loadContractDetails();
    AnalyseHelper.recordTimes(AnalyseHelper.quotationTimesKey(contractCode));
  }

  private void hideAdsorptionButton() {
    mAdsorptionBtn.setVisibility(View.GONE);
  }

  /**
   * Runs as the trade callback; arg is the CreateOrderDialogParams that was passed to
   * checkTradeStatus, cast back here.
   */
  private void onOrderOptionSelected(CreateOrderDialogParams.Option option, MarketStatusOption tradeStatus, Object arg) {
    CreateOrderDialogParams params = (CreateOrderDialogParams) arg;
    PlaceOrderDialog.start(getContext(), params);

    UmengEventTracker.logEventWithParam(getContext(), "detail_order_click", "type", option.name());
  }

  private static void setFragmentUrl(NewQuotationWebFragment fragment, String url) {
    fragment.setUrl(url);
  }

  private void openPlaceOrderForPosition(HoldPositionBean holdPositionBean, MarketStatusOption tradeStatus, Object arg) {
    // Stop-loss and take-profit are sent as absolute distances from the hold price. Example: hold
    // 100, stop 95, target 110 give 5 and 10. Null values stay null.
    CreateOrderDialogParams params = CreateOrderDialogParams.builder(holdPositionBean.getCommodityId())
        .option(CreateOrderDialogParams.Option.CREATE_ORDER)
        .skuId(holdPositionBean.getSkuId())
        .openDirector(holdPositionBean.getOpenDirector())
        .quantity(holdPositionBean.getNum())
        .slPrice(holdPositionBean.getSlPrice() == null ? null : holdPositionBean.getSlPrice().subtract(holdPositionBean.getHoldPositionPrice()).abs())
        .tpPrice(holdPositionBean.getTpPrice() == null ? null : holdPositionBean.getTpPrice().subtract(holdPositionBean.getHoldPositionPrice()).abs())
        .build();

    PlaceOrderDialog.start(getContext(), params);

  }

  /**
   * Guests are sent to login. With no valid SKU selected nothing happens; otherwise the chosen SKU
   * is remembered and the order goes through the market-status check.
   */
  private void placeOrderForSelectedSku(CreateOrderDialogParams.Option option, Integer openDirector) {
    if (!UserManager.getInstance().isLoggedIn()) {
      LoginActivity.navigateToLogin("行情-下单");
      return;
    }

    if (skus == null || selectedSkuIndex < 0 || selectedSkuIndex >= skus.size()) {
      return;
    }

    SkuBean sku = skus.get(selectedSkuIndex);
    PrefsUtils.putString(contractCode + "sku", sku.getSkuId());

    CreateOrderDialogParams params = CreateOrderDialogParams.builder(contractCode)
        .option(option)
        .openDirector(openDirector)
        .skuId(sku.getSkuId())
        .build();

    // checkTradeStatus receives the params and the callback gets them back as arg, where
    // onOrderOptionSelected opens the dialog.
    MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
    marketStatusManager.checkTradeStatus(contractCode, MarketStatusOption.CREATE_ORDER,
        params, getContext());
    marketStatusManager.setTradeCallback((tradeStatus, arg) ->
        onOrderOptionSelected(option, tradeStatus, arg));
  }

  /**
   * Opens a plain contract when there is no sub-code, or the sub-contract otherwise. The mode
   * recorded here drives updateTradingButtons and refreshFollowRate.
   */
  private void loadContractDetails() {
    requestedData = true;
    if (TextUtils.isEmpty(contractSubCode)) {
      this.isSingleContract = true;
      fragment.openContract(contractCode, lineType);
    } else {
      this.isSingleContract = false;
      fragment.openSubContract(contractCode, contractSubCode, lineType);
    }
  }

  /**
   * When trading is switched off, both the order buttons and the trading-floor link are hidden,
   * whatever the mode.
   */
  private void updateTradingButtons() {
    if (!AppConfigManager.getInstance().isShowTrade()) {
      mButtonsLayout.setVisibility(View.GONE);
      mToTradingFloorTv.setVisibility(View.GONE);
      return;
    }

    if (isSingleContract) {
      mButtonsLayout.setVisibility(View.VISIBLE);
      mToTradingFloorTv.setVisibility(View.GONE);
    } else {
      mButtonsLayout.setVisibility(View.GONE);
      mToTradingFloorTv.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The result is not read here; trade-time changes come back through onMarketStatusChangeEvent.
   */
  private void refreshMarketStatus() {
    if (AppConfigManager.getInstance().isShowTrade()) {
      MarketStatusManager.getInstance().isInTradeTime(contractCode);
    }
  }

  /**
   * Follow rates apply only in single-contract mode.
   */
  private void refreshFollowRate(String symbol) {
    if (!isSingleContract) {
      return;
    }
    FollowRateManager.getInstance().getFollowRate(symbol);
  }

  /**
   * Fills the SKU id into the trade-info URL template; sub-contract mode shows no web page.
   */
  private void updateWebUrl(String skuId) {
    if (!TextUtils.isEmpty(contractSubCode)) {
      return;
    }
    String url = String.format(ServerConfig.UrlPaths.newTradeInfoUrl, skuId);
    final NewQuotationWebFragment fragment = getWebFragment();
    if (fragment != null) {
      // Posting defers setUrl to a later main-thread turn, after the pending fragment transaction
      // has had a chance to run.
      mScrollView.post(() -> setFragmentUrl(fragment, url));
    }
  }

  private void updateAdsorptionButton() {
    if (contractCode != null) {
      mAdsorptionBtn.bindCommodity(contractCode);
    }
  }

  /**
   * Resets to the default layout first, so a missing symbol or empty guess list always leaves the
   * guess panel hidden and the bottom pending-order button shown.
   */
  private void updateGuessVisibility(String symbol) {
    // 默认状态
    tvTopPendingOrder.setVisibility(View.GONE);
    tvPendingOrder.setVisibility(View.VISIBLE);
    clGuessRiseFall.setVisibility(View.GONE);

    if (symbol == null) {
      return;
    }
    if (guessComms == null || guessComms.isEmpty()) {
      return;
    }

    // 是否为支持的商品
    for (GuessCommodityBean commodityBean : guessComms) {
      // Guess items carry a numeric id, compared as text with the contract code; a match swaps the
      // pending-order button to the top and shows the guess panel.
      if (String.valueOf(commodityBean.getId()).equals(symbol)) {
        // 切换选中的状态
        tvTopPendingOrder.setVisibility(View.VISIBLE);
        tvPendingOrder.setVisibility(View.GONE);
        clGuessRiseFall.setVisibility(View.VISIBLE);

        return;
      }
    }
  }

  /**
   * Asks the presenter for trade advice on the current contract, keyed by device id, in blocking
   * mode. The answer arrives in showAiJudgeStart and showAiJudges.
   */
  private void requestAiJudges() {
    if (contractCode == null) {
      return;
    }

    // The inputs are the contract code, no second value, and 3.
    final AgentQuery.Inputs request = new AgentQuery.Inputs(contractCode, null, 3);
    final String traderNo = DeviceUtils.getDeviceId();
    final String questions = request.asString();
    final String streaming = "blocking";
    final String agentType = AgentType.TRADE_ADVICE.getKey();
    presenter.requestAiJudge(traderNo, questions, streaming, agentType);
  }

  /**
   * Replaces the SKU list for the contract, resolves the selection and points the web page at the
   * chosen SKU before requesting AI advice.
   */
  public void loadSkus(String contractCode) {
    selectedSkuIndex = 2;
    skus = SkuManager.getInstance().getSkusByWeightAndPrepay(contractCode, null, null);
    setupSkuTypes(skus);
    // setupSkuTypes leaves the index at -1 for a null or empty list, which keeps skus.get from
    // being reached here.
    if (selectedSkuIndex >= 0) {
      updateWebUrl(skus.get(selectedSkuIndex).getSkuId());
    }

    requestAiJudges();
  }

  @Override
  public void onPriceUpdated(AbPriceBean priceBean) {
    mQuotationPriceInfoView.bindPriceInfo(priceBean);
  }

  @Override
  public void onContractChanged(String contractCode) {

  }

  // ------------------------------------------行情接口------------------------------------------

  /**
   * 导航转发
   */
  public void navigateToOrder(String contractCode, String direction) {
    // contractCode is overwritten before the login check, so even a redirected guest changes the
    // current contract.
    this.contractCode = contractCode;
    if (!UserManager.getInstance().isLoggedIn()) {
      LoginActivity.navigateToLogin("行情-导航");
      return;
    }

    // Direction "1" means rise; any other non-empty text is sent as direction 2.
    if (direction == null || TextUtils.isEmpty(direction)) {
      return;
    }

    CreateOrderDialogParams params = CreateOrderDialogParams.builder(this.contractCode)
        .option(CreateOrderDialogParams.Option.CREATE_ORDER)
        .openDirector(direction.equals("1") ? 1 : 2).build();

    MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
    marketStatusManager.checkTradeStatus(this.contractCode, MarketStatusOption.CREATE_ORDER,
        params, getContext());
    marketStatusManager.setTradeCallback(this::openPlaceOrderDialog);
  }

  private void openPlaceOrderDialog(MarketStatusOption tradeStatus, Object arg) {
    CreateOrderDialogParams params = (CreateOrderDialogParams) arg;
    PlaceOrderDialog.start(getContext(), params);
  }

  /**
   * Repeats an existing position: the hold bean is passed through the trade check, and the
   * callback rebuilds order params from it.
   */
  public void placeOrderForPosition(HoldPositionBean holdPositionBean) {
    this.contractCode = holdPositionBean.getCommodityId();
    MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
    marketStatusManager.checkTradeStatus(holdPositionBean.getCommodityId(),
        MarketStatusOption.CREATE_ORDER, holdPositionBean, getContext());
    marketStatusManager.setTradeCallback((tradeStatus, arg) ->
        openPlaceOrderForPosition(holdPositionBean, tradeStatus, arg));
  }

  /**
   * 接收展示商家商品列表
   */
  @Override
  public void showCommodityPrices(List<CommodityPriceBean> commodityPriceBeans) {
    // A null list is ignored; an empty list only replaces commodityPrices without touching the
    // strip or selection.
    if (commodityPriceBeans == null) {
      return;
    }

    this.commodityPrices = commodityPriceBeans;
    if (commodityPriceBeans.size() > 0) {
      // The previous code is kept so details reload only on the first request or a contract
      // change. Example: after a resume reload with the same contract at the same row, details are
      // not reopened, but SKUs and buttons still refresh.
      final String lastContractCode = contractCode;
      quotationAdapter.setData(commodityPriceBeans);
      quotationAdapter.setCoupons(UserManager.getInstance().getCoupons());
      quotationAdapter.notifyDataSetChanged();
      scrollToSelectedContract();
      // Needed when the old contract is gone and the list shrank. Example: index 5 with a
      // three-row list becomes 0, and contractCode becomes row 0's code.
      if (selectedContractIndex >= commodityPriceBeans.size()) {
        selectedContractIndex = 0;
      }
      quotationAdapter.setSelectedPosition(selectedContractIndex);
      contractCode = commodityPriceBeans.get(selectedContractIndex).getContractCode();

      updateGuessVisibility(contractCode);

      // 已请求过同一商品时不重复加载详情
      if (!requestedData || !TextUtils.equals(lastContractCode, contractCode)) {
        loadContractDetails();
      }
      refreshFollowRate(contractCode);
      refreshMarketStatus();
      updateTradingButtons();
      loadSkus(contractCode);
      updateAdsorptionButton();
    }
  }

  /**
   * 接收展示猜涨跌
   */
  @Override
  public void showGuessCommodities(List<GuessCommodityBean> list) {
    // Stores the list and re-evaluates the panel for the contract already selected, since this may
    // arrive before or after the prices.
    guessComms = list;
    updateGuessVisibility(contractCode);
  }

  @Override
  public void showAiJudgeStart() {
    mQuotationAIJudgeView.setVisibility(View.GONE);
  }

  @Override
  public void showAiJudges(List<AIJudgeBean> questions) {
    // An empty result hides the panel instead of showing an empty list.
    if (questions.isEmpty()) {
      mQuotationAIJudgeView.setVisibility(View.GONE);
    } else {
      mQuotationAIJudgeView.setVisibility(View.VISIBLE);
      mQuotationAIJudgeView.setQuestions(contractCode, questions);
    }
  }

  @Override
  public void onFinish() {
    // Called by the cancel-order dialog when it finishes, hiding the close-position button.
    mAdsorptionBtn.setVisibility(View.GONE);
  }

  // 优惠券更新
  public void updateCoupons(List<CouponBean> coupons) {
    // Coupon events can arrive before initViews has created the adapter.
    if (quotationAdapter == null) {
      return;
    }
    quotationAdapter.setCoupons(coupons);
    quotationAdapter.notifyDataSetChanged();
  }

  // ------------------------------------------行情接口------------------------------------------

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Injects presenter and holdPositionTask; the module receives this fragment as the view the
    // presenter reports to.
    DaggerQuotationSubComponent.builder()
        .appComponent(appComponent)
        .quotationListModule(new QuotationListModule(this))
        .build()
        .inject(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMarketStatusChangeEvent(MarketStatusEvent event) {
    // Events for other contracts are ignored.
    if (contractCode != null && contractCode.equals(event.getContractCode())) {
      refreshMarketStatus();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPositionChangeEvent(HoldPositionEvent event) {
    updateAdsorptionButton();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Skips the first resume, when initData has just requested prices; later resumes reload them.
    if (resumedOnce && presenter != null) {
      presenter.loadCommodityPrices();
    }
    resumedOnce = true;
    if (holdPositionTask != null) {
      // Polling runs from onResume until onStop.
      holdPositionTask.startPolling();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (holdPositionTask != null) {
      holdPositionTask.stopPolling();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateProgitInfoEvent(CouponsChangedEvent event) {
    // Reads the coupons from UserManager rather than from the event.
    updateCoupons(UserManager.getInstance().getCoupons());
  }

  @OnClick({R.id.rl_buy_rise, R.id.rl_buy_fall,
      R.id.tv_to_trading_floor,
      R.id.btn_adsorption,
      R.id.tv_pending_order, R.id.tv_top_pending_order, R.id.cl_guess_rise_fall})
  public void onViewClicked(View view) {
    // Rise and fall map to directions 1 and 2; both pending-order buttons place a HANG_ORDER with
    // direction 1.
    switch (view.getId()) {
      case R.id.rl_buy_rise: // 买涨

        placeOrderForSelectedSku(CreateOrderDialogParams.Option.CREATE_ORDER, 1);

        break;

      case R.id.rl_buy_fall: // 买跌


        placeOrderForSelectedSku(CreateOrderDialogParams.Option.CREATE_ORDER, 2);

        break;

      case R.id.tv_pending_order:  // 挂单
      case R.id.tv_top_pending_order:  // 挂单

        placeOrderForSelectedSku(CreateOrderDialogParams.Option.HANG_ORDER, 1);

        break;

      case R.id.tv_to_trading_floor:  // 跳转交易大厅
        MainActivity.navigateToTab("tab_transaction");
        // 通知底部导航栏联动切换
        EventBus.getDefault().postSticky(new TabChangeEvent(-1));
        break;

      case R.id.btn_adsorption: // 平仓
        // The dialog is given the current contract and a callback that hides the close-position
        // button.
        CancelOrderDialog.showDialog(contractCode, getActivity().getSupportFragmentManager(),
            this::hideAdsorptionButton);
        break;

      case R.id.cl_guess_rise_fall: // 猜涨跌
        AgentWebActivity.start(ServerConfig.UrlPaths.riseAndFallGuessUrl, null);
        UmengEventTracker.logEvent(view.getContext(), "detail_point_guess_click");
        break;

      default:
        break;
    }
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout must contain every bound view id, the detail fragment and the parameters
    // container.
    return inflater.inflate(R.layout.fragment_quotation_sub, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Views and listeners are set up before the presenter is asked for data, because
    // showCommodityPrices uses the adapter and detail fragment.
    initViews();
    presenter.loadCommodityPrices();
    presenter.checkShowGuess();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void setData(@Nullable Object data) {

  }

}
