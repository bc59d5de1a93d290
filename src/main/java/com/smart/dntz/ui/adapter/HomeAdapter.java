/*
 * Builds the home screen as a flat list of view-type codes. Each setter stores one data list and
 * calls refreshItems, which rebuilds the codes from the non-empty lists, the app-config flags and
 * the login state, then notifies the RecyclerView. onCreateViewHolder maps each code to a holder
 * and keeps references to some of them, so later calls can toggle autoplay or update the top bar.
 * onBindViewHolder hands the matching stored list to each holder. The synthesis row is a tab strip
 * over follow orders, news, expert analyses and malls, and only the selected tab's section row
 * follows it. Tab changes come back through onTabSelected and rebuild the list.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.holder.BannerViewHolder;
import com.smart.dntz.ui.holder.CommodityViewHolder;
import com.smart.dntz.ui.holder.EmptyViewHolder;
import com.smart.dntz.ui.holder.ExpertAnalysisViewHolder;
import com.smart.dntz.ui.holder.FollowOrderViewHolder;
import com.smart.dntz.ui.holder.HomeMallViewHolder;
import com.smart.dntz.ui.holder.HomeNewsViewHolder;
import com.smart.dntz.ui.holder.MenuViewHolder;
import com.smart.dntz.ui.holder.NotLoginViewHolder;
import com.smart.dntz.ui.holder.NoticeViewHolder;
import com.smart.dntz.ui.holder.ProfitNoticeViewHolder;
import com.smart.dntz.ui.holder.SynthesisHolder;
import com.smart.dntz.ui.holder.TopViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SynthesisHolder.SynthesisListener {

    private static final int VIEW_TYPE_TOP = 0;
    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_MENU = 2;
    private static final int VIEW_TYPE_NOTICE = 3;
    private static final int VIEW_TYPE_COMMODITY = 4;
    private static final int VIEW_TYPE_SYNTHESIS = 5;
    private static final int VIEW_TYPE_FOLLOW_ORDER = 6;
    private static final int VIEW_TYPE_RESERVED = 7;
    private static final int VIEW_TYPE_HOT_NEWS = 8;
    private static final int VIEW_TYPE_EXPERT_ANALYSIS = 9;
    private static final int VIEW_TYPE_DIVIDER = 10;
    private static final int VIEW_TYPE_PROFIT_NOTICE = 11;
    private static final int VIEW_TYPE_NOT_LOGIN = 12;
    private static final int VIEW_TYPE_HOME_MALL = 13;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Each element is an Integer view-type code, and a row's position is its index here.
     * getItemViewType unboxes the code directly.
     */
    private List<Object> items;

    private List<BannerBean> banners;

    private List<CommodityPriceBean> commodities;

    private List<HomeMenuBean> menus;

    private List<MessageBean> messages;

    private List<FollowOrderBean> followOrders;

    private List<NewsBean> news;

    private List<ExpertAnalysisBean> expertAnalyses;

    private List<HomeMallBean> homeMalls;

    /**
     * Tabs present in the synthesis strip, in display order. Its indices are what
     * selectedSynthesisIndex refers to.
     */
    private List<SynthesisType> synthesisTypes;

    private List<ProfitNoticeBean> profitNotices;

    /**
     * Index into synthesisTypes. refreshItems resets it to 0 whenever it falls outside the current
     * tab count.
     */
    private int selectedSynthesisIndex = 0;

    /**
     * These holder references are assigned in onCreateViewHolder and stay null until that row type
     * has been created. When a type is created more than once, only the latest holder is kept.
     */
    private TopViewHolder topHolder;

    private BannerViewHolder bannerHolder;

    private MenuViewHolder menuHolder;

    private NoticeViewHolder noticeHolder;

    private CommodityViewHolder commodityHolder;

    public HomeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        // refreshItems clears and refills this same list instance, and each SynthesisHolder
        // receives the same instance, so it must not be replaced with a new list.
        this.synthesisTypes = new ArrayList<>();
    }

    private boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    private void setSynthesisIndex(int index) {
        this.selectedSynthesisIndex = index;
        refreshItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an Integer falls back to RecyclerView's default type, which is 0,
        // the same value as VIEW_TYPE_TOP.
        Object object = items.get(position);
        if (object instanceof Integer) {
            return (int) object;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onTabSelected(int index) {
        setSynthesisIndex(index);
    }

    /**
     * One flag drives both banner autoplay and notice flipping. A holder that has not been created
     * yet is simply skipped.
     */
    public void setBannerAutoPlay(boolean isAutoPlay) {
        if (bannerHolder != null) {
            bannerHolder.setAutoPlay(isAutoPlay);
        }
        if (noticeHolder != null) {
            noticeHolder.setFlipping(isAutoPlay);
        }
    }

    /**
     * Row order is fixed: banner, profit notice, menu, not-logged-in prompt, commodities, divider,
     * synthesis tabs, then one section row. For example, with follow orders and news both present,
     * the tabs are [GAIN_FOLLOW, HOT_NEWS]. If index 1 is selected, the last row is HOT_NEWS.
     */
    public void refreshItems() {
        // Both lists are rebuilt from scratch on every call, so repeated calls do not duplicate
        // rows.
        items.clear();
        synthesisTypes.clear();
        boolean isTradeVisible = AppConfigManager.getInstance().isShowTrade();
        boolean isTradeEnabled = AppConfigManager.getInstance().isTradeEnabled();
        boolean isHomeVisible = AppConfigManager.getInstance().isHomeVisible();

        if (!isTradeVisible) {
            // The stored list itself is discarded, not just hidden. Once trade becomes visible
            // again, setMessages has to be called again.
            messages = null;
        }

        // Nulling these lists removes the commodity row and the follow-order tab below. The data
        // only returns through setCommodities and setFollowOrders.
        if (!isTradeEnabled) {
            // 不展示行情和交易相关的内容
            commodities = null;
            followOrders = null;
        }

        if (!isListEmpty(banners)) {
            items.add(VIEW_TYPE_BANNER);
        }

        // Profit notices need both the home-visible flag and data. The other list checks depend
        // only on data.
        if (isHomeVisible && !isListEmpty(profitNotices)) {
            items.add(VIEW_TYPE_PROFIT_NOTICE);
        }

        if (!isListEmpty(menus)) {
            items.add(VIEW_TYPE_MENU);
        }

        // 未登录显示
        if (!UserManager.getInstance().isLoggedIn()) {
            // This depends on login state at rebuild time, so a login change shows up only after
            // the next refreshItems call.
            items.add(VIEW_TYPE_NOT_LOGIN);
        }

        if (!isListEmpty(commodities)) {
            items.add(VIEW_TYPE_COMMODITY);
        }

        if (!isListEmpty(followOrders)) {
            synthesisTypes.add(SynthesisType.GAIN_FOLLOW);
        }

        if (!isListEmpty(news)) {
            synthesisTypes.add(SynthesisType.HOT_NEWS);
        }

        if (!isListEmpty(expertAnalyses)) {
            synthesisTypes.add(SynthesisType.EXPERT_ANALYSIS);
        }

        if (!isListEmpty(homeMalls)) {
            synthesisTypes.add(SynthesisType.HOME_MALL);
        }

        // The divider is always added, so the list holds at least one row even when every data
        // list is empty.
        items.add(VIEW_TYPE_DIVIDER);

        if (synthesisTypes.size() > 0) {
            items.add(VIEW_TYPE_SYNTHESIS);
            // selectedSynthesisIndex falls back to the first tab when it is not below
            // synthesisTypes.size().
            if (selectedSynthesisIndex >= synthesisTypes.size()) {
                selectedSynthesisIndex = 0;
            }
            SynthesisType synthesisType = synthesisTypes.get(selectedSynthesisIndex);

            // Adds exactly one content row for the selected tab. The other tabs' data stays stored
            // but is not rendered.
            switch (synthesisType) {
                case GAIN_FOLLOW:
                    items.add(VIEW_TYPE_FOLLOW_ORDER);
                    break;

                case HOT_NEWS:
                    items.add(VIEW_TYPE_HOT_NEWS);
                    break;

                case EXPERT_ANALYSIS:
                    items.add(VIEW_TYPE_EXPERT_ANALYSIS);
                    break;

                case HOME_MALL:
                    items.add(VIEW_TYPE_HOME_MALL);
                    break;
            }
        }

        // A full data-set change, because rows may have been inserted, removed or reordered.
        notifyDataSetChanged();
    }

    /**
     * Re-binds every row from the stored lists without rebuilding the row sequence. Use it when
     * data changed but the visible row types did not.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void updateTopHolder() {
        if (topHolder != null) {
            topHolder.refreshServiceIcon();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type comes from the holder rather than from items. Top and divider rows have no case
        // and receive no data.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_BANNER:
                ((BannerViewHolder)holder).setBanners(banners);
                break;

            case VIEW_TYPE_MENU:
                ((MenuViewHolder) holder).setMenus(menus);
                break;

            case VIEW_TYPE_NOTICE:
                ((NoticeViewHolder) holder).setNotices(messages);
                break;

            case VIEW_TYPE_COMMODITY:
                ((CommodityViewHolder)holder).bindData(commodities);
                break;

            case VIEW_TYPE_SYNTHESIS:
                ((SynthesisHolder) holder).setTypes(synthesisTypes, selectedSynthesisIndex);
                break;

            case VIEW_TYPE_FOLLOW_ORDER:
                ((FollowOrderViewHolder) holder).setData(followOrders);
                break;

            case VIEW_TYPE_HOT_NEWS:
                ((HomeNewsViewHolder) holder).setData(news);
                break;

            case VIEW_TYPE_EXPERT_ANALYSIS:
                ((ExpertAnalysisViewHolder) holder).setData(expertAnalyses);
                break;

            case VIEW_TYPE_HOME_MALL:
                ((HomeMallViewHolder) holder).bindData(homeMalls);
                break;

            case VIEW_TYPE_PROFIT_NOTICE:
                ((ProfitNoticeViewHolder) holder).setProfitNotices(profitNotices);
                break;

            case VIEW_TYPE_NOT_LOGIN:
                ((NotLoginViewHolder) holder).bind(AppConfigManager.getInstance().getRegisterCoupons());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOP:
                // Kept so updateTopHolder and updateTopLoginState can reach the top bar after
                // creation.
                topHolder = new TopViewHolder(inflater.inflate(R.layout.type_view_top, parent, false));
                return topHolder;

            case VIEW_TYPE_BANNER:
                bannerHolder = new BannerViewHolder(inflater.inflate(R.layout.type_view_banner, parent, false));
                return bannerHolder;

            case VIEW_TYPE_MENU:
                menuHolder = new MenuViewHolder(inflater.inflate(R.layout.type_view_menu, parent, false));
                return menuHolder;

            case VIEW_TYPE_NOTICE:
                noticeHolder = new NoticeViewHolder(inflater.inflate(R.layout.type_view_notice, parent, false));
                return noticeHolder;

            case VIEW_TYPE_COMMODITY:
                commodityHolder = new CommodityViewHolder(inflater.inflate(R.layout.type_view_commodity, parent, false));
                return commodityHolder;

            case VIEW_TYPE_SYNTHESIS:
                // The adapter registers itself as the tab listener, so a tab tap reaches
                // onTabSelected and rebuilds the list.
                return new SynthesisHolder(inflater.inflate(R.layout.type_view_synthesis, parent, false), this, synthesisTypes);

            case VIEW_TYPE_FOLLOW_ORDER:
                return new FollowOrderViewHolder(inflater.inflate(R.layout.type_view_follow_order, parent, false));

            case VIEW_TYPE_HOT_NEWS:
                return new HomeNewsViewHolder(inflater.inflate(R.layout.type_view_news, parent, false));

            case VIEW_TYPE_EXPERT_ANALYSIS: // 老师分析
                return new ExpertAnalysisViewHolder(inflater.inflate(R.layout.type_view_expert_analysis, parent, false));

            case VIEW_TYPE_DIVIDER:
                return new EmptyViewHolder(inflater.inflate(R.layout.type_view_divider, parent, false));

            case VIEW_TYPE_PROFIT_NOTICE:
                return new ProfitNoticeViewHolder(inflater.inflate(R.layout.type_view_profit_notice, parent, false));

            case VIEW_TYPE_NOT_LOGIN:
                return new NotLoginViewHolder(inflater.inflate(R.layout.type_view_not_login, parent, false));

            case VIEW_TYPE_HOME_MALL:
                // The mall row is a RecyclerView created in code and passed directly as the item
                // view, not inflated from a layout.
                return new HomeMallViewHolder(new RecyclerView(context));
        }
        return null;
    }

    /**
     * Every setter triggers a full refreshItems. Setting several lists in a row rebuilds the list
     * once per call.
     */
    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
        refreshItems();
    }

    public void setCommodities(List<CommodityPriceBean> commodities) {
        this.commodities = commodities;
        refreshItems();
    }

    public void setExpertAnalyses(List<ExpertAnalysisBean> expertAnalyses) {
        this.expertAnalyses = expertAnalyses;
        refreshItems();
    }

    public void setFollowOrders(List<FollowOrderBean> followOrders) {
        this.followOrders = followOrders;
        refreshItems();
    }

    public void setHomeMalls(List<HomeMallBean> homeMalls) {
        this.homeMalls = homeMalls;
        refreshItems();
    }

    public void setMenus(List<HomeMenuBean> menus) {
        this.menus = menus;
        refreshItems();
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
        refreshItems();
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
        refreshItems();
    }

    public void setProfitNotices(List<ProfitNoticeBean> profitNotices) {
        this.profitNotices = profitNotices;
        refreshItems();
    }

    /**
     * 更新登录状态
     */
    public void updateTopLoginState() {
        // Has no effect until the top holder has been created.
        if (topHolder != null) {
            topHolder.setLoginState(UserManager.getInstance().isLoggedIn());
        }
    }
}
