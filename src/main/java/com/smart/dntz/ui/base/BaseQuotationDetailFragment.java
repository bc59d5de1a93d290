/*
 * Shows a quote detail screen: a tab strip of periods swaps one chart child fragment in a
 * container, a time-share chart for T_LINE or a K-line chart for any other period. openContract or
 * openSubContract sets the contract, rebuilds the tabs and requests a quote. showAbPrice stores
 * the quote and selects a tab, and selectLineType then places the chart and asks the presenter for
 * history. showKLines and showTimeLines fill the chart only if the response still matches the
 * current contract and period. EventBus price events then extend or amend the last point, trade
 * events show a short notice, and while resumed a pair is re-quoted every 30 s, with subclasses
 * supplying the periods, the K-line fragment and the T-line setup.
 */
package com.smart.dntz.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.bean.LineDataModel;

import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.SpanUtils;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.bean.TLineInfo;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.enums.EIndexParam;
import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.chart.ui.TLineChartFragment;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;
import cn.calmebex.quotation.bean.PriceBean;
import cn.calmebex.quotation.bean.TradeInfo;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.di.component.DaggerBaseQuotationDetailComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsLandActivity;
import com.smart.dntz.utils.PriceColorUtils;

import app.contract.KLineContract;

import com.smart.dntz.event.ChartIndexesChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import cn.calmebex.chart.listener.ChartCallback;
import cn.calmebex.chart.listener.ChartEventListener;
import cn.calmebex.chart.listener.IndexChangeListener;
import cn.calmebex.chart.listener.IndexParamProvider;
import cn.calmebex.chart.listener.ValueListener;

import app.di.BaseQuotationDetailModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.event.TradeInfoEvent;

/**
 * 动态K线图基类 - 所有K线详情页的公共逻辑
 * <p>
 * 子类需实现:
 * .setupLineTypes() 配置支持的周期
 * .createKLineFragment() 创建K线碎片
 * .bindTLineChart() 绑定 T 线图组件
 * <p>
 * 切换周期时复用已有的图表碎片
 */
