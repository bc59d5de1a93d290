/*
 * A recycler fragment for discount coupons that pages through them by handing a parameter map to
 * DiscountCouponPresenter. setupFragmentComponent wires the component with a DiscountCouponModule
 * bound to this fragment and fills mPresenter, which onLoadMore needs before the first page is
 * requested.
 */
package com.smart.dntz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.di.component.DaggerDiscountCouponComponent;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;

import app.contract.DiscountCouponContract;
import app.di.DiscountCouponModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiscountCouponFragment extends BaseRecyclerFragment<DiscountCouponBean, DiscountCouponPresenter> implements DiscountCouponContract.DiscountCouponView<DiscountCouponBean> {

    @Inject
    public DiscountCouponPresenter mPresenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<DiscountCouponBean> mList) {
        return null;
    }

    /**
     * Page size from getPageSize() and the page number are sent as strings; no type key is added.
     */
    @Override
    public void onLoadMore(int pageNo) {
        // A new map is built per call, so entries from one page never carry into the next; with a
        // page size of 20 and page 3 it holds pageSize="20" and pageNo="3".
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNo));
        mPresenter.loadDiscountCoupons(params);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .discountCouponModule(new DiscountCouponModule(this))
                .build()
                .injectFragment(this);
    }

    /**
     * Messages from the presenter are discarded here.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
