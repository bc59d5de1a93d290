/*
 * Shows hourly data rows in the recycler screen from BaseRecyclerFragment, with the list wrapping
 * its content height below a 20dp top gap. setupFragmentComponent injects the presenter through
 * Dagger. The base class then calls onLoadMore, which forwards both the page size and the
 * requested page to that presenter, and createAdapter wraps the list it supplies. showMessage
 * discards messages.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.di.component.DaggerHourlyDataComponent;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.ui.adapter.HourlyDataAdapter;

import app.contract.HourlyDataContract;

import app.di.HourlyDataModule;

import java.util.List;

import javax.inject.Inject;

public class HourlyDataFragment extends BaseRecyclerFragment<HourlyDataBean, HourlyDataPresenter> implements HourlyDataContract.HourlyDataView<HourlyDataBean> {

    /**
     * Set by the members injector in setupFragmentComponent; onLoadMore dereferences it.
     */
    @Inject
    public HourlyDataPresenter presenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<HourlyDataBean> data) {
        return new HourlyDataAdapter(getContext(), data);
    }

    @Override
    public void onLoadMore(int page) {
        // Unlike a fixed reload, both the base class page size and the requested page number are
        // forwarded, so the presenter can ask for one page at a time.
        presenter.loadHourlyData(getPageSize(), page);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // A new component per fragment instance; the module receives this fragment and the
        // component injects into it.
        DaggerHourlyDataComponent.builder()
                .appComponent(appComponent)
                .hourlyDataModule(new HourlyDataModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the list spans the full width
        // and is only as tall as its rows; these params replace whatever the base layout set.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(-1, -2);
        mRecyclerView.setLayoutParams(layoutParams);
        // Adds 20dp of top padding, converted to pixels, and leaves the other sides at zero.
        mRecyclerView.setPadding(0, DensityUtils.dp2px(20.0F), 0, 0);
    }
}
