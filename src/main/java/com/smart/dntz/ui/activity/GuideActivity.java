/*
 * Runs an introductory guide: a pager over the image strings passed in the intent, a circle
 * indicator with one dot per image, and skip and enter controls. The skip link shows on every page
 * but the last; selecting the last page hides it and fades in the enter button. Either control
 * stores is_show_guide as true, starts MainActivity and finishes this activity. Page selections
 * and control taps are logged through UmengEventTracker.
 */
package com.smart.dntz.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.PrefsUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.ui.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GuideActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put an ArrayList of strings for the pages.
     */
    public static String imagesKey = "images";

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.btn_enter)
    public AppCompatButton mEnterBtn;
    @BindView(R.id.tv_skip)
    public TextView mSkipTv;

    /**
     * Read from the intent extra; its size sets the dot count and which page counts as last. If
     * the extra is missing it stays null and initIndicator fails on size().
     */
    private List<String> images;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        images = getIntent().getStringArrayListExtra(imagesKey);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter((ArrayList<String>) images);
        mViewPager.setAdapter(guidePagerAdapter);

        initIndicator();
        // Starts with enter hidden and skip shown; the page listener below changes them only on
        // later selections.
        mEnterBtn.setVisibility(View.GONE);
        mSkipTv.setVisibility(View.VISIBLE);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
             @Override
            public void onPageSelected(int position) {
                // Last-page check: with 3 images, selecting position 2 shows enter and hides skip,
                // and positions 0 and 1 do the reverse.
                if (position == images.size() - 1) {
                    // Alpha is zeroed before the view becomes visible so it does not flash at full
                    // opacity before the one-second fade starts.
                    mEnterBtn.setAlpha(0f);
                    mEnterBtn.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mEnterBtn, "alpha", 0f, 1f).setDuration(1000);
                    animator.start();
                    mSkipTv.setVisibility(View.GONE);
                } else {
                    mEnterBtn.setVisibility(View.GONE);
                    mSkipTv.setVisibility(View.VISIBLE);
                }

                Map<String, String> params = new HashMap<String, String>() {{
                    // page_num is 1-based: position 0 becomes "1".
                    put("page_num", String.valueOf(position + 1));
                }};
                UmengEventTracker.logEvent(getApplicationContext(), "guide_slide_event");
            }
        });
    }

    /**
     * The enter case has no break and falls through, so tapping enter logs both guide_enter_click
     * and guide_skip_click before the shared exit steps.
     */
    @OnClick({R.id.btn_enter, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                UmengEventTracker.logEvent(this, "guide_enter_click");
            case R.id.tv_skip:
                UmengEventTracker.logEvent(this, "guide_skip_click");

                // The flag is written before leaving so later launches can read it; finish removes
                // the guide from the back stack.
                PrefsUtils.putBoolean("is_show_guide", true);
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * One dot per image, 12dp apart, in color_EB5455 with a 1-pixel stroke; tapping a dot moves
     * the pager, and ViewPagerHelper keeps the highlighted dot in step with swipes.
     */
    private void initIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(images.size());
        circleNavigator.setStrokeWidth(1);
        circleNavigator.setCircleSpacing(DensityUtils.dp2px(12));
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_EB5455));

        circleNavigator.setCircleClickListener(index -> {
            selectPage(index);
        });
        mMagicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void selectPage(int index) {
        mViewPager.setCurrentItem(index);
    }
}
