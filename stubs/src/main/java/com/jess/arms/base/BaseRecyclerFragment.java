// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.widget.DefaultPageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import cn.calmebex.base.R;

/**
 * A fragment showing a paged list in a SmartRefreshLayout. Subclasses give the adapter and
 * request a page; the presenter answers through onDataLoaded / onLoadFailed. Pull to refresh
 * requests page 1, pulling up the next page. The first page is requested once, after initData
 * (and after what subclasses do there), unless something loaded before.
 */
public abstract class BaseRecyclerFragment<T, P extends IPresenter> extends BaseFragment<P>
        implements IListView<T>, OnRefreshLoadMoreListener {
    public SmartRefreshLayout mSmartRefresh;
    public RecyclerView mRecyclerView;
    /**
     * Empty and network-error page; absent from layouts that do not have it.
     */
    @Nullable
    public DefaultPageView mDefaultPageView;
    /**
     * The rows shown; the adapter is made over this list.
     */
    protected List<T> mDataList = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    /**
     * The next page to request.
     */
    protected int mPage = 1;
    private int mRequestedPage = 1;
    private boolean mLoadStarted;

    /**
     * Makes the adapter over the list of rows.
     */
    public abstract RecyclerView.Adapter createAdapter(List<T> list);

    /**
     * Requests the page (from 1) from the presenter.
     */
    public abstract void onLoadMore(int page);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_recycler, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        onViewCreated(savedInstanceState);
        mLoadStarted = false;
        // Posted so that a subclass's initData has finished (e.g. read its arguments) first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mLoadStarted && getView() != null) {
                loadData(true);
            }
        });
    }

    /**
     * Sets up the list views once the layout is bound: layout manager, adapter, refresh
     * listeners and the empty page's buttons.
     */
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        configRecyclerView(mRecyclerView);
        mAdapter = createAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mSmartRefresh.setEnableLoadMore(isLoadMoreEnabled());
        if (mDefaultPageView != null) {
            mDefaultPageView.setOnRefreshListener(v -> loadData(true));
            mDefaultPageView.setOnRetryListener(v -> onRetryClick());
        }
    }

    /**
     * Gives the list a vertical LinearLayoutManager; override to change it.
     */
    public void configRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public int getPageSize() {
        return 20;
    }

    /**
     * Whether pulling up loads the next page.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Requests page 1 (refresh) or the next page.
     */
    public void loadData(boolean refresh) {
        mLoadStarted = true;
        if (refresh) {
            mPage = 1;
        }
        mRequestedPage = mPage;
        onLoadMore(mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * A page arrived: page 1 replaces the rows, later pages are added.
     */
    @Override
    public void onDataLoaded(boolean hasNext, List<T> list) {
        if (mRequestedPage <= 1) {
            mDataList.clear();
        }
        if (list != null) {
            mDataList.addAll(list);
        }
        mPage = mRequestedPage + 1;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.setNoMoreData(!hasNext);
        }
        if (mDefaultPageView != null) {
            if (mDataList.isEmpty()) {
                mDefaultPageView.showNoData();
            } else {
                mDefaultPageView.hideView();
            }
        }
    }

    @Override
    public void onLoadFailed() {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh(false);
            mSmartRefresh.finishLoadMore(false);
        }
        if (mDefaultPageView != null && mDataList.isEmpty()) {
            mDefaultPageView.showNetworkError();
        }
    }

    /**
     * The empty page's button was clicked; reloads by default.
     */
    public void onRetryClick() {
        loadData(true);
    }

    /**
     * Text of the empty page's button.
     */
    public void setNoDataRetryText(String text) {
        if (mDefaultPageView != null) {
            mDefaultPageView.setNoDataRetryText(text);
        }
    }

    /**
     * Text of the empty page.
     */
    public void setNoDataTips(String text) {
        if (mDefaultPageView != null) {
            mDefaultPageView.setNoDataTips(text);
        }
    }

    /**
     * Bottom margin (dp) of the empty page's content.
     */
    public void setNoDataBottomMargin(int bottomDp) {
        if (mDefaultPageView != null) {
            mDefaultPageView.setParams(bottomDp);
        }
    }
}
