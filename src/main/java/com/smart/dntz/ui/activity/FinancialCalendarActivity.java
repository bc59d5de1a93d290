/*
 * Hosts FinancialCalendarFragment on a screen reached through the "/finance/calendar" route, with
 * a title and a back button that closes it.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.SingleFragmentActivity;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.FinancialCalendarFragment;

/**
 * 金融日历
 */
@Route(path = "/finance/calendar")
public class FinancialCalendarActivity extends SingleFragmentActivity {

    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    /**
     * 启动Activity(金融日历)
     */
    public static void launchCalendar() {
        ARouter.getInstance().build("/finance/calendar").navigation();
    }

    @Override
    public Fragment createFragment() {
        return new FinancialCalendarFragment();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        // Finishes without checking the id, because iv_back is the only view bound to this
        // handler.
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base initData runs first, and then the title is written into the bound view.
        super.initData(savedInstanceState);
        mTitleTv.setText(getString(R.string.financial_calendar));
    }
}
