/*
 * Builds the top-level screen: a tab bar bound to a pager of child fragments, a user avatar, and a
 * rotating notice banner fed through showNotices. Each resume asks the presenter to refresh
 * messages. showNotices first drops notices closed today, which are kept in preferences as a date
 * plus a JSON set of keys. It then shows the first notice and, when there are two or more, starts
 * a 3-second handler loop that slides the title up and brings in the next one. Closing a notice
 * records its key, removes it from the in-memory list and restarts rotation. Login and user-info
 * events refresh the avatar.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ContactContract;
import app.di.ContactModule;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.TitleViewFactory;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.DaggerHomeComponent;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.ui.activity.AiCustomerActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.reflect.TypeToken;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

public class FrontFragment extends BaseFragment<HomePresenter> implements InformationPagerAdapter.InformationPagerAdapterListener, ContactContract.HomeView {
    /**
     * Preference key for the day (yyyy-MM-dd) on which closed keys were last saved; keys stored on
     * an earlier day are ignored on load.
     */
    private static final String noticeDateKey = "front_closed_notice_date";
    /**
     * Preference key for the closed notice keys, stored as a JSON string array produced by Gson.
     */
    private static final String noticeKeysKey = "front_closed_notice_keys";
    
    @BindView(R.id.view_status_bar) public View mStatusBarView;
    @BindView(R.id.magic_indicator) public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager) public ViewPager mViewPager;
    @BindView(R.id.avatar_iv) public ImageView avatarIv;
    @BindView(R.id.front_notice_layout) public ConstraintLayout mFrontNoticeLayout;
    @BindView(R.id.front_notice_title_tv) public TextView mNoticeTitleTv;

    @Inject
    public HomePresenter mPresenter;

    /**
     * Queue for the rotation loop; noticeRotator is posted and removed only through this handler,
     * so removeCallbacks on it cancels any pending step.
     */
    private Handler handler = new Handler();
    /**
     * Notices currently in the banner, already filtered against closedNoticeKeys; null when
     * nothing is shown. closeCurrentNotice removes entries, so this must be a mutable list, which
     * filterClosedNotices provides as an ArrayList.
     */
    private List<MessageBean> notices;
    /**
     * Position in notices of the title on screen; reset to 0 by showNotices and wrapped with a
     * modulo during rotation.
     */
    private int noticeIndex;
    private List<String> titles;
    /**
     * Held only so a login change can refresh it; it stays null until the pager asks for position
     * 1.
     */
    private QuoSubscribeListFragment subscribeListFragment;
    
    /**
     * Keys of notices closed today; reloaded from preferences on every showNotices and written
     * back on every close.
     */
    private Set<String> closedNoticeKeys = new HashSet<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the home view, which fills the
        // injected presenter field.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .contactModule(new ContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Fragment getFragment(int position) {
        // Pager adapter callback: position 1's instance is remembered in subscribeListFragment,
        // and any position above 2 yields null.
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                subscribeListFragment = new QuoSubscribeListFragment();
                return subscribeListFragment;
            case 2:
                return new InformationFragment();
            default:
                return null;
        }
    }
    
    /**
     * Delivered on the main thread, so view updates are allowed; the subscription tab refresh is
     * skipped if the pager has not created that page yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // 更新头像
        updateAvatar();
        if (subscribeListFragment != null) {
            subscribeListFragment.refreshData();
        }
    }
    
    /**
     * Stopping here keeps the handler from animating a paused view; rotation starts again only
     * through showNotices or closeCurrentNotice.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 停止轮播公告
        stopNoticeRotation();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refreshMessages();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // 更新头像
        updateAvatar();
    }
    
    /**
     * One handler serves four bound views; the avatar opens settings when logged in, and otherwise
     * opens login with a source label.
     */
    @OnClick({R.id.avatar_iv, R.id.service_iv, R.id.front_notice_close_iv, R.id.front_notice_title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_iv:
                if (UserManager.getInstance().isLoggedIn()) {
                    SettingsActivity.start(getContext());
                } else {
                    LoginActivity.navigateToLogin("首页-顶部-用户信息");
                }
                break;
            case R.id.service_iv:
                AiCustomerActivity.start();
                break;
            case R.id.front_notice_close_iv:
                closeCurrentNotice();
                break;
            case R.id.front_notice_title_tv:
                onNoticeClicked();
                break;
        }
    }
    
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_front, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        // The same titles size both the pager and the tab navigator and serve as tracking ids on
        // page change, so positions past 2 would get a null fragment from getFragment.
        titles = Arrays.asList(getResources().getStringArray(R.array.front_fragment_titles));
        InformationPagerAdapter adapter = new InformationPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                float yOffset = UIUtil.dip2px(context, 3.0);
                linePagerIndicator.setYOffset(yOffset);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_EB5455));
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(32.0F));
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(3.0F));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView =
                        TitleViewFactory.create(context, titles.get(index));
                // 点击事件
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap only moves the pager; ViewPagerHelper.bind below keeps the
                        // indicator following the pager.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        // Adjust mode spreads the titles evenly across the navigator width.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        
        // 使用addOnPageChangeListener记录页面切换
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            
            @Override
            public void onPageSelected(int position) {
                // 记录顶部TAB点击埋点
                UmengEventTracker.logEventWithParam(getContext(), "top_tab_click", "tabId", titles.get(position));
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }
    
    @Override
    public void setData(@Nullable Object data) {}
    
    @Override
    public void showNews(List<NewsBean> newsList) {}
    
    /**
     * Example: the input holds A with id 5 and B with id 0, title T and link L, and the closed set
     * is {"5"}; only B remains, so it is shown with no rotation because there is just one.
     */
    @Override
    public void showNotices(List<MessageBean> messages) {
        // 本地关闭过，按本地状态提示
        loadClosedNotices();
        // This yields null for null or empty input and an empty list when every notice was closed;
        // both cases hide the banner.
        List<MessageBean> validNotices = filterClosedNotices(messages);
        
        if (validNotices == null || validNotices.isEmpty()) {
            // Stopping first cancels pending steps and resets the text's alpha and offset, so a
            // half-finished slide does not leave the hidden title faded or shifted.
            stopNoticeRotation();
            notices = null;
            noticeIndex = 0;
            if (mNoticeTitleTv != null) {
                mNoticeTitleTv.setText("");
            }
            if (mFrontNoticeLayout != null) {
                mFrontNoticeLayout.setVisibility(View.GONE);
            }
            return;
        }
        
        notices = validNotices;
        noticeIndex = 0;
        mFrontNoticeLayout.setVisibility(View.VISIBLE);
        showCurrentNotice();
        // This posts the first step only when at least two notices remain.
        scheduleNoticeRotation();
    }
    
    /**
     * The lifecycle callbacks here forward to ContactContract.HomeView's default methods, and the
     * empty overrides that follow ignore those data kinds on this screen.
     */
    @Override
    public void killMyself() {
        ContactContract.HomeView.super.killMyself();
    }
    
    @Override
    public void launchActivity(Intent intent) {
        ContactContract.HomeView.super.launchActivity(intent);
    }
    
    @Override
    public void showLoading() {
        ContactContract.HomeView.super.showLoading();
    }
    
    @Override
    public void hideLoading() {
        ContactContract.HomeView.super.hideLoading();
    }
    
    @Override
    public void showMessage(@NonNull String message) {}
    
    @Override
    public void showExpertAnalyses(List<ExpertAnalysisBean> analyses) {}
    
    @Override
    public void showProfitNotices(List<ProfitNoticeBean> profitNoticeList) {}
    
    @Override
    public void showMalls(List<HomeMallBean> data) {}
    
    @Override
    public void showMenus(List<HomeMenuBean> menus) {}
    
    @Override
    public void showBanners(List<BannerBean> banners) {}
    
    @Override
    public void showCommodityPrices(List<CommodityPriceBean> commodityPrices) {}
    
    @Override
    public void showFollowOrders(List<FollowOrderBean> followOrders) {}

    @Override
    public void showEmptyView() {}

    private void initStatusBar() {
        // Pads the placeholder view by the status bar height and then shows the avatar for the
        // current login state.
        StatusBarUtils.setStatusBarPadding(getContext(), mStatusBarView);
        updateAvatar();
    }
    
    /**
     * Called from initData and both events. Glide.with(this) ties the load to this fragment's
     * lifecycle, the placeholder shows until the photo arrives, and circleCrop makes it round.
     */
    private void updateAvatar() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserBean user = UserManager.getInstance().getUser();
            Glide
                    .with(this)
                    .load(user.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(avatarIv);
        } else {
            avatarIv.setImageResource(R.mipmap.icon_avatar_default);
        }
    }
    
    /**
     * Clearing before posting ensures repeated calls never leave two rotators queued, which would
     * make titles change twice as often.
     */
    private void scheduleNoticeRotation() {
        stopNoticeRotation();
        if (notices != null && notices.size() > 1) {
            handler.postDelayed(noticeRotator, 3000);
        }
    }

    
    /**
     * Cancelling the animator also skips a pending withEndAction, so a slide-out in progress will
     * not bring in the next title after rotation stopped.
     */
    private void stopNoticeRotation() {
        handler.removeCallbacks(noticeRotator);
        if (mNoticeTitleTv != null) {
            mNoticeTitleTv.animate().cancel();
            mNoticeTitleTv.setAlpha(1f);
            mNoticeTitleTv.setTranslationY(0);
        }
    }
    
    /**
     * Each run starts a 250 ms exit whose end action brings in the next title over another 250 ms,
     * then re-posts itself 3000 ms later; it stops re-posting once fewer than two notices remain.
     */
    private Runnable noticeRotator = new Runnable() {
        @Override
        public void run() {
            if (notices == null || notices.size() <= 1) {
                return;
            }
            animateToNextNotice();
            handler.postDelayed(this, 3000);
        }
    };

    private void animateToNextNotice() {
        if (mNoticeTitleTv == null || notices == null || notices.size() <= 1) {
            return;
        }
        // Wraps around; with 3 notices at index 2 the next is 0.
        int nextIndex = (noticeIndex + 1) % notices.size();
        int height = mNoticeTitleTv.getHeight();
        // Before layout the height reads 0, so 20dp is used as the slide distance.
        if (height <= 0) {
            height = DensityUtils.dp2px(20.0F);
        }
        // The exit moves the text to -height while fading out; showNoticeAt then places the next
        // title at +height and slides it to 0, so text leaves upward and enters from below.
        final int moveDistance = height;
        // 讯息往上退出，之后再显示新讯息
        mNoticeTitleTv.animate()
                .translationY(-moveDistance)
                .alpha(0f)
                .setDuration(250)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        showNoticeAt(nextIndex, moveDistance);
                    }
                })
                .start();
    }

    /**
     * noticeIndex changes only when the exit finishes, and it is bounds-checked again because
     * notices may have shrunk during the 250 ms exit.
     */
    private void showNoticeAt(int index, int fromOffset) {
        if (notices == null || notices.isEmpty()) {
            return;
        }
        noticeIndex = index;
        if (noticeIndex >= notices.size()) {
            noticeIndex = 0;
        }
        MessageBean notice = notices.get(noticeIndex);
        mNoticeTitleTv.setText(notice.getTitle());
        mNoticeTitleTv.setTranslationY(fromOffset);
        mNoticeTitleTv.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(250)
                .start();
    }

    /**
     * Example: notices [A, B, C] at index 2 closes C; 2 is not below the new size 2, so the index
     * becomes 0 and A is shown.
     */
    private void closeCurrentNotice() {
        if (notices == null || notices.isEmpty()) {
            // showNotices(null) hides the banner and clears the list and index.
            showNotices(null);
            return;
        }
        stopNoticeRotation();
        MessageBean message = notices.get(noticeIndex);
        if (message != null) {
            // 记录本次关闭的公告key
            closedNoticeKeys.add(noticeKey(message));
            saveClosedNotices();
        }
        notices.remove(noticeIndex);
        if (notices.isEmpty()) {
            showNotices(null);
            return;
        }
        if (noticeIndex >= notices.size()) {
            noticeIndex = 0;
        }
        showCurrentNotice();
        scheduleNoticeRotation();
    }

    /**
     * Opens the link of the title currently displayed and logs that title.
     */
    private void onNoticeClicked() {
        if (notices == null || notices.isEmpty()) {
            return;
        }
        MessageBean message = notices.get(noticeIndex);
        NavigationManager.navigateTo(message.getLink());
        // 顶部公告点击埋点
        UmengEventTracker.logEventWithParam(getContext(), "index_notice_click", "title", message.getTitle());
    }

    private void showCurrentNotice() {
        if (mNoticeTitleTv == null || notices == null || notices.isEmpty()) {
            return;
        }
        MessageBean message = notices.get(noticeIndex);
        mNoticeTitleTv.setText(message.getTitle());
        mNoticeTitleTv.setAlpha(1f);
        mNoticeTitleTv.setTranslationY(0);
    }

    /**
     * When the saved date differs from today, including when nothing was saved, the in-memory set
     * is emptied and stored keys are not read.
     */
    private void loadClosedNotices() {
        String today = getTodayDate();
        String lastDate = PrefsUtils.getString(noticeDateKey, "");
        if (!today.equals(lastDate)) {
            // 跨天清空当天关闭记录
            closedNoticeKeys.clear();
            return;
        }
        String json = PrefsUtils.getString(noticeKeysKey, "");
        if (json == null || json.length() == 0) {
            closedNoticeKeys.clear();
            return;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Set<String>>() {}.getType();
            // Malformed JSON throws and is caught below, clearing the set so every notice shows
            // again.
            Set<String> keys = gson.fromJson(json, type);
            closedNoticeKeys.clear();
            if (keys != null) {
                closedNoticeKeys.addAll(keys);
            }
        } catch (Exception e) {
            closedNoticeKeys.clear();
        }
    }

    /**
     * The date is written with every save, so the stored keys are always read back on the day they
     * were last saved.
     */
    private void saveClosedNotices() {
        String today = getTodayDate();
        PrefsUtils.putString(noticeDateKey, today);
        Gson gson = new Gson();
        PrefsUtils.putString(noticeKeysKey, gson.toJson(closedNoticeKeys));
    }

    /**
     * Null entries are skipped, and any order from the source is kept.
     */
    private List<MessageBean> filterClosedNotices(List<MessageBean> source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        List<MessageBean> validNotices = new ArrayList<>();
        for (MessageBean message : source) {
            if (message == null) {
                continue;
            }
            // 过滤掉当天已关闭的公告
            if (!closedNoticeKeys.contains(noticeKey(message))) {
                validNotices.add(message);
            }
        }
        return validNotices;
    }

    /**
     * A positive id is the key by itself; otherwise title and link are joined, so id 0 with title
     * "T" and link "L" gives "T_L", and a null link gives "T_null".
     */
    private String noticeKey(MessageBean message) {
        if (message.getId() > 0) {
            return String.valueOf(message.getId());
        }
        return message.getTitle() + "_" + message.getLink();
    }

    /**
     * Formats the current date in the device's default time zone, so the daily reset of closed
     * notices follows local midnight.
     */
    private String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }
}
