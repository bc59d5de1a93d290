/*
 * Shows a paged list of trade records that can be switched into a filter mode. Normal page loads
 * go to loadMoreTradeRecords; once showTradeFilter turns filter mode on, loads go to
 * loadTradeRecords with page numbers shifted by pageOffset, and a pull-to-refresh turns filter
 * mode off again. Each load also asks the presenter for a start time, which showTradeRecords
 * stores and onDataLoaded passes to the adapter as its minimum open time.
 */
package com.smart.dntz.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.ui.adapter.TradeOrderRecordAdapter;

import app.contract.TradeRecordContract;
import app.di.TradeOrderRecordModule;
import com.smart.dntz.di.component.DaggerTradeOrderRecordComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TradeOrderRecordFragment extends BaseRecyclerFragment<TradeRecordBean, TradeOrderRecordPresenter> implements TradeRecordContract.TradeRecordView<TradeRecordBean> {

    /**
     * isFilterMode and pageOffset are set together by showTradeFilter; onRefresh clears only
     * isFilterMode, and pageOffset is read only while the mode is on.
     */
    private boolean isFilterMode = false;
    private int pageOffset = 0;
    /**
     * Kept from createAdapter so onDataLoaded can pass startTime to it; it is null until
     * createAdapter runs.
     */
    private TradeOrderRecordAdapter adapter;
    /**
     * Default start time, kept until showTradeRecords parses a value from the presenter.
     */
    private long startTime = 1671638400L;

    @Inject
    public TradeOrderRecordPresenter presenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<TradeRecordBean> dataList) {
        adapter = new TradeOrderRecordAdapter(getContext(), dataList);
        return adapter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The mode is cleared before the base refresh so the refresh load takes the normal path.
        isFilterMode = false;
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(int page) {
        // The start time is requested on every page load, ahead of the record request.
        presenter.loadGiftPointTime();
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        // In filter mode the page number counts from the page at which the filter was switched on
        int realPage = isFilterMode ? page - pageOffset : page;
        params.put("pageNo", String.valueOf(realPage));
        if (!isFilterMode) {
            presenter.loadMoreTradeRecords(params);
        } else {
            presenter.loadTradeRecords(params);
        }
        // Applied on every load, whichever path was taken.
        setNoDataBottomMargin(200);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showTradeFilter(boolean isDeposit) {
        isFilterMode = true;
        // With isDeposit true and mPage 3, pageOffset is 2, so a later onLoadMore(3) sends
        // pageNo=1; with isDeposit false the offset is 0 and page numbers pass through unchanged.
        pageOffset = isDeposit ? mPage - 1 : 0;
        // Starts a load right away under the new mode.
        loadData(false);
    }

    @Override
    public void onDataLoaded(boolean isLoadMore, List<TradeRecordBean> list) {
        super.onDataLoaded(isLoadMore, list);
        // Runs after the base class has taken the rows, so the adapter gets the latest start time
        // on every load, first page or later.
        adapter.setMinOpenTime(startTime);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTradeOrderRecordComponent.builder().appComponent(appComponent)
                .tradeOrderRecordModule(new TradeOrderRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showTradeRecords(String tradeRecords) {
        // A null or empty string leaves startTime as it was; a non-numeric string makes
        // Long.valueOf throw NumberFormatException.
        if (tradeRecords != null && !TextUtils.isEmpty(tradeRecords)) {
            // The adapter is not updated here; the new value reaches it at the next onDataLoaded.
            startTime = Long.valueOf(tradeRecords);
        }
    }
}
