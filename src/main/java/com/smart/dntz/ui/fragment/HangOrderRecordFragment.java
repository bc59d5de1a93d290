/*
 * Shows a paged list of pending-order records, with each row bound by HangOrderRecordAdapter.
 * setupFragmentComponent builds the component with a HangOrderRecordModule bound to this fragment.
 * onLoadMore then requests each page from HangOrderRecordPresenter with the page size and page
 * number.
 */
package com.smart.dntz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.DaggerHangOrderRecordComponent;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.ui.adapter.HangOrderRecordAdapter;

import app.contract.HangOrderRecordContract;
import app.di.HangOrderRecordModule;

import java.util.List;

import javax.inject.Inject;

public class HangOrderRecordFragment extends BaseRecyclerFragment<PendingOrderBean, HangOrderRecordPresenter>
        implements HangOrderRecordContract.HangOrderRecordView<PendingOrderBean> {

    /**
     * Written directly by the members injector; null until injection has run.
     */
    @Inject
    public HangOrderRecordPresenter mHangOrderRecordPresenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<PendingOrderBean> mList) {
        return new HangOrderRecordAdapter(getContext(), mList);
    }


    /**
     * Asks the presenter for a page, then calls setNoDataBottomMargin with 200 straight after sending the request,
     * before any response.
     */
    @Override
    public void onLoadMore(int pageNo) {
        // getPageSize() supplies the page size
        mHangOrderRecordPresenter.loadHangOrders(getPageSize(), pageNo);
        // Runs on every page load, the first included, so the no-data bottom margin is set to 200
        // each time regardless of what the response later brings.
        setNoDataBottomMargin(200);
    }

    /**
     * Injects mHangOrderRecordPresenter; onLoadMore relies on this having run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHangOrderRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hangOrderRecordModule(new HangOrderRecordModule(this))
                .build()
                .injectFragment(this);
    }

    /**
     * Presenter messages are dropped.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
