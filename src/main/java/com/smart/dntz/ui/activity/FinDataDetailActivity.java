/*
 * Shows the detail screen for one economic data item. ARouter copies the "id" extra into dataId
 * before the base class builds the activity, and initData sets up the list and asks the presenter
 * to load that id. The presenter returns the result through showDataDetail, which fills the header
 * views. It also compares the actual value with the previous and forecast values to pick a better
 * or worse icon and label, formats the publication time, and passes the text sections to the list
 * adapter. The Dagger component supplies the presenter and ButterKnife fills the view fields, so
 * initData needs both to be done first.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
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
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.di.component.DaggerFinDataDetailComponent;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.ui.adapter.DataContentAdapter;

import app.contract.DataDetailContract;
import app.di.FinDataDetailModule;

import javax.inject.Inject;

/**
 * 经济数据-详情
 */
@Route(path = "/data/details")
public class FinDataDetailActivity extends BaseActivity<FinDataDetailPresenter> implements DataDetailContract.DataDetailView {

    @Inject
    public FinDataDetailPresenter presenter;

    /**
     * Set from the "id" intent extra by ARouter.inject in onCreate, and stays 0 when the activity
     * is launched without that extra.
     */
    @Autowired
    public int dataId;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_actual_value)
    public TextView mActualValueTv;
    @BindView(R.id.tv_category_name)
    public TextView mCategoryNameTv;
    @BindView(R.id.iv_previous)
    public ImageView mPreviousIv;
    @BindView(R.id.tv_previous)
    public TextView mPreviousTv;
    @BindView(R.id.tv_previous_value)
    public TextView mPreviousValueTv;
    @BindView(R.id.iv_predictive)
    public ImageView mPredictiveIv;
    @BindView(R.id.tv_predictive)
    public TextView mPredictiveTv;
    @BindView(R.id.tv_predictive_value)
    public TextView mPredictiveValueTv;
    @BindView(R.id.tv_other_value)
    public TextView mOtherValueTv;
    @BindView(R.id.tv_next_time)
    public TextView mNextTimeTv;
    @BindView(R.id.rv_data_content)
    public RecyclerView mDataContentRv;

    private DataContentAdapter adapter;

    /**
     * 启动Activity(经济数据-详情)
     */
    public static void launchDetail(int id) {
        // Stores id under the "id" key that the injector reads back into dataId; the path must
        // match the @Route value above or no activity is found.
        ARouter.getInstance().build("/data/details").withInt("id", id).navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The light status bar flag is applied before the returned layout id is used for the
        // content.
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_fin_data_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to come before super.onCreate, because the base onCreate leads on to
        // initData, which passes dataId to the presenter.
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
        mTitleTv.setText(getString(R.string.fin_data_interpretation));

        mDataContentRv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // a parent view.
        mDataContentRv.setNestedScrollingEnabled(false);
        // Rows are separated by an 8 dp gap, which is converted to pixels for the current screen
        // density.
        mDataContentRv.addItemDecoration(new DividerDecoration.Builder(this)
                .size(DensityUtils.dp2px(8.0F))
                .color(R.color.color_F5F5F5)
                .build());
        adapter = new DataContentAdapter(this);
        mDataContentRv.setAdapter(adapter);

        // Starts the load, and the result comes back through showDataDetail.
        presenter.loadDetail(dataId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFinDataDetailComponent.builder()
                .appComponent(appComponent)
                .module(new FinDataDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDataDetail(DataDetailBean data) {
        // The actual value is shown only when present; otherwise the layout default stays.
        if (data.getActualValue() != null) {
            mActualValueTv.setText(data.getActualValue().getValueDisplay());
        }
        mCategoryNameTv.setText(data.getCategoryName());

        // The comparison needs both values, so if either is missing the icon and label keep their
        // layout defaults.
        if (data.getActualValue() != null && data.getPreviousValue() != null) {
            // For example, an actual value of 3.5 against a previous 3.2 gives isGood true and the
            // better icon; an equal value also counts as better because of >=.
            boolean isGood = data.getActualValue().getValue() >= data.getPreviousValue().getValue();
            mPreviousIv.setImageResource(isGood ? R.mipmap.icon_data_better : R.mipmap.icon_data_badly);
            mPreviousTv.setText(isGood ? "优于" : "差于前值");
        }

        if (data.getActualValue() != null && data.getPredictiveValue() != null) {
            // The same rule applies against the forecast: an actual 1.8 with a forecast 2.0 gives
            // isGood false and the worse icon.
            boolean isGood = data.getActualValue().getValue() >= data.getPredictiveValue().getValue();
            mPredictiveIv.setImageResource(isGood ? R.mipmap.icon_data_better : R.mipmap.icon_data_badly);
            mPredictiveTv.setText(isGood ? "优于" : "差于预期");
        }

        // Like the checks above, the previous and predictive values are shown only when present.
        if (data.getPreviousValue() != null) {
            mPreviousValueTv.setText(data.getPreviousValue().getValueDisplay());
        }
        if (data.getPredictiveValue() != null) {
            mPredictiveValueTv.setText(data.getPredictiveValue().getValueDisplay());
        }

        // Only category 1 with an unemployment value shows the extra line; otherwise the view is
        // hidden.
        if (data.getCategory() == 1 && data.getUnempActualValue() != null) {
            mOtherValueTv.setText("实际失业率:" + data.getUnempActualValue().getValueDisplay() + "%");
        } else {
            mOtherValueTv.setVisibility(View.GONE);
        }

        // Zero means there is no time. A time later than the current clock, both in milliseconds,
        // is shown as the next release, and any other time as the release time.
        if (data.getPublicationTime() != 0) {
            if (data.getPublicationTime() > System.currentTimeMillis()) {
                mNextTimeTv.setText("下一期：" + DateFormat.format("yyyy/MM/dd HH:mm", data.getPublicationTime()));
            } else {
                mNextTimeTv.setText("发布时间：" + DateFormat.format("yyyy/MM/dd HH:mm", data.getPublicationTime()));
            }
        } else {
            mNextTimeTv.setVisibility(View.GONE);
        }

        // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws every row.
        adapter.setData(data.getCharacterContent());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
