/*
 * Shows the find screen: a three-column strip of top profit rankings that switches between a daily
 * and a weekly list, and a child FollowOrderFragment whose sort order and variety filter are
 * driven from radio buttons and a drop-down popup. initData builds the views and adapters, fetches
 * the repository manager and error handler from the app component, starts the page-load timer and
 * requests the daily ranking. The weekly ranking is requested only when its tab is picked. Both
 * network replies are delivered on the main thread and shown only if their tab is still selected,
 * and each outcome is reported to the timer under its own key.
 */
package com.smart.dntz.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.udesk.UdeskSDKManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.ui.adapter.FindDailyProfitAdapter;
import com.smart.dntz.ui.adapter.FindWeeklyProfitAdapter;
import com.smart.dntz.widge.SelectByPopupWindow;

import app.api.ApiService;

import com.smart.dntz.event.GainSquareChangeEvent;
import com.smart.dntz.event.NewMessageEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment {

    private static final String TAG                = "FindFragment";
    /**
     * Keys that resetStateFlags registers with the timer; PROFIT_RANK_KEY is reported by the
     * ranking loads and FOLLOW_ORDER_KEY by the child fragment's load-finished listener.
     */
    private static final String PROFIT_RANK_KEY    = "profit_rank";
    private static final String FOLLOW_ORDER_KEY   = "follow_order";

    @BindView(R.id.sort_rg)             public RadioGroup    mRadioGroup;
    @BindView(R.id.rb_sort_synthesize)  public RadioButton   mSortSynthesizeRb;
    @BindView(R.id.tv_daily_profit_ranking) public TextView mDailyProfitRankingTv;
    @BindView(R.id.tv_week_profit_ranking)  public TextView mWeekProfitRankingTv;
    @BindView(R.id.rv_rank)             public RecyclerView  mRankRv;
    @BindView(R.id.tv_check_ranking)    public TextView      mCheckRankingTv;
    @BindView(R.id.tv_variety)          public TextView      mVarietyTv;
    @BindView(R.id.rl_variety)          public RelativeLayout mVarietyRl;
    @BindView(R.id.view_status_bar)     public View          mStatusBarView;
    @BindView(R.id.ll_profit_ranking)   public View          mProfitRankingLayout;

    /**
     * Child fragment in fl_container; it is null until initFollowOrderFragment runs, which is why
     * the sort handlers check it before use.
     */
    private FollowOrderFragment  followOrderFragment;
    private SelectByPopupWindow  varietyPopup;
    private List<CommodityPriceBean> commodityPriceList;
    private IRepositoryManager                  appManager;
    private RxErrorHandler         rxErrorHandler;
    /**
     * Handles of the in-flight ranking requests, kept so that a repeated load can cancel the
     * earlier one and onDestroyView can cancel both.
     */
    private Disposable            dailyDisposable;
    private Disposable            weeklyDisposable;
    /**
     * Arrow icons for the variety label, unselected and selected. Their bounds are set once in
     * initProfitViews because setCompoundDrawables draws with the bounds already on the drawable.
     */
    private Drawable               arrowDrawable;
    private Drawable               arrowSelectedDrawable;
    private FindWeeklyProfitAdapter weeklyProfitAdapter;
    private FindDailyProfitAdapter dailyProfitAdapter;

    /**
     * Timer for this page; resetStateFlags starts it with the two keys, and each load reports its
     * key through markResourceDone with a success flag.
     */
    private final PageLoadTimer preferenceStore = new PageLoadTimer("find", "native");

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    /**
     * Prepares the ranking strip: status bar padding, arrow icons, a three-column grid and both
     * adapters. The daily tab is selected and its adapter attached first, so the first daily load
     * matches the tab state. This must run before any load, because the show methods use the
     * adapters.
     */
    private void initProfitViews() {
        StatusBarUtils.setStatusBarPadding(getContext(), mStatusBarView);
        arrowDrawable = getResources().getDrawable(R.mipmap.icon_downward_trig_unselect);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        
        arrowSelectedDrawable = getResources().getDrawable(R.mipmap.icon_downward_trig_selected);
        arrowSelectedDrawable.setBounds(0, 0, arrowSelectedDrawable.getMinimumWidth(), arrowSelectedDrawable.getMinimumHeight());
        
        mRankRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The grid does not scroll on its own; scrolling is left to the enclosing layout.
        mRankRv.setNestedScrollingEnabled(false);
        
        weeklyProfitAdapter = new FindWeeklyProfitAdapter(getContext());
        // Only weekly items open a master's page; the daily adapter gets no click listener.
        weeklyProfitAdapter.setOnItemClickListener((view, i) -> onWeeklyMasterClick(view, i));
        
        dailyProfitAdapter = new FindDailyProfitAdapter(getContext());
        mRankRv.setAdapter(dailyProfitAdapter);
        
        mDailyProfitRankingTv.setSelected(true);
        refreshRankingVisibility();
        
        initFollowOrderFragment();
    }

    /**
     * Reuses a child fragment that was already restored into fl_container, so that recreating the
     * view does not add a second copy. The load-finished listener is attached on both paths so that
     * follow-order load results are always reported.
     */
    private void initFollowOrderFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        followOrderFragment = (FollowOrderFragment) fragmentManager.findFragmentById(R.id.fl_container);
        if (followOrderFragment == null) {
            followOrderFragment = new FollowOrderFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_container, followOrderFragment)
                    .commit();
        }
        followOrderFragment.setLoadFinishedListener(success -> saveFollowOrderState(success));
    }

    /**
     * Handles a pick in the variety popup. Index 0 is the entry added by startWith, and any index
     * i above 0 is contract i - 1. For example, i = 2 shows names.get(2) and filters by
     * commodityPriceBeans.get(1).getCommodityId(). i = 0 resets the label and arrow and passes a
     * null keyword. Picking a specific variety also sets the child's sort type to TIME.
     */
    private void onVarietySelected(List<String> strings, List<ContractBean> commodityPriceBeans, int i) {
        if (i == 0) {
            mVarietyTv.setSelected(false);
            mVarietyTv.setText(getString(R.string.variety));
            mVarietyTv.setCompoundDrawables(null,null,arrowDrawable, null);
        } else {
            mVarietyTv.setSelected(true);
            mVarietyTv.setText(strings.get(i));
            mVarietyTv.setCompoundDrawables(null,null,arrowSelectedDrawable, null);
            followOrderFragment.setSortType(FollowOrderSortType.TIME);
        }
        varietyPopup.dismiss();
        String keyword = i == 0 ? null : commodityPriceBeans.get(i - 1).getCommodityId();
        followOrderFragment.setKeyword(keyword);
    }

    private void saveFollowOrderState(boolean success) {
        preferenceStore.markResourceDone(FOLLOW_ORDER_KEY, success);
    }

    /**
     * Requests the daily top-gain list. Any earlier daily request still running is disposed first,
     * so an older reply cannot overwrite a newer one.
     */
    private void loadDailyProfitRanking() {
        if (dailyDisposable != null && !dailyDisposable.isDisposed()) {
            dailyDisposable.dispose();
        }
        
        appManager.obtainRetrofitService(ApiService.class)
                .getTopGainList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> result) {
                        DailyProfitResult data = result.getData();
                        if (data != null && data.getProfitList() != null) {
                            List<DailyProfitResult.DailyProfitBean> profitList = data.getProfitList();
                            // With three or more entries the first two swap places, so ranks [A,
                            // B, C, D] become [B, A, C, D]; shorter lists keep their order.
                            if (profitList != null && profitList.size() > 2) {
                                Collections.swap(profitList, 0, 1);
                            }
                            showDailyProfitList(profitList);
                        } else {
                            // A reply without data counts as a failed ranking load for the timer.
                            saveFindPageState(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        saveFindPageState(false);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        dailyDisposable = d;
                    }
                });
    }

    /**
     * Requests page 1 of masters with a page size of three, which fills one row of the
     * three-column grid. Any weekly request still in flight is cancelled first.
     */
    private void loadWeeklyProfitRanking() {
        if (weeklyDisposable != null && !weeklyDisposable.isDisposed()) {
            weeklyDisposable.dispose();
        }
        
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "3");
        params.put("pageNo", "1");
        
        appManager.obtainRetrofitService(ApiService.class)
                .getMasters(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(rxErrorHandler){
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> result) {
                        PageResultBean<MasterBean> data = result.getData();
                        if (data != null && data.getList() != null) {
                            List<MasterBean> list = data.getList();
                            if (list != null && list.size() > 2) {
                                // The same first-two swap as the daily list. No trimming follows
                                // here, because the page size already limits the reply.
                                Collections.swap(list, 0, 1);
                            }
                            showWeeklyProfitList(list);
                        } else {
                            saveFindPageState(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        saveFindPageState(false);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        weeklyDisposable = d;
                    }
                });
    }

    /**
     * Shows the weekly list only while the weekly tab is still selected. A reply that arrives
     * after the user has switched back to daily is dropped and reports nothing to the timer.
     */
    private void showWeeklyProfitList(List<MasterBean> result) {
        if (mWeekProfitRankingTv.isSelected()) {
            weeklyProfitAdapter.setData(result);
            weeklyProfitAdapter.notifyDataSetChanged();
            mRankRv.setAdapter(weeklyProfitAdapter);
            saveFindPageState(true);
        }
    }

    /**
     * Daily counterpart of the weekly show method, which also trims lists of three or more to
     * their first three entries; five swapped entries [B, A, C, D, E] become [B, A, C]. The
     * adapter is attached again because the grid may currently hold the weekly adapter.
     */
    private void showDailyProfitList(List<DailyProfitResult.DailyProfitBean> result) {
        if (mDailyProfitRankingTv.isSelected()) {
            if (result != null && result.size() > 2) {
                result = result.subList(0, 3);
            }
            dailyProfitAdapter.setData(result);
            dailyProfitAdapter.notifyDataSetChanged();
            mRankRv.setAdapter(dailyProfitAdapter);
            saveFindPageState(true);
        }
    }

    /**
     * The ranking header, the check-ranking link and the grid are shown or hidden together from
     * the AppConfigManager flag. This also runs when a GainSquareChangeEvent arrives.
     */
    private void refreshRankingVisibility() {
        boolean isShow = AppConfigManager.getInstance().isHomeVisible();
        mProfitRankingLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mCheckRankingTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRankRv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks UdeskSDKManager for the unread message count of the current connection, using the SDK
     * token stored for this context.
     */
    private void refreshUnreadMessageCount() {
        UdeskSDKManager sdkManager = UdeskSDKManager.getInstance();
        sdkManager.getCurrentConnectUnReadMsgCount(getContext(), sdkManager.getSdkToken(getContext()));
    }

    /**
     * Builds a fresh popup on each open. It lists every display contract's shop name after a
     * leading entry added by startWith, so names is one longer than the contract list. blockingGet
     * returns at once because the source is an in-memory list.
     */
    private void showVarietyPopup() {
        varietyPopup = new SelectByPopupWindow(getContext());
        List<ContractBean> commodityPriceList = ContractManager.getInstance().getDisplayContracts();
        List<String> names = Observable.fromIterable(commodityPriceList)
                .map(ContractBean::getShopName)
                .startWith("全部")
                .toList()
                .blockingGet();
        varietyPopup.setData(names, -1);
        varietyPopup.setItemClickListener((view, i) -> {
            onVarietySelected(names, commodityPriceList, i);
        });
        // The popup drops down 4 dp to the right and 2 dp below mVarietyRl and is aligned to its
        // right edge.
        int xOff = DensityUtils.dp2px(4.0F);
        int yOff = DensityUtils.dp2px(2.0F);
        PopupWindowCompat.showAsDropDown(varietyPopup.getPopupWindow(), mVarietyRl, xOff, yOff, Gravity.RIGHT);
    }

    /**
     * Opens the page of the master at that grid position and records the tap count.
     */
    private void onWeeklyMasterClick(View v, int position) {
        MasterInfoActivity.launch(weeklyProfitAdapter.getItem(position).getUserId());
        AnalyseHelper.recordTimes("master_rank_times");
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Order matters here. Views and adapters come first, then appManager and rxErrorHandler, which
     * the load methods need, then the timer start, so the first ranking result is reported against
     * a started timer.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initProfitViews();
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = appComponent.repositoryManager();
        rxErrorHandler = appComponent.rxErrorHandler();
        resetStateFlags();
        loadDailyProfitRanking();
    }

    private void resetStateFlags() {
        preferenceStore.start(PROFIT_RANK_KEY, FOLLOW_ORDER_KEY);
    }

    private void saveFindPageState(boolean success) {
        preferenceStore.markResourceDone(PROFIT_RANK_KEY, success);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Checking a button in the group also unchecks the previous one, which fires this with isCheck
     * false. Those calls return early, so each switch sets the sort and logs only once. The
     * profitability button maps to TIME, synthesize to FLOAT_AMOUNT and wins to WIN_STREAK, and
     * the event carries the matching label.
     */
    @OnCheckedChanged({R.id.rb_sort_wins, R.id.rb_sort_profitability, R.id.rb_sort_synthesize})
    public void onRadioCheck(CompoundButton button, boolean isCheck) {
        if (!isCheck) {
            return;
        }

        Map<String, String> arguments = new HashMap<String, String>(){};
        switch (button.getId()) {
            case R.id.rb_sort_profitability:
                if (followOrderFragment != null) {
                    followOrderFragment.setSortType(FollowOrderSortType.TIME);
                }
                arguments.put("type", getContext().getString(R.string.time));
                break;
                
            case R.id.rb_sort_synthesize:
                if (followOrderFragment != null) {
                    followOrderFragment.setSortType(FollowOrderSortType.FLOAT_AMOUNT);
                }
                arguments.put("type", getContext().getString(R.string.synthesize));
                break;
                
            case R.id.rb_sort_wins:
                if (followOrderFragment != null) {
                    followOrderFragment.setSortType(FollowOrderSortType.WIN_STREAK);
                }
                arguments.put("type", getContext().getString(R.string.winning_streak));
                break;
                
            default:
                break;
        }
        UmengEventTracker.logEventWithParams(getContext(), "follow_order_sort_click", arguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFollowOrderIfStale();
    }

    /**
     * Cancels both ranking requests before the views are released, so a late reply cannot reach
     * the show methods once the view fields are unbound.
     */
    @Override
    public void onDestroyView() {
        if (dailyDisposable != null) {
            dailyDisposable.dispose();
        }
        if (weeklyDisposable != null) {
            weeklyDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Reloads the follow list when its last refresh is more than 2 * 60 * 1000 = 120000 ms old. A
     * last refresh time of 0 is skipped, so nothing happens before the first load. It is called on
     * every resume and is also public.
     */
    public void refreshFollowOrderIfStale() {
        if (followOrderFragment != null && followOrderFragment.getLastRefreshTime() != 0) {
            if (System.currentTimeMillis() - followOrderFragment.getLastRefreshTime() > 2 * 60 * 1000) {
                followOrderFragment.refreshList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        refreshUnreadMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGainSquareChangeEvent(GainSquareChangeEvent event) {
        refreshRankingVisibility();
    }

    /**
     * Handles clicks on the rules link, the ranking link, both ranking tabs and the variety
     * selector.
     */
    @OnClick({R.id.tv_buy_rules, R.id.tv_check_ranking, R.id.tv_week_profit_ranking,
              R.id.tv_daily_profit_ranking, R.id.rl_variety})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_ranking:
                // The ranking screen opens on tab 1 when weekly is selected and on tab 0 when
                // daily is; if neither is selected, no extra is added.
                Intent intent = new Intent(getContext(), ProfitRankingActivity.class);
                if (mWeekProfitRankingTv.isSelected()) {
                    intent.putExtra(ProfitRankingActivity.TAB_POSITION_EXTRA, 1);
                    
                } else if (mDailyProfitRankingTv.isSelected()) {
                    intent.putExtra(ProfitRankingActivity.TAB_POSITION_EXTRA, 0);
                }
                startActivity(intent);
                UmengEventTracker.logEvent(view.getContext(), "follow_order_rank_click");
                break;
                
            case R.id.tv_buy_rules:
                AgentWebActivity.start(ServerConfig.UrlPaths.ruleCallUrl, null);
                UmengEventTracker.logEvent(view.getContext(), "follow_order_rule_click");
                break;
                
            case R.id.rl_variety:
                showVarietyPopup();
                break;
                
            case R.id.tv_week_profit_ranking:
                // Tapping the tab that is already selected does nothing. Otherwise the selection
                // switches before the load starts, because the show methods check the selection
                // when the reply arrives.
                if (!mWeekProfitRankingTv.isSelected()) {
                    mWeekProfitRankingTv.setSelected(true);
                    mDailyProfitRankingTv.setSelected(false);
                    loadWeeklyProfitRanking();
                }
                break;
                
            case R.id.tv_daily_profit_ranking:
                if (!mDailyProfitRankingTv.isSelected()) {
                    mDailyProfitRankingTv.setSelected(true);
                    mWeekProfitRankingTv.setSelected(false);
                    loadDailyProfitRanking();
                }
                break;
                
            default:
                break;
        }
    }
}
