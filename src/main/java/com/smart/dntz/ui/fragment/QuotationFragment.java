/*
 * Market screen with a tab strip over a ViewPager. It shows one fixed hot-market page followed by
 * one page per channel loaded by the presenter. initData sets the status bar padding, creates the
 * navigator and then asks for channels. showMarketChannels builds the titles, the pager adapter
 * and the tab strip together. The pager adapter calls getFragment, which maps page 0 to a
 * QuoListFragment and every later page to the channel one position earlier, so titles and channels
 * must stay in the same order.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.di.component.DaggerQuotationComponent;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import app.di.AssetModule;
import app.contract.MarketChannelContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 市场页面
 */
public class QuotationFragment extends BaseFragment<QuotationPresenter> implements MarketChannelContract.MarketChannelView, InformationPagerAdapter.InformationPagerAdapterListener {


    @BindView(R.id.view_status_bar) public View mStatusBarView;
    @BindView(R.id.magic_indicator) public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager) public ViewPager mViewPager;
    @Inject public QuotationPresenter presenter;

    /**
     * Created in initNavigator and used by setupChannels, so initNavigator has to run before any
     * channels arrive.
     */
    public CommonNavigator commonNavigator;

    /**
     * Null until showMarketChannels runs; getFragment reads it for every page after the first.
     */
    private List<MarketChannelBean> channels;

    private void initNavigator() {
        StatusBarUtils.setStatusBarPadding(getContext(), mStatusBarView);
        commonNavigator = new CommonNavigator(getContext());
    }

    /**
     * Titles are the hot-market label followed by each channel name. For example, channels A and B
     * give the titles hot, A, B, which means three pages.
     */
    private void setupChannels(List<MarketChannelBean> channelBeans) {
        this.channels = channelBeans;
        // 设置标题文本
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.hot_market));
        for (MarketChannelBean channel : channelBeans) {
            titles.add(channel.getChannelName());
        }
        // The pager adapter gets this fragment as its listener, so page content comes from
        // getFragment.
        InformationPagerAdapter adapter = new InformationPagerAdapter(getChildFragmentManager(),
                this, titles);
        mViewPager.setAdapter(adapter);
        // The navigator adapter uses the same titles list as the pager, so the tab count always
        // equals the page count.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(getResources().getColor(R.color.color_EB5455));
                indicator.setLineWidth(DensityUtils.dp2px(32.0F));
                indicator.setLineHeight(DensityUtils.dp2px(3.0F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = PagerTitleFactory.createNormalTitle(context, titles.get(index));
                // Tapping a title moves the pager to that tab's index.
                titleView.setOnClickListener(v -> {
                    onTitleClicked(index, v);
                });
                return titleView;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void onTitleClicked(int index, View v) {
        mViewPager.setCurrentItem(index);
    }

    @Override public void showMarketChannels(List<MarketChannelBean> channels) {
        setupChannels(channels);
    }

    @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQuotationComponent //如找不到该类,请编译一下项目
                .builder().appComponent(appComponent)
                .assetModule(new AssetModule(this))
                .build().inject(this);
    }



    private static final String TAG = "QuotationFragment";
    /**
     * Page 0 is the hot-market list. Page n uses channels[n - 1]; for example, page 2 builds an
     * HtQuoListFragment for the second channel's code. A new fragment is created on each call.
     */
    @Override public Fragment getFragment(int position) {
        if (position == 0) {
            return new QuoListFragment();
        }
        MarketChannelBean channel = channels.get(position - 1);
        return HtQuoListFragment.newInstance(channel.getChannelCode());
    }

    @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation, container, false);
    }

    /**
     * The navigator is created before the load, so it exists when setupChannels runs.
     */
    @Override public void initData(@Nullable Bundle savedInstanceState) {
        initNavigator();
        presenter.loadMarketChannels();
    }

    @Override public void setData(@Nullable Object data) {

    }

    @Override public void showMessage(@NonNull String message) {}
}
