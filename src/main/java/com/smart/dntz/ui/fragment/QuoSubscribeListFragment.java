/*
 * Shows a refreshable, expandable list of commodity prices loaded by the injected presenter, and
 * lets the user cycle the list through rate-sorted orders. initData wires the list and asks the
 * presenter for prices. The presenter answers through showCommodityPrices, which stores the list
 * in commodityList, keeps a copy in allCommodities and hands the data to the adapter.
 * Pull-to-refresh and refreshData repeat the same load. Tapping the rate header steps through
 * descending, ascending and the loaded order, each time giving the adapter a new list. Tapping a
 * child row opens the details screen for that contract and records click events.
 */
package com.smart.dntz.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.AIJudgeBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.di.component.DaggerQuoSubscribeListComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationExpandableAdapter;
import com.smart.dntz.utils.PriceSortUtils;

import app.contract.GuessCommodityContract;

import app.di.QuotationListModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuoSubscribeListFragment extends BaseFragment<QuotationListPresenter>
        implements GuessCommodityContract.GuessCommodityView {

    /**
     * Filled by inject in setupFragmentComponent. initData, refreshData and the refresh listener
     * all call it, so they rely on that injection having already run.
     */
    @Inject public QuotationListPresenter presenter;

    @BindView(R.id.refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.expand_quo_list) public ExpandableListView expandableQuoListView;
    @BindView(R.id.rate_up_iv) public ImageView rateUpIv;
    @BindView(R.id.rate_down_iv) public ImageView rateDownIv;

    /**
     * Created once in initListView and null before then, which is why every update below checks it
     * first.
     */
    private QuotationExpandableAdapter adapter;
    /**
     * The list last delivered to showCommodityPrices, and the same object the adapter received. It
     * is null until the first load; getCommodityCount, sortByRate and child clicks read it.
     */
    private List<CommodityPriceBean> commodityList;
    /**
     * A separate copy of the loaded data, so showAllCommodities can restore the loaded order after
     * the list has been sorted.
     */
    private List<CommodityPriceBean> allCommodities = new ArrayList<>();

    private void initListView() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshRequested(refreshLayout);
        });
        // The guard keeps a repeated call from replacing the adapter. The first group is expanded
        // as soon as the adapter is attached.
        if(adapter==null){
            adapter = new QuotationExpandableAdapter(getContext());
            expandableQuoListView.setAdapter(adapter);
            expandableQuoListView.expandGroup(0);
        }

        expandableQuoListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A group index past the end of the data consumes the click and opens nothing. For
                // example, with 3 commodities, groupPosition 3 returns at this point.
                if (commodityList.size() <= groupPosition) {
                    return true;
                }
                CommodityPriceBean bean = commodityList.get(groupPosition);
                String contractCode = bean.getContractCode();
                // The child position is passed both to the details screen and to the counter key
                // below, so both refer to the same row.
                QuotationDetailsActivity.openContractAt(contractCode, childPosition);
                ContractBean contractBean = ContractManager.getInstance().getContract(contractCode);
                // Analytics are recorded only when ContractManager knows the code. The details
                // screen has already been opened either way.
                if (null != contractBean) {
                    UmengEventTracker.logEventWithParam(getContext(), "quote_product_click", "option", contractBean.getShopName());
                    EventLogger.logEventWithParam("商品", "product_name", contractBean.getShopName());
                    AnalyseHelper.recordTimes(AnalyseHelper.skuTimesKey(contractCode, childPosition));
                }
                // Returning true tells ExpandableListView the click was handled.
                return true;
            }
        });
    }

    /**
     * Only reloads the data. The pull spinner is stopped later, in showCommodityPrices, once the
     * prices arrive.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        presenter.loadCommodityPrices();
    }

    public static QuoSubscribeListFragment newInstance() {
        QuoSubscribeListFragment fragment = new QuoSubscribeListFragment();
        return fragment;
    }


    /**
     * 显示所有数据
     */
    public void showAllCommodities() {
        // Gives the adapter its own list object built from allCommodities. Whatever the adapter
        // later does with that list, the stored copy is not touched.
        List<CommodityPriceBean> newList = new ArrayList<>();
        newList.addAll(allCommodities);
        if(adapter!=null){
            adapter.setCommodities(newList);
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Returns 0 before any data has been loaded.
     */
    public int getCommodityCount() {
        return commodityList == null ? 0 : commodityList.size();
    }

    public void sortByRate(boolean isDescend) {
        // When there is no data, nothing is sorted and the adapter keeps its current list.
        if (commodityList == null || commodityList.size() == 0) {
            return;
        }
        List<CommodityPriceBean> newList;
        // The sorted list goes only to the adapter. commodityList and allCommodities are not
        // reassigned here.
        if (isDescend) {
            // 降序排列
            newList = PriceSortUtils.sortByRateDesc(commodityList);
        } else {
            // 升序排列
            newList = PriceSortUtils.sortByRateAsc(commodityList);
        }
        if(adapter!=null){
            adapter.setCommodities(newList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 手动刷新数据
     */
    public void refreshData() {
        presenter.loadCommodityPrices();
    }

    /**
     * Stores the data before updating the adapter, so a tap arriving right after the update
     * already sees the new list. commodityList and the adapter share the data object, while
     * allCommodities holds its own copy.
     */
    @Override public void showCommodityPrices(List<CommodityPriceBean> data) {
        this.commodityList = data;
        allCommodities.clear();
        allCommodities.addAll(data);
        if(adapter!=null){
            adapter.setCommodities(data);
            adapter.notifyDataSetChanged();
        }
        // The initial load and refreshData also end up here. The pull animation is finished only
        // when one is actually running.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQuoSubscribeListComponent //如找不到该类,请编译一下项目
                .builder().appComponent(appComponent)

                .quotationListModule(new QuotationListModule(this))

                .build().inject(this);
    }

    /**
     * Each tap moves one step through a cycle. First tap: the up icon is selected and the list is
     * sorted descending. Second tap: the down icon is selected and the list is sorted ascending.
     * Third tap: both icons are cleared and the loaded order is shown again.
     */
    @OnClick(R.id.change_rate_layout)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.change_rate_layout:
                // With no data, taps are ignored and the icons keep their current state.
                if (getCommodityCount() == 0) {
                    return;
                }
                // 切换排序状态: 未选 -> rateUpIv -> rateDownIv -> 未选
                if (!rateUpIv.isSelected() && !rateDownIv.isSelected()) {
                    rateUpIv.setSelected(true);
                    sortByRate(true);
                } else if (rateUpIv.isSelected()) {
                    rateUpIv.setSelected(false);
                    rateDownIv.setSelected(true);
                    sortByRate(false);
                } else if (rateDownIv.isSelected()) {
                    rateDownIv.setSelected(false);
                    rateUpIv.setSelected(false);
                    showAllCommodities();
                }
                break;
        }
    }

    /**
     * Passes false for attachToRoot; the framework adds the returned view itself.
     */
    @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_sub_list, container, false);
    }

    /**
     * The list is set up before the load, so the adapter already exists when showCommodityPrices
     * runs. Without that order, its null check would drop the first data.
     */
    @Override public void initData(@Nullable Bundle savedInstanceState) {
        initListView();
        presenter.loadCommodityPrices();
    }

    /**
     * The guess, AI-judge, message and setData callbacks of the view contracts do nothing in this
     * fragment.
     */
    @Override public void showGuessCommodities(List<GuessCommodityBean> contracts) {

    }

    @Override public void showMessage(@NonNull String message) {}

    @Override public void showAiJudgeStart() { }

    @Override public void showAiJudges(List<AIJudgeBean> judges) {

    }

    @Override public void setData(@Nullable Object data) {}
}
