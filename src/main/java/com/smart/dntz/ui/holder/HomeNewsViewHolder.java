/*
 * Shows news items in a nested vertical list. The constructor binds the inner RecyclerView and
 * attaches one NewsAdapter kept for the holder's life. setData swaps in new items and redraws
 * them. A tap opens the item's link in AgentWebActivity under a localized title, records the
 * click's event name and time in preferences, and logs two analytics entries.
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
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.NewsAdapter;

import cn.calmebex.base.utils.PrefsUtils;

import java.util.List;

public class HomeNewsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_news)
    public RecyclerView mNewsRv;

    private NewsAdapter adapter;

    public HomeNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mNewsRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        adapter = new NewsAdapter(itemView.getContext());
        mNewsRv.setAdapter(adapter);
        // itemView is captured so the click handler has a Context for the title string and
        // logging.
        adapter.setOnItemClickListener((v, position) -> onItemClick(itemView, v, position));
    }

    private void onItemClick(View itemView, View v, int position) {
        AgentWebActivity.start(adapter.getItem(position).getLink(), itemView.getContext().getString(R.string.information_details));
        // Saves the event name and the click time in epoch milliseconds under two preference keys,
        // overwriting any earlier values.
        PrefsUtils.putString("key_action_event_name", "home_hot_news_time_diff");
        PrefsUtils.putLong("key_action_event_start", System.currentTimeMillis());
        
        UmengEventTracker.logEvent(itemView.getContext(), "index_news_click");
        // The item is looked up again by position to log its title.
        EventLogger.logEventWithParam("\u70ed\u70b9\u8d44\u8baf",
                "news_title",
                adapter.getItem(position).getTitle());
    }

    public void setData(List<NewsBean> newses) {
        adapter.setData(newses);
        // A full redraw, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
