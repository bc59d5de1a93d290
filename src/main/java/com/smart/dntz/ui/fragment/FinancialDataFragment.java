/*
 * Lists the financial releases for one date string held in date. newInstance puts the date in the
 * arguments, onCreate copies it to the field, and each onLoadMore asks the presenter for that
 * date's data. setDate swaps the date, empties the list and reloads. Load-more is off, so each
 * date is fetched as a single page and the page number goes unused.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.di.component.DaggerFinancialDataComponent;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.adapter.FinancialDataAdapter;

import app.contract.FinancialDataContract;
import app.di.FinancialDataModule;

import java.util.List;

import javax.inject.Inject;

/**
 * Recycler list of the financial data released on one date, which comes from the arguments or
 * from setDate.
 */
public class FinancialDataFragment extends BaseRecyclerFragment<FinancialDataBean, FinancialDataPresenter>
        implements FinancialDataContract.FinancialDataView<FinancialDataBean> {
    private static final String DATE_KEY = "date";

    private String date;
    @Inject
    public FinancialDataPresenter presenter;

    public static FinancialDataFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString(DATE_KEY, date);
        FinancialDataFragment fragment = new FinancialDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FinancialDataBean> dataList) {
        FinancialDataAdapter adapter = new FinancialDataAdapter(getContext(), dataList);
        // A tap on a release opens its detail.
        adapter.setOnItemClickListener((v, position) -> FinancialDataDetailActivity.launchDetail(adapter.getItem(position).getId()));
        return adapter;
    }

    @Override
    public void configRecyclerView(RecyclerView recyclerView) {
        super.configRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onLoadMore(int page) {
        // With no date yet there is nothing to request, so the load is skipped.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        presenter.loadFinancialData(date);
    }

    /**
     * Shows another date; the same date again does nothing.
     */
    public void setDate(String date) {
        // An empty or null current date always falls through, so the first call loads; a second
        // call with an equal string returns before clearing anything.
        if (!TextUtils.isEmpty(this.date) && this.date.equals(date)) {
            return;
        }
        this.date = date;
        // Old rows are removed and the adapter is told before reloading, so the previous date's
        // releases are not shown while the new ones load.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFinancialDataComponent.builder()
                .appComponent(appComponent)
                .financialDataModule(new FinancialDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needs the fragment to have been built by newInstance, since getArguments() is otherwise
        // null; the field is filled before super.onCreate runs.
        date = getArguments().getString(DATE_KEY);
        super.onCreate(savedInstanceState);
    }
}
