/*
 * Shows one category of news as a paged list, where the category is a NewsType passed in through
 * the fragment arguments. newInstance stores the type in a Bundle, and onCreate reads it back into
 * newsType. onLoadMore sends it to NewsPresenter both as a typed argument and as the type
 * parameter. Tapping a row opens the article link in AgentWebActivity and logs a click event that
 * carries the article's title.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.di.component.DaggerNewsComponent;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.NewsAdapter;

import app.contract.NewsContract;
import app.di.NewsModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsFragment extends BaseRecyclerFragment<NewsBean, NewsPresenter>
        implements NewsContract.NewsView<NewsBean> {
    private static final String ARG_NEWS_TYPE = "news_type";

    @Inject
    public NewsPresenter mNewsPresenter;

    private NewsType newsType;

    public static NewsFragment newInstance(NewsType newsType) {
        Bundle args = new Bundle();
        // Stored in the arguments rather than a field, so the type survives the fragment being
        // recreated by the system.
        args.putSerializable(ARG_NEWS_TYPE, newsType);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<NewsBean> mList) {
        NewsAdapter adapter = new NewsAdapter(getContext(), mList);
        adapter.setOnItemClickListener((view, position) -> openNewsDetail(adapter, view, position));
        return adapter;
    }

    @Override
    public void onLoadMore(int pageNo) {
        Map<String, String> params = new HashMap<>();
        // newsType must already be set by onCreate; the map carries three string entries, so page
        // 2 with a page size of 10 gives pageSize="10" and pageNo="2" next to the type.
        params.put("type", newsType.getType());
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNo));
        mNewsPresenter.loadNews(newsType, params);
    }

    private void openNewsDetail(NewsAdapter adapter, View view, int i) {
        // The browser page is titled with a fixed string resource, not the article's own title;
        // the article title goes only to the analytics event.
        AgentWebActivity.start(adapter.getItem(i).getLink(), getString(R.string.information_details));
        UmengEventTracker.logEventWithParam(getContext(), "news_tab_click", "name", adapter.getItem(i).getTitle());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsComponent.builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .injectFragment(this);
    }

    /**
     * Reads the type back from the arguments; with no arguments newsType stays null and onLoadMore will
     * fail.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            newsType = (NewsType) args.getSerializable(ARG_NEWS_TYPE);
        }
    }
}
