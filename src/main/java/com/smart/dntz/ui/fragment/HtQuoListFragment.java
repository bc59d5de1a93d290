/*
 * Shows the quote list for one channel. newInstance stores the channel code in the arguments.
 * initData reads it back and asks the presenter for quotes, and showHtQuotations puts the results
 * into the adapter and ends a running pull-refresh. Pull-to-refresh reloads the same channel, and
 * tapping a row opens the details screen for that row's contract code with the channel attached.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.DividerDecoration;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.trading.R;
import com.smart.dntz.di.component.DaggerHtQuotationListComponent;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationListAdapter;

import app.contract.HtQuotationListContract;
import app.di.HtQuotationListModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 报价列表 Fragment
 */
public class HtQuoListFragment extends BaseFragment<HtQuotationListPresenter>
        implements HtQuotationListContract.HtQuotationListView {

    /**
     * Argument key shared by newInstance, which writes the code, and initData, which reads it.
     */
    public static final String CHANNEL_CODE_KEY = "channel_code";

    @BindView(R.id.refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)  public RecyclerView mRecyclerView;
    @Inject                        public HtQuotationListPresenter presenter;

    private QuotationListAdapter adapter;
    /**
     * Null until initData runs, and read afterward by both refresh and row clicks.
     */
    private String channelCode;

    /**
     * The only path shown that sets arguments, and initData requires them, so instances should be
     * created here.
     */
    public static HtQuoListFragment newInstance(String channelCode) {
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_CODE_KEY, channelCode);
        HtQuoListFragment fragment = new HtQuoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHtQuotationListComponent.builder().appComponent(appComponent)
                .htQuotationListModule(new HtQuotationListModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and the adapter are set up before the first load is requested, so the adapter
        // already exists when showHtQuotations delivers rows.
        initViews();
        // getArguments is dereferenced directly, so this precondition holds only for fragments
        // that were given arguments, as newInstance does.
        channelCode = getArguments().getString(CHANNEL_CODE_KEY);
        presenter.loadHtQuotations(channelCode);
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Rows are separated by a 0.5dp divider inset by a 15dp margin.
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .color(R.color.color_E9E9E9).size(DensityUtils.dp(0.5f)).margin(DensityUtils.dp(15)).build());
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the same channel chosen at creation, and the spinner is closed by
        // showHtQuotations when results arrive.
        presenter.loadHtQuotations(channelCode);
    }

    private void onItemClick(View view, int position) {
        // The position is the tapped row's index in the adapter data, and that row is read as
        // AbPriceBean to get its contract code.
        QuotationDetailsActivity.openContractWithChannel(((AbPriceBean) adapter.getData().get(position)).getContractCode(), channelCode);
    }

    @Override
    public void showHtQuotations(List<HtContractPriceBean> list) {
        // The whole list is replaced and fully redrawn, not merged with earlier rows.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // finishRefresh runs only while a pull is active, so the initial load from initData leaves
        // the refresh layout alone.
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void showMessage(@NonNull String message) {}
}
