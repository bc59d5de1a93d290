/*
 * Shows a list of financial events for one date, which newInstance puts in the arguments Bundle
 * and onCreate reads back. The base recycler fragment calls createAdapter to build the list and
 * onLoadMore to fetch rows, and onLoadMore asks the presenter to load events for the stored date.
 * Paging is switched off, so a single load covers the date. setDate moves to a new date by
 * clearing the shown rows and reloading, unless the date is unchanged.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.ui.adapter.FinancialEventAdapter;

import app.contract.FinancialEventContract;
import app.di.FinancialEventModule;
import com.smart.dntz.di.component.DaggerFinancialEventComponent;

import java.util.List;

import javax.inject.Inject;

public class FinancialEventFragment extends BaseRecyclerFragment<FinancialEventBean, FinancialEventPresenter>
        implements FinancialEventContract.FinancialEventView<FinancialEventBean> {
    /**
     * Bundle key shared by newInstance, which writes the date, and onCreate, which reads it.
     */
    private static final String DATE_KEY = "date";

    private String date;
    @Inject
    public FinancialEventPresenter presenter;

    public static FinancialEventFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString(DATE_KEY, date);
        FinancialEventFragment fragment = new FinancialEventFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FinancialEventBean> dataList) {
        return new FinancialEventAdapter(getContext(), dataList);
    }

    @Override
    public void configRecyclerView(RecyclerView recyclerView) {
        super.configRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onLoadMore(int page) {
        // With no date there is nothing to query, so the load is skipped and the list stays as it
        // is; the page argument is never passed on.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        presenter.loadEvents(date);
    }

    public void setDate(String date) {
        // A repeat of the current non-empty date returns early, so setDate("x") twice loads only
        // once; a null or empty current date always goes on to reload.
        if (!TextUtils.isEmpty(this.date) && this.date.equals(date)) {
            return;
        }
        this.date = date;
        // The rows are cleared and the adapter told before loadData(true), so rows for the old
        // date are not shown while the new date loads.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFinancialEventComponent.builder().appComponent(appComponent)
                .financialEventModule(new FinancialEventModule(this))
                .build().inject(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Returning false turns off loading further pages in the base fragment.
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // date is read before super.onCreate, so it is already set for anything the base onCreate
        // starts.
        date = getArguments().getString(DATE_KEY);
        super.onCreate(savedInstanceState);
    }
}
