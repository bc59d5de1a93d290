/*
 * Shows a static page about closing the account, using the generic text-page layout with a title
 * and body from string resources. The layout's confirm button is revealed and relabeled so it
 * opens the customer service screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;

/**
 * What closing the account means; the API has no closing call, so the request goes to customer
 * service.
 */
public class CloseAccountActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloseAccountActivity.class));
    }

    /**
     * Nothing is injected here, so the component hook is empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_text_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.close_account_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.close_account_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Button button = findViewById(R.id.btn_confirm);
        // Visibility is set explicitly, so whether the button shows does not depend on the shared
        // layout's default.
        button.setVisibility(View.VISIBLE);
        button.setText(R.string.contact_service);
        // The static start takes no context, so it can be called straight from the click handler.
        button.setOnClickListener(v -> AiCustomerActivity.start());
    }
}
