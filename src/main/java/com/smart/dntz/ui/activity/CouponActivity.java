/*
 * Shows the user's coupons under two tabs that share one container: available and expired, each a
 * list fragment. Switching looks up the tab's fragment by tag before creating one, replaces the
 * container's content with it and marks the active label bold.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.CouponListFragment;

/**
 * The user's coupons: available and expired, each a CouponListFragment.
 */
public class CouponActivity extends BaseActivity {
    /**
     * These tags are the lookup keys in showTab, one for each tab.
     */
    private static final String TAG_AVAILABLE = "coupon_available";
    private static final String TAG_EXPIRED = "coupon_expired";

    private TextView mAvailableTv;
    private TextView mExpiredTv;

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is needed to launch from
     * outside an activity.
     */
    public static void start() {
        Context context = App.getContext();
        Intent intent = new Intent(context, CouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as start.
     */
    public static void launch() {
        start();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAvailableTv = findViewById(R.id.tv_coupon_available);
        mExpiredTv = findViewById(R.id.tv_coupon_expired);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mAvailableTv.setOnClickListener(v -> showTab(true));
        mExpiredTv.setOnClickListener(v -> showTab(false));
        // After recreation the fragment manager restores the last fragment itself, so the default
        // tab is only forced on a fresh start.
        if (savedInstanceState == null) {
            showTab(true);
        }
    }

    private void showTab(boolean available) {
        String tag = available ? TAG_AVAILABLE : TAG_EXPIRED;
        // Reuses a fragment the manager still holds under this tag; otherwise creates one, e.g. a
        // first tap on expired makes CouponListFragment.newInstance(false).
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = CouponListFragment.newInstance(available);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment, tag)
                .commitAllowingStateLoss();
        // available = true makes the available label bold and the expired one normal; false does
        // the reverse.
        mAvailableTv.setTypeface(null, available ? Typeface.BOLD : Typeface.NORMAL);
        mExpiredTv.setTypeface(null, available ? Typeface.NORMAL : Typeface.BOLD);
    }
}
