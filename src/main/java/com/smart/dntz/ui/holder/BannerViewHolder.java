/*
 * Holds a banner carousel row for a list. The constructor binds the pager, sets up a
 * bottom-centred indicator (red for the current page, white for the others) and attaches a single
 * BannerPagerAdapter that the holder keeps for its whole life. setBanners puts data into that
 * adapter, refreshes the pager, shows it and starts autoplay, or hides the pager when the list is
 * null or empty. Clicking a banner navigates to its link and records three analytics entries.
 */
package com.smart.dntz.ui.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.ui.adapter.BannerPagerAdapter;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Milliseconds between automatic page turns, passed to setAutoScroll.
     */
    private static final int AUTO_SCROLL_INTERVAL = 5000;

    /**
     * Assigned by ButterKnife.bind in the constructor; it is null before that call and after
     * unbinding.
     */
    @BindView(R.id.banner_viewpager)
    public UltraViewPager mBannerViewpager;

    private BannerPagerAdapter bannerAdapter;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run first; otherwise mBannerViewpager is still null when the indicator and adapter
        // are set up below.
        ButterKnife.bind(this, itemView);

        // initIndicator must come before getIndicator; the chained settings take effect on
        // build().
        mBannerViewpager.initIndicator();
        mBannerViewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setFocusColor(Color.RED)
                .setNormalColor(Color.WHITE)
                .setMargin(0, 0, 20, 20)
                .setRadius(6)
                .build();

        bannerAdapter = new BannerPagerAdapter();
        mBannerViewpager.setAdapter(bannerAdapter);
        // The click callback hands over the bound BannerBean, and itemView is captured to supply a
        // Context for logging.
        bannerAdapter.setOnBannerClickListener(data -> onBannerClick(itemView, data));
    }

    private static void onBannerClick(View itemView, BannerBean data) {
        // Only the link drives navigation; the analytics calls that follow all log the banner
        // title.
        NavigationManager.navigateTo(data.getLinkUrl());
        UmengEventTracker.logEventWithParam(itemView.getContext(), 
                "index_banner_click", "title", data.getTitle());
        EventLogger.logEventWithParam("\u6a2a\u5e45", 
                "banner_id", data.getTitle());
        AnalyseHelper.recordTimes("banner_times");
    }

    /**
     * Treats null and empty alike, so setBanners hides the pager in both cases.
     */
    private boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * true starts autoplay at AUTO_SCROLL_INTERVAL (5000 ms); false stops it.
     */
    public void setAutoPlay(boolean play) {
        if (play) {
            mBannerViewpager.setAutoScroll(AUTO_SCROLL_INTERVAL);
        } else {
            mBannerViewpager.disableAutoScroll();
        }
    }

    public void setBanners(List<BannerBean> banners) {
        if (isEmpty(banners)) {
            // GONE removes the pager from layout entirely; the adapter keeps its previous banners
            // and the autoplay state is left unchanged.
            mBannerViewpager.setVisibility(View.GONE);
        } else {
            bannerAdapter.setBanners(banners);
            // Refreshed after the new data is set so the pages and indicator match the new count;
            // every non-empty call also restarts autoplay.
            mBannerViewpager.refresh();
            mBannerViewpager.setVisibility(View.VISIBLE);
            setAutoPlay(true);
        }
    }
}
