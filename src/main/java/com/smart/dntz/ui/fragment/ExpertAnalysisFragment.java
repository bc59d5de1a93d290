/*
 * Lists expert analyses in a recycler fragment and opens each one's detail page in
 * AgentWebActivity when it is tapped. Pages are fetched by passing the page size and page number
 * to ExpertAnalysisPresenter, which setupFragmentComponent injects along with an
 * ExpertAnalysisModule bound to this fragment. Tapping a row also stores an event name and a start
 * timestamp in preferences.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.PrefsUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.di.component.DaggerExpertAnalysisComponent;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.ExpertAnalysisAdapter;

import app.contract.ExpertAnalysisContract;
import app.di.ExpertAnalysisModule;

import java.util.List;

import javax.inject.Inject;

public class ExpertAnalysisFragment extends BaseRecyclerFragment<ExpertAnalysisBean, ExpertAnalysisPresenter>
        implements ExpertAnalysisContract.ExpertAnalysisView<ExpertAnalysisBean> {

    @Inject
    public ExpertAnalysisPresenter mExpertAnalysisPresenter;


    @Override
    public RecyclerView.Adapter createAdapter(List<ExpertAnalysisBean> mList) {
        ExpertAnalysisAdapter adapter = new ExpertAnalysisAdapter(getContext(), mList);
        // The lambda captures this adapter, so the click handler reads the item from the same list
        // the row was bound from.
        adapter.setOnItemClickListener((view, position) -> openExpertAnalysis(adapter, view, position));
        return adapter;
    }

    @Override
    public void configRecyclerView(RecyclerView recyclerView) {
        super.configRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));
    }

    @Override
    public void onLoadMore(int pageNo) {
        // getPageSize() supplies the page size
        mExpertAnalysisPresenter.loadExperts(getPageSize(), pageNo);
    }

    private static void openExpertAnalysis(ExpertAnalysisAdapter adapter, View view, int i) {
        ExpertAnalysisBean expertAnalysis = adapter.getItem(i);
        // Fills the expertViewDetailUrl format with the item id and then the commodity id, in that
        // order, so the format's placeholders must follow that order.
        String url = String.format(ServerConfig.UrlPaths.expertViewDetailUrl, expertAnalysis.getId(), expertAnalysis.getCommodityId());
        AgentWebActivity.start(url, null);

        // Records which event is pending and when it began under fixed keys, so a later tap
        // overwrites the name and start time left by an earlier one.
        PrefsUtils.putString("key_action_event_name", "home_expert_time_diff");
        PrefsUtils.putLong("key_action_event_start", System.currentTimeMillis());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpertAnalysisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .expertAnalysisModule(new ExpertAnalysisModule(this))
                .build()
                .injectFragment(this);
    }
}
