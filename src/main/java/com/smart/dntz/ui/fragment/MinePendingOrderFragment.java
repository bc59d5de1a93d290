/*
 * Lists the user's pending orders page by page and lets each row be modified or cancelled.
 * Modifying opens HangOrderModifyDialog, whose onModified callback reloads the list. Cancelling
 * asks for confirmation before the presenter is told, and the presenter's showCancelledOrder
 * result removes that row locally. A main-thread EventBus handler for HangOrderChangeEvent also
 * reloads the list.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.widget.ConfirmDialog;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.DaggerMinePendingOrderComponent;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.ui.adapter.MinePendingOrderAdapter;
import com.smart.dntz.ui.dialog.HangOrderModifyDialog;
import com.smart.dntz.widge.MinePendingOrderView;

import app.contract.PendingOrderContract;
import app.di.MinePendingOrderModule;

import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.HangOrderChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePendingOrderFragment extends BaseRecyclerFragment<PendingOrderBean, MinePendingOrderPresenter> implements PendingOrderContract.PendingOrderView<PendingOrderBean>, MinePendingOrderView.OrderActionListener, HangOrderModifyDialog.Callback {

    @Inject
    public MinePendingOrderPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent  appComponent) {
        DaggerMinePendingOrderComponent.builder()
                .appComponent(appComponent)
                .minePendingOrderModule(new MinePendingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Runs after super.initData because it uses mRecyclerView and mAdapter. The cast matches
        // the adapter that createAdapter returns.
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MinePendingOrderAdapter) mAdapter).setOnActionListener(this);
        setNoDataRetryText(getString(R.string.goto_create_order));
        setNoDataBottomMargin(200);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        showProgress(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showCancelledOrder(String hungId) {
        // Removes only the first row with the given id and returns at once, since a removal shifts
        // the later indices. For example, with ids [a, b, c] and hungId b, index 1 is removed and
        // notifyItemRemoved(1) animates it out, leaving [a, c]. An unknown id leaves the list
        // unchanged.
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getHungId().equals(hungId)) {
                    mDataList.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onLoadMore(int page) {
        // The page number from the base class is passed through along with getPageSize().
        presenter.loadPendingOrders(getPageSize(), page);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<PendingOrderBean> list) {
        return new MinePendingOrderAdapter(getContext(), list);
    }

    @Override
    public void onRetryClick() {
        // The empty-state button leads to the quotation tab.
        MainActivity.navigateToTab("tab_quotation");
    }

    @Override
    public void onModifyOrder(PendingOrderBean bean) {
        HangOrderModifyDialog.show(getChildFragmentManager(), bean, this);
    }

    @Override
    public void onCancelOrder(PendingOrderBean bean) {
        // The dialog is shown before its listener is attached. The confirm handler reads the id
        // from the captured bean and only then sends the cancel; dismissing does nothing.
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.sure_to_cancel_order), null, getString(R.string.confirm), getString(R.string.cancel));
        dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                String hungId = bean.getHungId();
                presenter.cancelPendingOrder(hungId);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onModified() {
        // HangOrderModifyDialog calls this after a change; the whole list is reloaded rather than
        // only the edited row being patched.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangOrderChangeEvent(HangOrderChangeEvent event) {
        loadData(true);
    }
}
