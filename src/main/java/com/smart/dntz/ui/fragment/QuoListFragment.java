/*
 * Shows a list of commodity prices through QuotationListPresenter, which Dagger injects using a
 * module built around this fragment as the view. Prices are requested on first data setup, on
 * pull-to-refresh and on each login status event. Each result arrives through showCommodityPrices,
 * which replaces the adapter's items and ends any active refresh. Tapping a row opens the details
 * screen for that row's contract. The guess, AI judge and message callbacks of the view contract
 * are left empty.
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
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.di.component.DaggerQuoListComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.AIJudgeBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationListAdapter;

import app.contract.GuessCommodityContract;
import app.di.QuotationListModule;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.LoginStatusChangeEvent;

/**
 * 行情列表
 */
public class QuoListFragment extends BaseFragment<QuotationListPresenter> implements GuessCommodityContract.GuessCommodityView {

    @Inject
    public QuotationListPresenter presenter;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    private QuotationListAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment, so the presenter it provides reports back through the
        // view methods of this class.
        DaggerQuoListComponent.builder().appComponent(appComponent)
                .quotationListModule(new QuotationListModule(this))
                .build()
                .inject(this);
    }


    /**
     * Reloads prices on the main thread whenever the login status changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        presenter.loadCommodityPrices(); // 请求行情信息
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up before the first request so the adapter already exists when
        // showCommodityPrices is called.
        initViews();

        presenter.loadCommodityPrices(); // 请求行情信息
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new QuotationListAdapter(getContext());

        mRecyclerView.setAdapter(adapter);

        // Draws a 0.5dp divider inset by 15dp; both sizes are converted to pixels for the current
        // screen density.
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .colorRes(R.color.color_E9E9E9)
                .size(DensityUtils.dp2px(0.5f))
                .margin(DensityUtils.dp2px(15.0f))
                .build()); // 默认Drawable分割线

        // The refreshLayout argument is not used here. The spinner is stopped later, in
        // showCommodityPrices.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList(refreshLayout);
        });

        adapter.setOnItemClickListener((view, position) -> {
            onItemClick(view, position);
        });

    }

    /**
     * 加载数据
     *
     * @param refreshLayout refreshLayout
     */
    private void refreshList(RefreshLayout refreshLayout) {
        presenter.loadCommodityPrices(); // 请求行情信息
    }

    /**
     * 列表点击
     *
     * @param view     列表View
     * @param position 点击位置
     */
    private void onItemClick(View view, int position) {
        // The item at the clicked position is cast to AbPriceBean to read its contract code, which
        // is the only thing passed to the details screen.
        String contractCode = ((AbPriceBean) adapter.getItems().get(position)).getContractCode();
        QuotationDetailsActivity.openContract(contractCode);
    }

    public static QuoListFragment newInstance() {
        return new QuoListFragment();
    }

    /**
     * Guess results are not shown in this list.
     */
    @Override
    public void showGuessCommodities(List<GuessCommodityBean> commodities) {

    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> commodities) {
        // Replaces the whole list and redraws every row. The refresh is finished only while one is
        // running, so results from the initial or login-triggered loads leave the refresh header
        // alone.
        adapter.setItems(commodities);
        adapter.notifyDataSetChanged();
        // 关闭下拉刷新
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showAiJudgeStart() {

    }

    @Override
    public void showAiJudges(List<AIJudgeBean> aiJudges) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
