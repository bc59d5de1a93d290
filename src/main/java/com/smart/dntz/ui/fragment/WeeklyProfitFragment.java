package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.DaggerWeeklyProfitComponent;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.adapter.WeeklyProfitAdapter;

import app.contract.WeeklyProfitContract;
import app.di.WeeklyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 周盈利
 */
public class WeeklyProfitFragment extends BaseRecyclerFragment<MasterBean, WeeklyProfitPresenter>
        implements WeeklyProfitContract.WeeklyProfitView<MasterBean> {

    /**
     * Filled by WeeklyProfitFragmentMembersInjector; null until setupFragmentComponent has run the
     * injection, so onLoadMore must not run before it.
     */
    @Inject
    public WeeklyProfitPresenter mWeeklyProfitPresenter;

    private Disposable disposable;

    /**
     * Kept as a field because openMasterInfo reads items from it; set only in createAdapter, so it stays null
     * until createAdapter has run.
     */
    private WeeklyProfitAdapter adapter;
    private OnMasterSelectListener listener;

    public static WeeklyProfitFragment newInstance(OnMasterSelectListener listener) {
        WeeklyProfitFragment fragment = new WeeklyProfitFragment();
        fragment.setOnMasterSelectListener(listener);
        return fragment;
    }


    /**
     * Keeps the adapter it builds so onLoadMore can attach the click listener and openMasterInfo can read
     * items.
     */
    @Override
    public RecyclerView.Adapter createAdapter(List<MasterBean> mList) {
        adapter = new WeeklyProfitAdapter(getContext(), mList);
        return adapter;
    }

    /**
     * Reattaches the click listener on every page load; it replaces the previous one, so repeats
     * are harmless but need adapter already set by createAdapter.
     */
    @Override
    public void onLoadMore(int pageNo) {
        // getPageSize() supplies the page size
        mWeeklyProfitPresenter.loadWeeklyProfit(getPageSize(), pageNo);
        adapter.setOnItemClickListener((view, position) -> openMasterInfo(view, position));
    }

    /**
     * Position comes straight from the adapter's click, so it indexes the adapter's current list.
     */
    private void openMasterInfo(View view, int position) {
        MasterInfoActivity.launch(adapter.getItem(position).getUserId());
    }

    public void setOnMasterSelectListener(OnMasterSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMasterSelectListener {
        void onMasterSelected(MasterBean masterBean);
    }

    /**
     * After the base class merges the page, the first row of each non-empty page is passed to the
     * listener; an empty or null page passes nothing.
     */
    @Override
    public void onDataLoaded(boolean refresh, List<MasterBean> list) {
        super.onDataLoaded(refresh, list);
        if (listener == null && getActivity() instanceof OnMasterSelectListener) {
            listener = (OnMasterSelectListener) getActivity();
        }
        if (list != null && list.size() > 0) {
            if (listener != null) {
                listener.onMasterSelected(list.get(0));
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Builds the component with this fragment as the view so the module can hand it to the
     * presenter, then injects mWeeklyProfitPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeeklyProfitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .weeklyProfitModule(new WeeklyProfitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekly_profit, container, false);
    }
}
