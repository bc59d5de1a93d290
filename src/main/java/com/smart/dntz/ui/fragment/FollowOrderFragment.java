/*
 * Displays a paged list of follow orders whose requests carry the current sort type and search
 * keyword, and reports load outcomes and refresh times to an optional host. Changing the sort type
 * or the keyword stores the new value and starts an automatic refresh through the refresh layout.
 * That refresh's onRefresh stamps lastRefreshTime and forwards it to the timestamp listener, and
 * each page load then reads the stored values in onLoadMore. The load listener gets true from
 * onDataLoaded and false from onLoadFailed.
 */
package com.smart.dntz.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.di.component.DaggerFollowOrderComponent;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import app.contract.FollowOrderContract;
import app.di.FollowOrderModule;

import java.util.List;

import javax.inject.Inject;

public class FollowOrderFragment extends BaseRecyclerFragment<FollowOrderBean, FollowOrderPresenter> implements FollowOrderContract.FollowOrderView<FollowOrderBean> {
    @Inject
    public FollowOrderPresenter presenter;

    /**
     * Starts as FLOAT_AMOUNT, and keyword starts as null, so the first requests use that sort with
     * no keyword.
     */
    private FollowOrderSortType sortType = FollowOrderSortType.FLOAT_AMOUNT;
    private OnLoadFinishedListener loadFinishedListener;
    private OnTimestampListener timestampListener;
    private String keyword;
    /**
     * Wall-clock milliseconds of the latest onRefresh; it stays 0 until the first refresh.
     */
    private long lastRefreshTime;

    /**
     * 透传加载结果给宿主
     */
    public interface OnLoadFinishedListener {
        /**
         * Called with true after every successful load, whether a refresh or a further page, and
         * with false after a failure.
         */
        void onLoadFinished(boolean success);
    }

    /**
     * 透传最新刷新时间给宿主
     */
    public interface OnTimestampListener {
        void onTimestampChanged(long timestamp);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFollowOrderComponent.builder()
                .appComponent(appComponent)
                .followOrderModule(new FollowOrderModule(this))
                .build()
                .injectFragment(this);
    }

    /**
     * 创建适配器并绑定初始数据。
     */
    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> list) {
        FollowOrderAdapter adapter = new FollowOrderAdapter();
        adapter.setItems(list);
        return adapter;
    }

    /**
     * 按当前排序和关键字请求指定页数据。
     */
    @Override
    public void onLoadMore(int page) {
        presenter.loadFollowOrders(getPageSize(), page, sortType, keyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Stamped after the base refresh handling has started, then pushed to the listener if one
        // is set.
        lastRefreshTime = System.currentTimeMillis();
        if (timestampListener != null) {
            timestampListener.onTimestampChanged(lastRefreshTime);
        }
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    /**
     * 加载完成后通知监听者。
     */
    @Override
    public void onDataLoaded(boolean isRefresh, List<FollowOrderBean> dataList) {
        super.onDataLoaded(isRefresh, dataList);
        // Reports true even when dataList is empty.
        if (loadFinishedListener != null) {
            loadFinishedListener.onLoadFinished(true);
        }
    }

    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        if (loadFinishedListener != null) {
            // Reports false when onLoadFailed runs, after the base handling.
            loadFinishedListener.onLoadFinished(false);
        }
    }

    public void refreshList() {
        // Starts the refresh through the refresh layout, so the normal onRefresh path runs and updates
        // the timestamp as well.
        mSmartRefresh.autoRefresh();
    }

    public void setLoadFinishedListener(OnLoadFinishedListener loadFinishedListener) {
        // Only one listener is kept; a later call replaces it, and passing null removes it.
        this.loadFinishedListener = loadFinishedListener;
    }

    public void setTimestampListener(OnTimestampListener timestampListener) {
        this.timestampListener = timestampListener;
    }

    /**
     * 切换排序方式并触发列表刷新。
     */
    public void setSortType(FollowOrderSortType sortType) {
        // The field is assigned before refreshList so that the refresh's page requests already use
        // the new sort.
        this.sortType = sortType;
        refreshList();
    }

    /**
     * 记录新的关键字并复用统一刷新流程。
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refreshList();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
