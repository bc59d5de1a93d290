/*
 * Shows the description of one financial data item chosen by id. onCreate lets ARouter set dataId
 * from the intent. initData sets up the list and asks the Dagger-injected presenter to load that
 * id, and the result comes back through showFinancialDetail. That callback writes the title,
 * publication time, agency, frequency and method into their views, then builds three key-value
 * rows for the list adapter. showLoading and hideLoading show and hide a progress dialog.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.decoration.DividerDecoration;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.di.component.DaggerFinancialDataDetailComponent;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.ui.adapter.FinancialDataContentAdapter;

import app.contract.FinancialDataDetailContract;
import app.di.FinancialDataDetailModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 经济数据-详情
 */
@Route(path = "/financial/data/detail")
public class FinancialDataDetailActivity extends BaseActivity<FinancialDataDetailPresenter> implements FinancialDataDetailContract.FinancialDataDetailView {

    @Inject
    public FinancialDataDetailPresenter presenter;

    /**
     * Set from the "id" extra by ARouter.inject, and stays 0 if the extra is missing.
     */
    @Autowired
    public int dataId;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_public_time)
    public TextView mPublicTimeTv;
    @BindView(R.id.tv_public_agency)
    public TextView mPublicAgencyTv;
    @BindView(R.id.tv_public_frequency)
    public TextView mPublicFrequencyTv;
    @BindView(R.id.tv_statistical_method)
    public TextView mStatisticalMethodTv;
    @BindView(R.id.rv_data_content)
    public RecyclerView mDataContentRv;

    private FinancialDataContentAdapter adapter;

    /**
     * 启动Activity(经济数据-详情)
     */
    public static void launchDetail(int id) {
        // The path and the "id" key must match the @Route value and the key the injector reads, or
        // the activity opens without its id.
        ARouter.getInstance().build("/financial/data/detail").withInt("id", id).navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_financial_data_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, which goes on to initData, where dataId is used.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mDataContentRv.setLayoutManager(new LinearLayoutManager(this));
        mDataContentRv.setNestedScrollingEnabled(false);
        // Rows are separated by 8 dp gaps, which are converted to pixels for the screen density.
        mDataContentRv.addItemDecoration(new DividerDecoration.Builder(this)
                .size(DensityUtils.dp2px(8.0F))
                .color(R.color.color_F5F5F5)
                .build());
        adapter = new FinancialDataContentAdapter(this);
        mDataContentRv.setAdapter(adapter);

        // The result of the load comes back through showFinancialDetail.
        presenter.loadDetail(dataId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFinancialDataDetailComponent.builder()
                .appComponent(appComponent)
                .module(new FinancialDataDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showFinancialDetail(FinancialDataDetailBean data) {
        mTitleTv.setText(data.getTitle());
        mPublicTimeTv.setText(data.getPublictime());
        mPublicAgencyTv.setText(data.getInstitutions());
        mPublicFrequencyTv.setText(data.getFrequency());
        mStatisticalMethodTv.setText(data.getMethod());
        // Rows are added in a fixed order, so the list shows the values of getImpact,
        // getParaphrase and then getFocus, each under its own heading.
        List<DescriptionBean.KeyValueBean> contentList = new ArrayList<>();
        DescriptionBean.KeyValueBean bean = new DescriptionBean.KeyValueBean();
        bean.setKey("数据影响");
        bean.setValue(data.getImpact());
        contentList.add(bean);
        // A new bean is made for each row; reusing the first one would put the same object in the
        // list three times with the last key and value.
        bean = new DescriptionBean.KeyValueBean();
        bean.setKey("数据释义");
        bean.setValue(data.getParaphrase());
        contentList.add(bean);
        bean = new DescriptionBean.KeyValueBean();
        bean.setKey("趣味解读");
        bean.setValue(data.getFocus());
        contentList.add(bean);
        adapter.setData(contentList);
        // Replaces the adapter's data and redraws every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        showProgressDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }
}
