/*
 * Shows a daily-profit screen as a recycler fragment whose rows come from DailyProfitAdapter,
 * while the fetched DailyProfitResult is handed out to an OnDailyProfitListener rather than put
 * into the list. setupFragmentComponent builds the Dagger component with a DailyProfitModule bound
 * to this fragment as the view, which fills the presenter. Each onLoadMore then asks that
 * presenter for data, and the presenter reports back through showDailyProfit. The listener comes
 * either from newInstance or, lazily, from the host activity.
 */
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
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.di.component.DaggerDailyProfitComponent;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.ui.adapter.DailyProfitAdapter;

import app.contract.DailyProfitContract;
import app.di.DailyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 每日盈利
 */
public class DailyProfitFragment extends BaseRecyclerFragment<DailyProfitResult.DailyProfitBean, DailyProfitPresenter>
        implements DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> {

    /**
     * Filled by DailyProfitFragmentMembersInjector during setupFragmentComponent; onLoadMore depends on
     * it.
     */
    @Inject
    public DailyProfitPresenter mDailyProfitPresenter;

    private Disposable disposable;
    private OnDailyProfitListener listener;

    /**
     * Stores the listener in a plain field rather than in the arguments, so a fragment rebuilt by
     * the system starts with none.
     */
    public static DailyProfitFragment newInstance(OnDailyProfitListener listener) {
        DailyProfitFragment fragment = new DailyProfitFragment();
        fragment.setOnDailyProfitListener(listener);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<DailyProfitResult.DailyProfitBean> mList) {
        DailyProfitAdapter adapter = new DailyProfitAdapter(getContext(), mList);
        return adapter;
    }

    @Override
    public void onLoadMore(int pageNo) {
        onDataEmpty();
        // The page number is not used: loadDailyProfit takes no arguments, so every page request
        // asks for the same data.
        mDailyProfitPresenter.loadDailyProfit();
    }

    public void setOnDailyProfitListener(OnDailyProfitListener listener) {
        this.listener = listener;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDailyProfitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dailyProfitModule(new DailyProfitModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_daily_profit, container, false);
    }

    public void onDataEmpty() {
    }

    /**
     * The result goes only to the listener, not into the list; after the activity is recreated the
     * listener is the activity. A null result or a missing listener is silently dropped.
     */
    @Override
    public void showDailyProfit(DailyProfitResult result) {
        if (result == null) {
            return;
        }
        // The activity check runs only while no listener is set, so one passed to newInstance
        // takes precedence.
        if (listener == null && getActivity() instanceof OnDailyProfitListener) {
            listener = (OnDailyProfitListener) getActivity();
        }
        if (listener != null) {
            listener.onDailyProfitLoaded(result);
        }
    }

    public interface OnDailyProfitListener {
        void onDailyProfitLoaded(DailyProfitResult result);
    }


}
