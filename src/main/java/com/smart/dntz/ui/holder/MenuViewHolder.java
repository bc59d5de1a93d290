/*
 * Shows a horizontal, scrollable row of home menu entries with a scroll indicator under it, and
 * turns a tap on an entry into three tracking events followed by navigation to that entry's URL.
 * The constructor binds the views, sets the item's own margins, and wires the layout manager,
 * indicator decoration, adapter and click listener. setMenus fills the adapter later. The click
 * handler reads the tapped entry from the same adapter by position, so entries must be set before
 * a tap can resolve.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.ScrollIndicatorDecoration;

import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.ui.adapter.MenuAdapter;

import java.util.List;

public class MenuViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_menu)
    public RecyclerView mMenuRv;
    
    
    private LinearLayoutManager layoutManager;
    private MenuAdapter adapter;
    
    public MenuViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        
        // Replaces the item's layout params so the row spans the parent's width and wraps its
        // height. It gets 10dp margins on the left, top and right and none at the bottom; dp2px
        // converts density-independent pixels to pixels for the current screen.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), 0);
        itemView.setLayoutParams(lp);
        
        layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        mMenuRv.setLayoutManager(layoutManager);
        // The indicator bar is 40dp wide and 2dp tall, sits 16dp from the items and is built with
        // a page size of 5; its normal and selected colours come from resources.
        RecyclerView.ItemDecoration decoration = ScrollIndicatorDecoration.builder()
                .setNormalColor(ContextCompat.getColor(itemView.getContext(), R.color.black_alpha_10))
                .setSelectedColor(ContextCompat.getColor(itemView.getContext(), R.color.tab_text))
                .setIndicatorWidth(DensityUtils.dp2px(40.0F))
                .setIndicatorMargin(DensityUtils.dp2px(16.0F))
                .setIndicatorHeight(DensityUtils.dp2px(2.0F))
                .setPageSize(5)
                .build();
        mMenuRv.addItemDecoration(decoration);
        adapter = new MenuAdapter(itemView.getContext());
        mMenuRv.setAdapter(adapter);
    
        // Each click goes through onMenuClick, which looks the entry up by its adapter position.
        adapter.setOnItemClickListener((view, position) -> onMenuClick(itemView, view, position));
    }
    private void onMenuClick(View itemView, View view, int position) {
        // All three tracking calls run before navigation and are keyed by the menu name;
        // navigation uses the entry's URL.
        HomeMenuBean menu = adapter.getItem(position);
        UmengEventTracker.logEventWithParam(itemView.getContext(), "index_menu_click", "name", menu.getName());
        EventLogger.logEventWithParam("菜单", "menu_name", menu.getName());
        AnalyseHelper.trackMenuClick(menu.getName());
        NavigationManager.navigateTo(menu.getUrl());
    }
    public void setMenus(List<HomeMenuBean> menus) {
        // A null list is ignored and the previous entries stay on screen. A non-null list, even an
        // empty one, replaces them and triggers a full redraw.
        if (menus == null){
            return;
        }
        adapter.setItems(menus);
        adapter.notifyDataSetChanged();
    }
    
    
}
