/*
 * Shows expert analysis items in a nested vertical list. The constructor binds the inner
 * RecyclerView and attaches one ExpertAnalysisAdapter kept for the holder's life. setData replaces
 * the adapter's items and redraws them. A tap resolves the position to an item, opens its detail
 * page in AgentWebActivity and records two analytics entries.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.ExpertAnalysisAdapter;

import java.util.List;

public class ExpertAnalysisViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_expert_analysis)
    public RecyclerView mExpertAnalysisRv;

    private ExpertAnalysisAdapter adapter;

    public ExpertAnalysisViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // A vertical linear list, set before the adapter is attached.
        mExpertAnalysisRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        adapter = new ExpertAnalysisAdapter(itemView.getContext());
        mExpertAnalysisRv.setAdapter(adapter);
        // Listener registered once here; later setData calls reuse the same adapter, so it stays
        // in effect.
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
    }

    private void onItemClick(View v, int position) {
        ExpertAnalysisBean data = adapter.getItem(position);
        // The format fills expertViewDetailUrl's placeholders in order, with the item's id first
        // and its commodity id second; null is passed as the second argument.
        AgentWebActivity.start(String.format(ServerConfig.UrlPaths.expertViewDetailUrl, data.getId(), data.getCommodityId()), null);

        UmengEventTracker.logEvent(v.getContext(), "index_analysis_click");
        // The item is looked up again by position to log its title.
        EventLogger.logEventWithParam("\u4e13\u5bb6\u89e3\u8bfb",
                "new_title",
                adapter.getItem(position).getTitle());
    }

    public void setData(List<ExpertAnalysisBean> analysis) {
        adapter.setData(analysis);
        // A full redraw, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
