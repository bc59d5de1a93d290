/*
 * Shows a two-tab profit leaderboard, with a daily list and a weekly list, in a ViewPager whose
 * tab titles come from a string array and are drawn by a MagicIndicator bound to the pager. The
 * pager adapter calls back into getFragment, and each fragment gets this activity as its listener
 * and reports its data through callbacks. onDailyProfitLoaded fills the user's own summary card
 * and starts the daily countdown, while onMasterSelected starts the weekly one. currentTab is set
 * at start-up and on every page change; it decides which header, timer and bottom card setDayMode
 * shows, and what the rules button opens. Both countdowns are RxJava interval streams held in
 * fields and disposed in onDestroy.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;
import com.smart.dntz.ui.dialog.RulesDialog;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 盈利榜
 */
@Route(path = "/profit/rank")
public class ProfitRankingActivity extends BaseActivity implements InformationPagerAdapter.InformationPagerAdapterListener, DailyProfitFragment.OnDailyProfitListener, WeeklyProfitFragment.OnMasterSelectListener {

    /**
     * Intent extra holding the tab index to open; initData falls back to 0, the daily tab, when it
     * is absent, as it is when startProfitRanking opens the screen.
     */
    public static String TAB_POSITION_EXTRA = "tab_position";

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_day_update_time)
    public TextView mTvDayUpdateTime;
    @BindView(R.id.tv_week_update_time)
    public TextView mTvWeekUpdateTime;
    @BindView(R.id.ll_time)
    public LinearLayout mLlTime;
    @BindView(R.id.tv_time_hour)
    public TextView mTvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView mTvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView mTvTimeSec;
    /**
     * Daily summary card for the user; setDayMode hides it whenever the user is signed out.
     */
    @BindView(R.id.bottom_view)
    public ConstraintLayout mItemProfitCsl;

    @BindView(R.id.week_bottom_view)
    public ConstraintLayout mItemWeeklyProfitCsl;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_highest_winning)
    public TextView mWeekGainRateTv;
    @BindView(R.id.tv_reward_point)
    public TextView mRewardPointTv;
    @BindView(R.id.level_iv)
    public ImageView mLevelIv;

    /**
     * Index of the shown page, 0 for daily; kept in step with the pager and read by the rules
     * button.
     */
    private int currentTab;
    /**
     * Daily ranking rows from the last onDailyProfitLoaded call; getProfitDifference reads this
     * field, so it must be set before that method runs.
     */
    private List<DailyProfitResult.DailyProfitBean> profitList;
    /**
     * Running daily countdown; while it is live, later loads do not start another.
     */
    private Disposable dayCountdownDisposable;

    private Disposable weekCountdownDisposable;

    /**
     * Opens this screen through the router without the tab extra, so the daily tab is shown.
     */
    public static void startProfitRanking() {
        ARouter.getInstance().build("/profit/rank").navigation();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        StatusBarUtils.setLightStatusBar(this, false);
        return R.layout.activity_profit_ranking;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        currentTab = getIntent().getIntExtra(TAB_POSITION_EXTRA, 0);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.profit_ranking_titles));
        InformationPagerAdapter serviceAdapter = new InformationPagerAdapter(getSupportFragmentManager(), this, list);
        mViewPager.setAdapter(serviceAdapter);
        CommonNavigator titleNavigator = createTitleNavigator(list);
        mMagicIndicator.setNavigator(titleNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        // The change listener is only added below, so selecting the start page here fires no
        // callback; the header mode is therefore set by hand right after.
        mViewPager.setCurrentItem(currentTab);
        if (currentTab == 0) {
            setDayMode(true);
        } else {
            setDayMode(false);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so the rules button knows which tab is showing.
                currentTab = position;
                if (position == 0) {
                    setDayMode(true);
                } else {
                    setDayMode(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @NonNull
    private CommonNavigator createTitleNavigator(final List<String> list) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator object is returned, so the bar shows title views only.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title view switches the pager to its own index when tapped, and the
                // indicator, bound to the pager, follows.
                SimplePagerTitleView simplePagerTitleView = cn.calmebex.base.widget.magicindicator.MagicIndicatorHelper.createTitleView(context, list.get(index));
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return simplePagerTitleView;
            }

            private void onTitleClick(int index, View v) {
                mViewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // A null title list gives an empty bar rather than an exception.
                return list == null ? 0 : list.size();
            }
        });
        commonNavigator.setAdjustMode(true);
        return commonNavigator;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R.id.iv_back, R.id.tag_profit_tv, R.id.tv_rules, R.id.tv_goto_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tag_profit_tv:
            case R.id.tv_goto_order:
                MainActivity.navigateToTab("tab_quotation");
                break;
            case R.id.tv_rules:
                // The daily tab shows the in-app rules dialog; any other tab opens the rules page
                // in the web activity.
                if (currentTab == 0) {
                    RulesDialog.show(getSupportFragmentManager());
                } else {
                    AgentWebActivity.start(ServerConfig.UrlPaths.ruleCallUrl, null);
                }
                break;
        }
    }

    @Override
    public Fragment getFragment(int position) {
        // Each fragment gets this activity as its listener, which is how onDailyProfitLoaded and
        // onMasterSelected are reached. Positions other than 0 and 1 yield null.
        if (position == 0) {
            return DailyProfitFragment.newInstance(this);
        } else if (position == 1) {
            return WeeklyProfitFragment.newInstance(this);
        }
        return null;
    }

    @OnClick(R.id.tag_profit_tv)
    public void onClick(View v) {
        // The generated binding calls this and then onViewClicked for the same tap on this view.
        if (v.getId() == R.id.tag_profit_tv) {
            MainActivity.navigateToTab("tab_quotation");
        }
    }

    @Override
    public void onDailyProfitLoaded(DailyProfitResult dailyProfitResult) {
        // Cached for getProfitDifference, which is called just below and reads this field rather
        // than the argument.
        profitList = dailyProfitResult.getProfitList();
        // rank is the user's place as a string, and an empty one means the user is off the list.
        // For ranks 1 to 3 the points come from the row at rank minus one, and the gap is measured
        // to the row above; rank "3", for example, compares against index 1. Rank "1" shows a
        // fixed message instead of a gap. These three branches index the list directly, so they
        // need at least that many rows.
        String rank = dailyProfitResult.getRank();
        if (!TextUtils.isEmpty(rank)) {
            if ("1".equals(rank)) {
                mWeekGainRateTv.setText("今日的运气王");
                mRewardPointTv.setText(String.valueOf(profitList.get(0).getPoint()));
            } else if ("2".equals(rank)) {
                mWeekGainRateTv.setText(getString(R.string.master_difference_amount, "第一名", getProfitDifference(dailyProfitResult, 0)));
                mRewardPointTv.setText(String.valueOf(profitList.get(1).getPoint()));
            } else if ("3".equals(rank)) {
                mWeekGainRateTv.setText(getString(R.string.master_difference_amount, "第二名", getProfitDifference(dailyProfitResult, 1)));
                mRewardPointTv.setText(String.valueOf(profitList.get(2).getPoint()));
            } else {
                // Any other rank must parse as an integer. For rank "7" the gap is taken from
                // index 6, and getProfitDifference steps to index 5 when row 6 is the user's own.
                mWeekGainRateTv.setText(getString(R.string.master_difference_amount, "上一名", getProfitDifference(dailyProfitResult, Integer.valueOf(rank) - 1)));
                // A rank past the end of the list earns no points.
                mRewardPointTv.setText(Integer.valueOf(rank) - 1 < profitList.size() ? String.valueOf(profitList.get(Integer.valueOf(rank) - 1).getPoint()) : "0");
            }
        } else {
            // Off the list: no points, and the gap is measured to the last row, requested with
            // index -1.
            mRewardPointTv.setText("0");
            mWeekGainRateTv.setText(getString(R.string.different_from_the_list, getProfitDifference(dailyProfitResult, -1)));
        }

        mNickNameTv.setText(dailyProfitResult.getNickname());
        // The level icon is set through its image level only for a signed-in user; otherwise it
        // keeps whatever level it had.
        if (UserManager.getInstance().isLoggedIn()) {
            mLevelIv.setImageLevel(UserManager.getInstance().getExperience().getLevel());
        }
        Glide.with(this)
                .load(dailyProfitResult.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(mAvatarIv);
        // Only the first load with a future end time starts the timer, because of the guard in
        // startDayCountdown.
        startDayCountdown(dailyProfitResult);
    }

    /**
     * Switches header and footer views between two layouts. The daily layout has the
     * hour/minute/second timer and the user card; the weekly layout has the weekly end-time text
     * and the weekly card.
     */
    private void setDayMode(boolean isDay) {
        if (isDay) {
            mTvDayUpdateTime.setVisibility(View.VISIBLE);
            mTvWeekUpdateTime.setVisibility(View.GONE);
            mLlTime.setVisibility(View.VISIBLE);
            mTvTimeHour.setVisibility(View.VISIBLE);
            mTvTimeMin.setVisibility(View.VISIBLE);
            mTvTimeSec.setVisibility(View.VISIBLE);
            // The login check runs on every switch, so signing in or out is reflected the next
            // time the daily tab is selected.
            if (UserManager.getInstance().isLoggedIn()) {
                mItemProfitCsl.setVisibility(View.VISIBLE);
            } else {
                mItemProfitCsl.setVisibility(View.GONE);
            }
            mItemWeeklyProfitCsl.setVisibility(View.GONE);
        } else {
            mTvDayUpdateTime.setVisibility(View.GONE);
            mTvWeekUpdateTime.setVisibility(View.VISIBLE);
            mLlTime.setVisibility(View.GONE);
            mTvTimeHour.setVisibility(View.GONE);
            mTvTimeMin.setVisibility(View.GONE);
            mTvTimeSec.setVisibility(View.GONE);
            mItemProfitCsl.setVisibility(View.GONE);
            mItemWeeklyProfitCsl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns how much the compared row's profit exceeds the user's profit, as a plain string
     * without trailing zeros. It returns an empty string when the list is null or empty, when the
     * index is past its end, or when either amount is null. Index -1 means the last row, and if
     * the chosen row is the user's own, the row above it is used. Example: a row profit of 120.50
     * and a user profit of 100.00 give 20.50, shown as "20.5".
     */
    private String getProfitDifference(DailyProfitResult result, int index) {
        String difference = "";
        if (profitList != null && profitList.size() > 0) {
            if (index >= profitList.size()) {
                return difference;
            }
            if (index == -1) {
                index = profitList.size() - 1;
            }
            DailyProfitResult.DailyProfitBean dailyProfitBean = profitList.get(index);
            if (dailyProfitBean.isMyself()) {
                dailyProfitBean = profitList.get(index - 1);
            }
            BigDecimal myProfit = dailyProfitBean.getProfitAmount();
            BigDecimal rankProfit = result.getProfitAmount();
            if (myProfit != null && rankProfit != null) {
                difference = myProfit.subtract(rankProfit).stripTrailingZeros().toPlainString();
            }
        }
        return difference;
    }

    @Override
    public void onMasterSelected(MasterBean masterBean) {
        // Every selection tries to start the weekly timer, but only the first one with a future
        // end time takes effect.
        startWeekCountdown(masterBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval ticks so they no longer write into this activity's views.
        if (dayCountdownDisposable != null) {
            dayCountdownDisposable.dispose();
        }
        if (weekCountdownDisposable != null) {
            weekCountdownDisposable.dispose();
        }
    }

    private void startDayCountdown(DailyProfitResult dailyProfitResult) {
        // A live countdown is kept, and a new result does not reset it, so a changed end time has
        // no effect until the old timer is disposed.
        if (dayCountdownDisposable != null && !dayCountdownDisposable.isDisposed()) {
            return;
        }
        // Remaining milliseconds until the daily end time. When that time has already passed,
        // nothing starts and the labels keep their current text.
        final long count = dailyProfitResult.getEndTime() - System.currentTimeMillis();
        if (count <= 0) {
            return;
        }
        // Emits 0, 1, 2 and so on once per second, starting at once, for count / 1000 + 1 values
        // in all. For count = 3,661,500 that is 3,662 ticks; the first shows 1:1:1, and the last
        // (tick 3,661, with 500 ms left) shows 0:0:0. observeOn delivers each tick on the main
        // thread, so the TextViews can be set.
        dayCountdownDisposable = Observable.intervalRange(0, count / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Time left on this tick is derived from the start value, not re-read from the
                    // clock. Hours are taken modulo 24, so with 25 hours left the hour field reads
                    // 1.
                    long leftTime = count - (aLong * 1000);
                    // 将毫秒数转换为小时、分钟和秒
                    long hours = leftTime / (1000 * 60 * 60) % 24;
                    long minutes = (leftTime / (1000 * 60)) % 60;
                    long seconds = (leftTime / 1000) % 60;
                    // Each field shows the prefix returned by TimeUtils.padTwoDigits, followed by
                    // the number itself.
                    mTvTimeHour.setText(TimeUtils.padTwoDigits(hours) + hours);
                    mTvTimeMin.setText(TimeUtils.padTwoDigits(minutes) + minutes);
                    mTvTimeSec.setText(TimeUtils.padTwoDigits(seconds) + seconds);
                }, throwable -> {
                    // Errors are only printed, and the labels keep their last values.
                    throwable.printStackTrace();
                });
    }

    /**
     * 开始倒计时
     */
    private void startWeekCountdown(MasterBean masterBean) {
        // Same single-run guard as the daily timer; a null master is ignored below.
        if (weekCountdownDisposable != null && !weekCountdownDisposable.isDisposed()) {
            return;
        }
        if (masterBean != null) {
            final long count = masterBean.getEndTime() - System.currentTimeMillis();
            if (count <= 0) {
                return;
            }
            // Same tick scheme as the daily timer; each tick formats the remaining milliseconds
            // with TimeUtils.formatDurationWithDays into the weekly end-time label.
            weekCountdownDisposable = Observable.intervalRange(0, count / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        long leftTime = count - (aLong * 1000);
                        mTvWeekUpdateTime.setText(getString(R.string.week_stop_time, TimeUtils.formatDurationWithDays(leftTime)));
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }
}
