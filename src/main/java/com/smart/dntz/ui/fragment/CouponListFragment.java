/*
 * Shows a paged list of coupons and routes claim and remove actions to CouponListPresenter; a flag
 * passed through newInstance decides whether the list holds available coupons or the rest. The
 * flag travels as a fragment argument and is read back in onCreate. It is then used both when the
 * adapter is built and on every page request. The list reloads on each resume and after a
 * successful claim through showCoupons.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.di.component.DaggerCouponListComponent;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.ui.adapter.CouponListAdapter;

import app.contract.CouponContract;
import app.di.CouponListModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponListFragment extends BaseRecyclerFragment<CouponBean, CouponListPresenter> implements CouponContract.CouponView<CouponBean>, CouponListAdapter.OnCouponReceiveListener {
    @Inject
    public CouponListPresenter presenter;
    private boolean isAvailable;
    /**
     * Bundle key shared by newInstance and onCreate; if the two used different keys, getBoolean
     * would read the flag back as false.
     */
    private static final String ARG_IS_AVAILABLE = "key_is_available";

    public static CouponListFragment newInstance(boolean isAvailable) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_AVAILABLE, isAvailable);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so that any base setup run from there already sees the flag.
        // The fragment must be created with newInstance, because getArguments() is null otherwise.
        isAvailable = getArguments().getBoolean(ARG_IS_AVAILABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListComponent
                .builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponBean> list) {
        CouponListAdapter adapter = new CouponListAdapter(getContext(), list, isAvailable);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void configRecyclerView(RecyclerView recyclerView) {
        super.configRecyclerView(recyclerView);
    }

    @Override
    public void onLoadMore(int page) {
        Map<String, String> params = new HashMap<>();
        // Builds string params and sends them with the availability flag. For example, page 3 with
        // a page size of 10 gives pageSize "10" and pageNo "3".
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadCoupons(isAvailable, params);
    }

    @Override
    public void onReceiveCoupon(Integer couponId) {
        presenter.claimCoupon(couponId);
    }

    @Override
    public void onCanReceiveCoupon(Integer couponId) {
        presenter.removeCoupon(couponId);
    }

    @Override
    public void showCoupons() {
        // Reloads the list before showing the fixed toast, so the claimed coupon's new state is
        // requested again.
        loadData(true);
        ToastUtils.showText("领取成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is requested again each time the
        // fragment comes back to the foreground.
        loadData(true);
    }
}
