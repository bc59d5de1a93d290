/*
 * Hosts the expert analysis list in a single-fragment activity, adding a title and a back button
 * after the base class's own setup.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;

/**
 * Hosts the list of expert analyses (ExpertAnalysisFragment).
 */
public class ExpertAnalysisActivity extends SingleFragmentActivity {

    /**
     * Uses the application context, so callers need no activity and the intent needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch() {
        Context context = App.getContext();
        Intent intent = new Intent(context, ExpertAnalysisActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return new ExpertAnalysisFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs first, then the title and back handler are added on top.
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.expert_analysis);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