public abstract class BaseQuotationDetailFragment extends BaseFragment<BaseQuotationDetailPresenter>
        implements KLineContract.KLineView,
        ValueListener,
        ChartEventListener,
        IndexChangeListener,
        IndexParamProvider {

    // ========== 常量 ==========
    public static final int REQUEST_FULL_SCREEN = 101;
    /**
     * These tags find an existing chart fragment in the child fragment manager, so switching
     * periods reuses it instead of creating a new one.
     */
    private static final String tTagName = "tag_t_fragment";
    private static final String kTagName = "tag_k_fragment";
    /**
     * Polling period for pair quotes; startRefresh makes the first request at once, then one every
     * 30 s.
     */
    private static final int REFRESH_INTERVAL_SECONDS = 30;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.tv_chart_data)
    public TextView mChartDataTv;
    @BindView(R.id.iv_full_screen)
    public ImageView mFullScreenIv;
    @BindView(R.id.fl_loading)
    public FrameLayout mLoadingFl;
    /**
     * All data requests go through this field, which is injected apart from the base class
     * presenter; see the members injector.
     */
    @Inject
    public BaseQuotationDetailPresenter mBaseQuotationDetailPresenter;

    // ========== 状态属性（子类可访问） ==========
    public boolean isSingleContract;   // 是否单合约（非套利）
    public String contractCode;        // 当前合约代码
    public String contractSubCode;     // 子合约代码（套利对另一端）
    /**
     * Filled only for single contracts; onPriceChange ignores ticks while it is null.
     */
    public ContractBean contract;      // 缓存的合约实体
    public LineType lineType;          // 当前K线周期
    /**
     * Null until the first matching quote arrives; tab selection is ignored until then, and
     * loadContract clears it on every switch.
     */
    public AbPriceBean abPriceBean;    // 行情报价快照

    // 所有配置的周期列表（由子类在 setupLineTypes() 中填充）
    private List<LineType> lineTypes = new ArrayList<>();
    // 当前周期对应的图表碎片
    private TLineChartFragment tLineFragment;
    private KChartFragment kLineFragment;
    /**
     * Set only after showTimeLines binds data for a contract, and cleared on reselect or reset, so
     * live ticks never extend a series loaded for another contract or not loaded yet.
     */
    private String lastTLineContractCode;      // 已绑定的 T线合约代码
    /**
     * Taken from the quote, or 2 when it has none; every price the info bar shows is scaled to it.
     */
    public int priceDecimalPlaces;             // 价格小数位数
    private Disposable refreshDisposable;      // 30秒自动刷新定时器
    private PriceListener priceListener;
    private ContractListener contractListener;
    private ChartCallback chartCallback;

    // 实时行情通知（手数、价格等简要播报）
    private Disposable noticeClearDisposable;
    /**
     * Non-null while a trade notice is on screen; further trade events are dropped until
     * onNoticeTimeout sets it back to null.
     */
    private StringBuilder priceNoticeText;                    // 辅助构造实时通知文本

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.fragment_quotation_details, container, false);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is built with this fragment, which implements KLineView.
        DaggerBaseQuotationDetailComponent.builder()
                .appComponent(appComponent)
                .baseQuotationDetailModule(new BaseQuotationDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化配置
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tab position indexes straight into lineTypes, because rebuildTabs adds one tab per
        // entry in list order.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selectLineType reads the previous close from abPriceBean, so without a quote the
                // selection is ignored and showAbPrice replays it later.
                if (abPriceBean == null) {
                    return;
                }
                // The lambda's lineType shadows the field; selectLineType is what updates the
                // field.
                LineType lineType = lineTypes.get(tab.getPosition());
                selectLineType(lineType);
                UmengEventTracker.logEventWithParam(getContext(), "detail_kline_tab_click", "type", lineType.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    // ========== 生命周期 ==========
    @Override
    public void onResume() {
        super.onResume();
        // 多合约定时刷新（每30秒拉一次报价）
        if (!isSingleContract) {
            // Single contracts are quoted once in loadContract; only pairs keep polling.
            startRefresh();
        }
        // Restarts the clear timer that onPause disposed, so a notice left on screen still gets
        // cleared.
        scheduleNoticeClear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both timers are disposed so no request or UI update runs while the fragment is paused.
        stopRefresh();
        cancelNoticeClear();
    }

    @Override
    public void killMyself() {
        // This and the next three overrides route to the KLineView default method rather than any
        // other inherited version.
        KLineContract.KLineView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        KLineContract.KLineView.super.hideLoading();
    }

    @Override
    public void launchActivity(Intent intent) {
        KLineContract.KLineView.super.launchActivity(intent);
    }

    @Override
    public void showLoading() {
        KLineContract.KLineView.super.showLoading();
    }

    /**
     * 重新构建 Tab 布局
     */
    private void rebuildTabs() {
        // The shared list is handed over as it is, not cleared here. Tabs are added unselected, so
        // no load starts until a quote arrives and showAbPrice selects one.
        setupLineTypes(lineTypes);
        mTabLayout.removeAllTabs();
        for (LineType lt : lineTypes) {
            mTabLayout.addTab(mTabLayout.newTab().setText(lt.getTag()), false);
        }
    }

    // ========== 数据加载 ==========

    @Override
    public void showKLines(List<KLineBean> klineList, String contractCode, LineType lineType) {
        // Drops late responses: after a quick period or contract switch, an older request can
        // answer after the newer one.
        if (this.lineType == null || this.lineType != lineType || !TextUtils.equals(contractCode, this.contractCode)) {
            return;
        }
        if (kLineFragment != null) {
            // Replaces the whole series with the converted beans at the current decimal places.
            kLineFragment.setKlineData(toKLineInfos(lineType, klineList), priceDecimalPlaces);
            kLineFragment.invalidateCharts();
            // 延迟关闭加载状态
            mLoadingFl.postDelayed(() -> hideLoadingView(), 100);
        }
    }

    /**
     * 显示历史分时线
     */
    @Override
    public void showTimeLines(List<TLineBean> timeLineList, String contractCode) {
        // Same stale-response guard as showKLines, limited to the time-share period.
        if (lineType == null || lineType != LineType.T_LINE || !TextUtils.equals(contractCode, this.contractCode)) {
            return;
        }
        if (tLineFragment != null) {
            tLineFragment.initLineData(toTLineInfos(timeLineList), priceDecimalPlaces);
            // Marks the series as bound to this contract, which lets onPriceChange start updating
            // it.
            lastTLineContractCode = contractCode;
            // 获取最新价格数据，通知创建线
            IPriceBean price = PriceManager.getInstance().getPrice(this.contractCode);
            if (price != null) {
                int priceColor = PriceColorUtils.getChangeColor(price);
                // Moves the latest-price line onto the freshly loaded series in its change colour.
                tLineFragment.showLimitLine(price.getLatestPriceDisplay(), priceColor);
            }
        }
        // Hidden even when no T-line fragment is held, so the loader does not stay visible.
        mLoadingFl.setVisibility(View.GONE);
    }

    /**
     * 显示行情报价
     * <p>
     * 1. 更新内部 abPriceBean 和价格精度
     * 2. 触发首次 Tab 选中（加载对应周期 K 线图）
     * 3. 通知价格监听器
     */
    @Override
    public void showAbPrice(AbPriceBean abPriceBean, String contractCode) {
        // A quote for any contract other than the current one is ignored, as can happen right
        // after a switch.
        if (abPriceBean == null || !TextUtils.equals(contractCode, this.contractCode)) {
            return;
        }
        // Stored before a tab is selected, because selectLineType reads its previous close as the
        // base price.
        this.abPriceBean = abPriceBean;
        // 更新价格精度
        this.priceDecimalPlaces = this.abPriceBean.getPriceDecimalPlace() != null ?
                this.abPriceBean.getPriceDecimalPlace().intValue() : 2;
        // 手动选中当前 lineType 对应的 Tab（触发 onTabSelected → selectLineType）
        int index = lineType == null ? 0 : lineTypes.indexOf(lineType);
        // indexOf returns -1 when the kept period is not among the rebuilt tabs, so the first tab
        // is used instead.
        if (index == -1) index = 0;
        // select() on the tab that is already selected only reaches onTabReselected, which does
        // nothing, so the load is started directly; otherwise select() fires onTabSelected.
        if (index == mTabLayout.getSelectedTabPosition()) {
            selectLineType(lineTypes.get(index));// 已经选中,手动强制触发
        } else {
            mTabLayout.getTabAt(index).select();
        }
        if (null != priceListener) {
            // Listeners get every matching quote, including each 30 s poll for a pair.
            priceListener.onPriceUpdated(abPriceBean);
        }
    }

    @Override
    public void onValueUnselected() {
        // Undoes onKLineSelected and onTLineSelected by hiding the info bar and showing the tabs;
        // the null checks cover a call after the views are unbound.
        if (mChartDataTv != null) {
            mChartDataTv.setVisibility(View.GONE);
        }
        if (mTabLayout != null) {
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIndexClick(EIndex eIndex) {
        UmengEventTracker.logEventWithParam(getContext(), "detail_index_click", "index", eIndex.name());
    }

    @Override
    public int getIndexParamValue(EIndexParam eIndexParam) {
        // Reads the saved value under the enum name, or the parameter's default when none was
        // stored.
        return PrefsUtils.getInt(eIndexParam.name(), eIndexParam.getDefaultVal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexesChangeEvent(ChartIndexesChangeEvent chartIndexesEvent) {
        // Only the K-line chart has indexes; while the time-share chart shows, kLineFragment is
        // null and the event is ignored.
        if (kLineFragment != null) {
            kLineFragment.refreshIndex(chartIndexesEvent.getIndexes());
        }
    }

    // ========== 行情通知 ==========

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        IPriceBean iPriceBean = event.getPriceBean();

        // contract is loaded only for single contracts, so a pair gets no live chart updates here;
        // ticks for other contracts are dropped.
        if (contract == null || lineType == null || iPriceBean == null || !contractCode.equals(iPriceBean.getContractCode())) {
            return;
        }
        // The T-line branch changes the series only once showTimeLines has bound it for the
        // current contract.
        if (LineType.T_LINE.getTag().equals(lineType.getTag())) {
            // 是分时图，更新价格
            if (tLineFragment != null && TextUtils.equals(lastTLineContractCode, contractCode)) {
                // 获取数据
                LineDataModel lineDataModel = tLineFragment.getDataModel();
                if (lineDataModel != null) {
                    List<TLineInfo> lineList = lineDataModel.getLineInfos();
                    if (lineList != null && lineList.size() > 0) {
                        TLineInfo last = lineList.get(lineList.size() - 1);
                        // The gap is in the units shared by getNow() and getTime(). With a period
                        // of 60000, a diff of 90000 appends a point, 30000 updates the last price,
                        // and 150000 or any negative diff is skipped.
                        long diff = iPriceBean.getNow() - last.time;
                        long time = lineType.getTime();
                        // 过滤，最后一个点和最新价之间必须在 interval * 2 之内
                        if (diff >= 0 && diff <= 2 * time) {
                            if (diff > time) {
                                // 超过一个周期的，需要新增一个点
                                TLineInfo newInfo = new TLineInfo(DateFormat.format(LineType.T_LINE.getDateFormat(), iPriceBean.getNow()).toString(), iPriceBean.getNow(),
                                        iPriceBean.getLatestPrice().floatValue());
                                // The point is added to the chart's own list, which
                                // updateLineInfos then pushes back.
                                lineList.add(newInfo);

                            } else {
                                last.cjprice = iPriceBean.getLatestPrice().floatValue();
                            }
                            tLineFragment.updateLineInfos(lineList);
                        }
                    }
                }

                int priceColor = PriceColorUtils.getChangeColor(iPriceBean);
                // The price line moves even when the tick fell outside the window and the series
                // was left unchanged.
                tLineFragment.showLimitLine(iPriceBean.getLatestPriceDisplay(), priceColor);
            }
        } else {
            // 是k线图，更新价格
            if (kLineFragment != null) {
                KLineData kLineChartModel = kLineFragment.getKlineData();
                if (kLineChartModel != null) {
                    List<KLineInfo> lineList = kLineChartModel.getKLineInfos();
                    if (lineList != null && lineList.size() > 0) {
                        KLineInfo last = lineList.get(lineList.size() - 1);
                        // Unlike the time-share branch there is no upper limit: any gap longer
                        // than one period starts a new candle, even if the periods in between had
                        // no ticks.
                        if (iPriceBean.getNow() - last.time > lineType.getTime()) {
                            // 超过一个周期的，需要新增一根K线
                            KLineInfo newInfo = new KLineInfo();
                            newInfo.date = DateFormat.format(lineType.getDateFormat(), iPriceBean.getNow()).toString();
                            // Aligns the candle to the start of its period by integer division:
                            // now 125000 with period 60000 gives 120000.
                            newInfo.time = iPriceBean.getNow() / lineType.getTime() * lineType.getTime();
                            // A new candle starts flat, with open, close, high and low all at the
                            // tick price.
                            newInfo.open = iPriceBean.getLatestPrice().floatValue();
                            newInfo.close = iPriceBean.getLatestPrice().floatValue();
                            newInfo.high = iPriceBean.getLatestPrice().floatValue();
                            newInfo.low = iPriceBean.getLatestPrice().floatValue();
                            lineList.add(newInfo);
                        } else {
                            // Within the period, the tick becomes the close and moves high or low
                            // only when it goes past them.
                            last.close = iPriceBean.getLatestPrice().floatValue();
                            if (last.high < iPriceBean.getLatestPrice().floatValue()) {
                                last.high = iPriceBean.getLatestPrice().floatValue();
                            }
                            if (last.low > iPriceBean.getLatestPrice().floatValue()) {
                                last.low = iPriceBean.getLatestPrice().floatValue();
                            }
                        }
                    }
                    // Pushed back even when the list was empty and nothing changed.
                    kLineFragment.setKlineData(lineList);
                }
            }
        }
    }

    /**
     * 接收实时成交通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(TradeInfoEvent event) {
        // Only one notice shows at a time: while one is on screen, new trade events are dropped,
        // not queued.
        if (event == null || event.getTradeInfo() == null || priceNoticeText != null) {
            return;
        }
        TradeInfo tradeInfo = event.getTradeInfo();
        priceNoticeText = new StringBuilder();
        priceNoticeText.append("「").append(tradeInfo.nickname).append("」");
        // openDirector 1 selects the current-price wording; every other value gets the
        // settlement-price wording.
        if (tradeInfo.openDirector == 1) {
            priceNoticeText.append("现价订购了");
        } else {
            priceNoticeText.append("结算价订购了");
        }
        priceNoticeText.append(tradeInfo.num + "手");
        priceNoticeText.append(tradeInfo.prepay.toPlainString() + "元");
        priceNoticeText.append(tradeInfo.displayName);
        // Starts the 3 s clear timer, but a timer already running is not restarted, so this notice
        // can clear in less than 3 s.
        scheduleNoticeClear(); // 延迟清除
        if (tLineFragment != null) {
            // Both charts get the text, but only the one for the current period is non-null.
            tLineFragment.setDescription(priceNoticeText.toString());
        }
        if (kLineFragment != null) {
            kLineFragment.setDescription(priceNoticeText.toString());
        }
    }

    /**
     * 切换到指定周期的图表
     */
    private void selectLineType(LineType lineType) {
        // Set before any request, so the stale-response guards in showKLines and showTimeLines
        // compare against the new period.
        this.lineType = lineType;
        // 展示加载状态
        mLoadingFl.setVisibility(View.VISIBLE);
        if (kLineFragment != null) {
            // Clears the old candles so the previous period's data does not show while the new one
            // loads.
            kLineFragment.resetCharts();
        }
        // 复用或创建图表碎片
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (lineType == LineType.T_LINE) {
            // A fragment the child manager still holds is reused before a new one is created.
            tLineFragment = (TLineChartFragment) childFragmentManager.findFragmentByTag(tTagName);
            if (tLineFragment == null) {
                // 首次加载T线图
                tLineFragment = TLineChartFragment.newInstance();
                // The listener and the subclass configuration are applied only to a new fragment;
                // a reused one keeps its earlier setup.
                tLineFragment.setChartListener(this);
                configureTLineChart(tLineFragment);
            }
            // 改为分时线图的时候，要先绘制线，再加载数据
            IPriceBean iPriceBean = PriceManager.getInstance().getPrice(contractCode);
            if (iPriceBean != null) {
                int priceColor = PriceColorUtils.getChangeColor(iPriceBean);
                tLineFragment.createLimitLine(iPriceBean.getLatestPriceDisplay(), priceColor);
            }
            // Needs a non-null abPriceBean, which both callers ensure.
            tLineFragment.setBasePrice(abPriceBean.getPreClosePriceDisplay()); // 绘制直线Y轴时，基准点使用昨结算价
            // 设置分时图总点数
            int range = 280;
            // Pairs use 280 points; a single contract uses the contract's count, or 1320 when the
            // contract was not found.
            if (isSingleContract) {
                range = contract != null ? contract.gettLineCount() : 1320;
            }
            tLineFragment.setVisibleRange(range);
            // Cleared so live ticks leave the series alone until showTimeLines binds fresh data.
            lastTLineContractCode = null;
            Fragment visibleFragment = childFragmentManager.findFragmentById(R.id.fl_container);
            // The replace runs only when another chart is showing, so choosing the same chart
            // again keeps its fragment and view.
            if (visibleFragment != tLineFragment) {
                // commitAllowingStateLoss lets the swap go through after the state was saved,
                // where commit() would throw.
                childFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, tLineFragment, tTagName)
                        .commitAllowingStateLoss();
            }
            // 请求后台拉取指定周期的分时图数据
            mBaseQuotationDetailPresenter.loadTLines(isSingleContract, contractCode);
            // Dropping the other chart's reference keeps price updates, notices and index events
            // aimed at the visible chart only.
            kLineFragment = null;
        } else {
            kLineFragment = (KChartFragment) childFragmentManager.findFragmentByTag(kTagName);
            if (kLineFragment == null) {
                // 首次加载K线图，由子类创建 Fragment 实例（可能是 KChartFragment 也可能是子类）
                kLineFragment = createKLineFragment();
                kLineFragment.setValueListener(this);
                kLineFragment.setIndexChangeListener(this);
                kLineFragment.setMarkerProvider(this);
            }
            Fragment visibleFragment = childFragmentManager.findFragmentById(R.id.fl_container);
            if (visibleFragment != kLineFragment) {
                childFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, kLineFragment, kTagName)
                        .commitAllowingStateLoss();
            }
            // 请求后台拉取指定周期的K线数据
            mBaseQuotationDetailPresenter.loadKLines(isSingleContract, contractCode, lineType);
            // Mirrors the T-line branch, so only the K-line chart stays referenced.
            tLineFragment = null;
        }
    }

    private void hideLoadingView() {
        mLoadingFl.setVisibility(View.GONE);
    }

    // ========== 图表交互回调 ==========

    @Override
    public void onKLineSelected(KLineInfo entry) {
        if (entry == null) {
            return;
        }
        // The info bar takes the tab strip's place until onValueUnselected swaps them back.
        mChartDataTv.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        SpannableStringBuilder styledText = new SpannableStringBuilder();
        SpanUtils.appendColorRes(getContext(), styledText, "开 ", R.color.content_color);
        SpanUtils.appendColorRes(getContext(), styledText, formatPrice(entry.open), R.color.title_color);
        SpanUtils.appendColorRes(getContext(), styledText, "  收 ", R.color.content_color);
        SpanUtils.appendColorRes(getContext(), styledText, formatPrice(entry.close), R.color.title_color);
        SpanUtils.appendColorRes(getContext(), styledText, "  高 ", R.color.content_color);
        SpanUtils.appendColorRes(getContext(), styledText, formatPrice(entry.high), R.color.title_color);
        SpanUtils.appendColorRes(getContext(), styledText, "  低 ", R.color.content_color);
        SpanUtils.appendColorRes(getContext(), styledText, formatPrice(entry.low), R.color.title_color);
        // Close is set as the last price and open as the previous close, so the rate shown is the
        // candle's own close-to-open change.
        PriceBean temp = new PriceBean();
        temp.setLa(BigDecimal.valueOf(entry.close));
        temp.setPc(BigDecimal.valueOf(entry.open));
        appendChangeRate(styledText, temp);
        mChartDataTv.setText(styledText);
    }

    @Override
    public void onTLineSelected(TLineInfo entry) {
        if (entry == null) {
            return;
        }
        mChartDataTv.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        SpannableStringBuilder styledText = new SpannableStringBuilder();
        SpanUtils.appendColorRes(getContext(), styledText, entry.date, R.color.content_color);
        styledText.append("  ");
        SpanUtils.appendColorRes(getContext(), styledText, formatPrice(entry.cjprice), R.color.title_color);
        // Without a quote there is no previous close, so the change rate is left out.
        if (abPriceBean != null) {
            PriceBean temp = new PriceBean();
            temp.setLa(BigDecimal.valueOf(entry.cjprice));
            // Time-share change is measured against the quote's previous close, not against the
            // first point.
            temp.setPc(abPriceBean.getPreClosePrice());
            appendChangeRate(styledText, temp);
        }
        mChartDataTv.setText(styledText);
    }

    /**
     * 追加涨跌幅文本到 SpannableStringBuilder
     */
    private void appendChangeRate(SpannableStringBuilder builder, PriceBean price) {
        if (price == null) {
            return;
        }
        SpanUtils.appendSpan(getContext(), builder,
                "  (" + price.getChangeRateDisplay() + ")",
                PriceColorUtils.getChangeColorWithFlat(price), 10);
    }

    @OnClick({
            R.id.iv_full_screen,
    })
    public void onViewClicked(View view) {
        // The landscape activity gets the same contract, sub-contract and period, and is started
        // with REQUEST_FULL_SCREEN so its result can be matched.
        if (view.getId() == R.id.iv_full_screen) {
            QuotationDetailsLandActivity.start(getActivity(), REQUEST_FULL_SCREEN, this.contractCode, this.contractSubCode, this.lineType);
            UmengEventTracker.logEvent(getContext(), "detail_full_screen_click");
        }
    }

    /**
     * 实时通知清除回调（定时 3 秒后触发）
     */
    private void onNoticeTimeout(Long aLong) throws Exception {
        // Setting the text to null lets trade notices through again.
        priceNoticeText = null;
        // 清除后恢复默认显示
        if (tLineFragment != null) {
            tLineFragment.setDescription("");
        }
        if (kLineFragment != null) {
            kLineFragment.setDescription("");
        }
    }

    // ========== 价格刷新定时器 ==========

    /**
     * 定时刷新回调（每 30 秒）
     */
    private void onRefreshTick(Long aLong) throws Exception {
        // Each tick requests the quote again, and showAbPrice then selects the current tab, which
        // reloads its chart history as well.
        requestData();
    }

    private void scheduleNoticeClear() {
        // A new timer starts only when none is pending, so repeated calls neither stack timers nor
        // push the deadline back.
        if (noticeClearDisposable == null || noticeClearDisposable.isDisposed()) {
            // Runs onNoticeTimeout once on the main thread after 3 seconds.
            noticeClearDisposable = Observable.timer(3, java.util.concurrent.TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onNoticeTimeout)
                    .subscribe();
        }
    }

    /**
     * 启动定时刷新（每30秒拉一次行情报价）
     */
    private void startRefresh() {
        if (refreshDisposable == null || refreshDisposable.isDisposed()) {
            // With an initial delay of 0, the first request goes out as soon as polling starts.
            refreshDisposable = Observable.interval(0, REFRESH_INTERVAL_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onRefreshTick)
                    .subscribe();
        }
    }

    /**
     * 取消实时通知清除定时器
     */
    private void cancelNoticeClear() {
        // Disposing before the timer fires leaves priceNoticeText set, and onResume then schedules
        // a new timer to clear it.
        if (noticeClearDisposable != null && !noticeClearDisposable.isDisposed()) {
            noticeClearDisposable.dispose();
        }
    }

    /**
     * 停止定时刷新
     */
    private void stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * 请求行情报价
     */
    public void requestData() {
        // A single contract is quoted by one code; a pair needs both codes.
        if (isSingleContract) {
            // 单个合约
            mBaseQuotationDetailPresenter.loadCommodityPrice(contractCode);
        } else {
            // 两个合约 - 套利
            mBaseQuotationDetailPresenter.loadContractPrice(contractCode, contractSubCode);
        }
    }

    public void setChartCallback(ChartCallback chartCallback) {
        this.chartCallback = chartCallback;
    }

    //  ---------- K线转换 -----------

    @NonNull
    private List<KLineInfo> toKLineInfos(LineType lineType, List<KLineBean> newData) {
        // Never returns null: null input gives an empty list.
        List<KLineInfo> lineInfos = new ArrayList<>();
        if (newData != null) {
            for (KLineBean bean : newData) {
                // The date label formats the bar time with the period's own format; open, close,
                // high and low are narrowed to float for the chart.
                lineInfos.add(new KLineInfo(DateFormat.format(lineType.getDateFormat(), bean.getT()).toString(),
                        bean.getT(), bean.getO().floatValue(),
                        bean.getC().floatValue(),
                        bean.getH().floatValue(),
                        bean.getL().floatValue()));
            }
        }
        return lineInfos;
    }

    public void setPriceListener(PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    public void openContract(String contractCode, LineType lineType) {
        // A null sub code marks a single contract.
        loadContract(contractCode, null, lineType);
    }

    public void openSubContract(String contractCode, String contractSubCode, LineType lineType) {
        loadContract(contractCode, contractSubCode, lineType);
    }

    private void loadContract(String contractCode, String contract, LineType lineType2) {
        this.contractCode = contractCode;
        this.contractSubCode = contract;
        // An empty or null sub code means a single contract; any other value is treated as a pair.
        if (TextUtils.isEmpty(contractSubCode)) {
            isSingleContract = true;
        } else {
            isSingleContract = false;
        }
        // A null period keeps the current one, which showAbPrice selects again, or it falls back
        // to the first tab.
        if (lineType2 != null) {
            this.lineType = lineType2;
        }
        if (isSingleContract) {
            // May be null when the manager has no such contract, and onPriceChange then skips live
            // updates.
            this.contract = ContractManager.getInstance().getContract(this.contractCode);
        } else {
            this.contract = null;
        }
        rebuildTabs();
        if (kLineFragment != null) {
            kLineFragment.resetCharts();
        }
        if (tLineFragment != null) {
            tLineFragment.resetChart();
        }
        lastTLineContractCode = null;
        // Clearing the quote blocks tab selection until the new contract's quote arrives through
        // showAbPrice.
        abPriceBean = null;
        if (null != contractListener) {
            contractListener.onContractChanged(this.contractCode);
        }
        if (isSingleContract) {
            // For a single contract one quote is enough to start the chart load; any pair polling
            // left from before is stopped.
            requestData();  // 单合约，拉去一次即可
            stopRefresh();
        } else {
            // Restarting the poll requests the new pair's quote at once.
            stopRefresh();
            startRefresh();
        }
    }

    /**
     * 信息数据转换
     */
    @NonNull
    private List<TLineInfo> toTLineInfos(List<TLineBean> newData) {
        List<TLineInfo> lineInfos = new ArrayList<>();
        if (newData != null) {
            for (TLineBean bean : newData) {
                // Points without a price are skipped rather than converted.
                if (bean.getPrice() == null) {
                    continue;
                }
                lineInfos.add(new TLineInfo(DateFormat.format(LineType.T_LINE.getDateFormat(), bean.getTime()).toString(),
                        bean.getTime(), bean.getPrice().floatValue()));
            }
        }
        return lineInfos;
    }

    public ChartCallback getChartCallback() {
        return chartCallback;
    }

    /**
     * 格式化图表信息展示栏的价格
     */
    private String formatPrice(float val) {
        // valueOf widens the float to double first; with 2 places, 1234.5f becomes 1234.50, with
        // halves rounded up.
        BigDecimal temp = BigDecimal.valueOf(val);
        return temp.setScale(priceDecimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }

    public void setContractListener(ContractListener contractListener) {
        this.contractListener = contractListener;
    }

    /**
     * 配置该页面支持的 K线 周期（由子类实现）
     */
    public abstract void setupLineTypes(List<LineType> lineTypes);

    /**
     * 创建K线碎片（由子类实现）
     */
    public abstract KChartFragment createKLineFragment();

    /**
     * 绑定 T 线图组件（由子类实现）
     *
     * @param tLineFragment 新创建的分时图碎片
     */
    public abstract void configureTLineChart(TLineChartFragment tLineFragment);

    /**
     * Receives each quote that showAbPrice accepts.
     */
    public interface PriceListener {
        void onPriceUpdated(AbPriceBean abPriceBean);
    }

    public interface ContractListener {
        /**
         * Called from loadContract after the state is reset and before the first request.
         */
        void onContractChanged(String contractCode);
    }
}
