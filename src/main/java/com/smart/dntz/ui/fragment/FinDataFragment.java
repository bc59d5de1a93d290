/*
 * Shows financial data items in a two-column grid and opens a detail screen for a tapped item. The
 * base recycler fragment calls createAdapter with its list, configRecyclerView for layout and
 * onLoadMore for paging, which delegates to the injected presenter. setupFragmentComponent fills
 * that presenter through Dagger. A tap goes from the adapter's listener to onItemClick, which
 * resolves the position to an item and passes its id to FinDataDetailActivity.launchDetail.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.DaggerFinDataComponent;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.adapter.FinDataAdapter;

import app.contract.FinDataContract;

import app.di.FinDataModule;

import java.util.List;

import javax.inject.Inject;

public class FinDataFragment extends BaseRecyclerFragment<FinDataBean, FinDataPresenter> implements FinDataContract.FinDataView<FinDataBean> {

    @Inject
    public FinDataPresenter presenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<FinDataBean> data) {
        FinDataAdapter adapter = new FinDataAdapter(getContext(), data);
        // The lambda captures this adapter, so the click position is always resolved against the
        // same adapter that reported it.
        adapter.setOnItemClickListener((v, position) -> onItemClick(adapter, v, position));
        return adapter;
    }

    @Override
    public void configRecyclerView(RecyclerView recyclerView) {
        // Two columns filled row by row: items 0 and 1 share the first row, 2 and 3 the second.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public void onLoadMore(int page) {
        // The page argument is ignored; each call issues the same load request.
        presenter.loadFinData();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFinDataComponent.builder()
                .appComponent(appComponent)
                .finDataModule(new FinDataModule(this))
                .build()
                .inject(this);
    }

    /**
     * Static and given the adapter explicitly; the clicked view is unused, and only the item's id
     * reaches the detail screen.
     */
    private static void onItemClick(FinDataAdapter adapter, View v, int position) {
        FinDataDetailActivity.launchDetail(adapter.getItem(position).getId());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
