/*
 * Shows a list of commodity price entries on the recycler screen that BaseRecyclerFragment
 * provides, with an 8dp divider between rows. setupFragmentComponent builds a Dagger component
 * that fills the presenter field. The base class then sends paging requests to onLoadMore, which
 * asks that presenter to load prices. createAdapter wraps whatever list the base class passes in,
 * and showMessage discards messages.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.DividerDecoration;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.DaggerFastTradeComponent;
import com.smart.trading.R;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.ui.adapter.FastTradeAdapter;

import app.contract.CommodityPriceContract;

import app.di.FastTradeModule;

import java.util.List;

import javax.inject.Inject;

public class FastTradeFragment extends BaseRecyclerFragment<CommodityPriceBean, FastTradePresenter> implements CommodityPriceContract.CommodityPriceView<CommodityPriceBean> {

    /**
     * Set by the members injector during setupFragmentComponent; onLoadMore dereferences it, so it
     * must be injected before any load is triggered.
     */
    @Inject
    public FastTradePresenter presenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<CommodityPriceBean> data) {
        return new FastTradeAdapter(getContext(), data);
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not passed on, so every load-more call makes the same request to the
        // presenter.
        this.presenter.loadCommodityPrices();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a new component for each fragment instance, gives this fragment to the module and
        // injects straight back into it.
        DaggerFastTradeComponent.builder()
                .appComponent(appComponent)
                .fastTradeModule(new FastTradeModule(this))
                .build()
                .inject(this);

    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Runs after super.onViewCreated so that mRecyclerView, set up by the base class, exists;
        // the color is given as a resource id and the 8dp size is converted to pixels.
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .setColor(R.color.color_E9E9E9)
                .setSize(DensityUtils.dp2px(8.0F))
                .build());
    }
}
