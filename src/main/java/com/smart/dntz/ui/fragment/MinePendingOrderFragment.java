package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import c.e0_2;
import c.g0_2;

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

import event.HangOrderChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePendingOrderFragment extends BaseRecyclerFragment<PendingOrderBean, MinePendingOrderPresenter> implements PendingOrderContract.PendingOrderView<PendingOrderBean>, MinePendingOrderView.OrderActionListener, HangOrderModifyDialog.HangOrderModifyListener {

    @Inject
    public MinePendingOrderPresenter presenter;

    @Override
    public void c1(@e0_2 AppComponent  appComponent) {
        DaggerMinePendingOrderComponent.builder()
                .appComponent(appComponent)
                .minePendingOrderModule(new MinePendingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void u(@g0_2 Bundle savedInstanceState) {
        super.u(savedInstanceState);

        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MinePendingOrderAdapter) h).setOnActionListener(this);
        O2(getString(R.string.goto_create_order));
        M2(200);
    }

    @Override
    public void l0(@e0_2 String message) {

    }

    @Override
    public void showLoading() {
        v2(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        x2();
    }

    @Override
    public void showCancelledOrder(String hungId) {
        if (g != null) {
            for (int i = 0; i < g.size(); i++) {
                // Removes the first row whose hung id matches and animates only that row; an id
                // not in the list leaves the list as it is.
                if (g.get(i).getHungId().equals(hungId)) {
                    // The data list and the adapter are kept in step by removing the row from the
                    // list before notifying the adapter.
                    g.remove(i);
                    h.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Override
    public void J2(int page) {
        presenter.loadPendingOrders(B2(), page);
    }

    @Override
    public RecyclerView.Adapter C2(List<PendingOrderBean> list) {
        return new MinePendingOrderAdapter(getContext(), list);
    }

    @Override
    public void L2() {
        MainActivity.navigateToTab("tab_quotation");
    }

    @Override
    public void onModifyOrder(PendingOrderBean bean) {
        HangOrderModifyDialog.show(getChildFragmentManager(), bean, this);
    }

    @Override
    public void onCancelOrder(PendingOrderBean bean) {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.sure_to_cancel_order), null, getString(R.string.confirm), getString(R.string.cancel));
        // The listener is attached after show; this works only if the confirm callback cannot fire
        // before setListener runs.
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
    public void onModifySuccess() {
        K2(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangOrderChangeEvent(HangOrderChangeEvent event) {
        // A hang-order change elsewhere reloads the list from the start.
        K2(true);
    }
}
