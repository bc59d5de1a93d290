/*
 * Opens the AI customer service chat as a single-fragment screen with a fixed title and a back
 * button that closes it. Both static entry points start it from the application context.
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
import com.smart.dntz.ui.fragment.AiCustomerFragment;

/**
 * Hosts the AI customer service chat (AiCustomerFragment).
 */
public class AiCustomerActivity extends SingleFragmentActivity {

    public static void start() {
        Context context = App.getContext();
        Intent intent = new Intent(context, AiCustomerActivity.class);
        // This flag is required because the application context is not an activity and has no task
        // to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch() {
        // This does exactly what start() does.
        start();
    }

    @Override
    public Fragment createFragment() {
        return AiCustomerFragment.newInstance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.online_service);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
