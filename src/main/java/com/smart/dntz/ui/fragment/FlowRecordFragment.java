/*
 * Shows a paged list of money-flow records of one type, which newInstance puts in the arguments
 * Bundle and onCreate reads back. createAdapter chooses the row adapter by type: "type_recharge"
 * gives a RechargeRecordAdapter and "type_withdraw" a WithdrawRecordAdapter. For each page,
 * onLoadMore builds pageSize and pageNo parameters and asks the injected presenter to load records
 * of that type.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.ui.adapter.RechargeRecordAdapter;
import com.smart.dntz.ui.adapter.WithdrawRecordAdapter;

import app.contract.FlowRecordContract;
import app.di.FlowRecordModule;
import com.smart.dntz.di.component.DaggerFlowRecordComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FlowRecordFragment extends BaseRecyclerFragment<FlowRecordBean, FlowRecordPresenter> implements FlowRecordContract.FlowRecordView<FlowRecordBean> {
    /**
     * Public Bundle key under which newInstance stores the record type and onCreate reads it.
     */
    public static final String TYPE_KEY = "type";

    private String type;

    @Inject
    public FlowRecordPresenter presenter;

    public static FlowRecordFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        FlowRecordFragment fragment = new FlowRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FlowRecordBean> dataList) {
        RecyclerView.Adapter adapter = null;
        // type must be non-null here, since a switch on a null String throws NullPointerException.
        switch (type) {
            case "type_recharge":
                adapter = new RechargeRecordAdapter(getContext(), dataList);
                break;
            case "type_withdraw":
                adapter = new WithdrawRecordAdapter(getContext(), dataList);
                break;
            // Any other type value leaves the adapter null, and null is what is returned.
            default:
                break;
        }
        return adapter;
    }

    @Override
    public void onLoadMore(int page) {
        Map<String, String> params = new HashMap<>();
        // With a page size of 20, page 2 sends pageSize=20 and pageNo=2; the page number is passed
        // through unchanged.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        // type is handed to the presenter alongside the map rather than inside it.
        presenter.loadFlowRecords(type, params);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFlowRecordComponent.builder().appComponent(appComponent)
                .flowRecordModule(new FlowRecordModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is set only after super.onCreate, so createAdapter and onLoadMore must not run before this assignment
        // or the switch sees null.
        type = getArguments().getString(TYPE_KEY);
    }
}
