/*
 * Shows one recharge or withdraw record passed in as a Serializable extra. The record is written
 * as one block of lines into the shared text page layout. Amount and commission are always listed,
 * with "--" when the value is null. Pay-for, status, flow and remark appear only when they are
 * non-empty, and the time appears only when it is positive.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.FlowRecordBean;

import java.math.BigDecimal;

/**
 * Details of one recharge / withdraw record.
 */
public class TransactionDetailActivity extends BaseActivity {
    /**
     * Key shared by start and initData.
     */
    public static final String EXTRA_RECORD = "record";

    public static void start(Context context, FlowRecordBean record) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // A context that is not an Activity, such as the application context, cannot start an
        // activity without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The page uses no injection, so there is nothing to set up.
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
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.transaction_detail);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        FlowRecordBean record = (FlowRecordBean) getIntent().getSerializableExtra(EXTRA_RECORD);
        // With no record, the title and back button still work and the content keeps the layout's
        // own text.
        if (record == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Example: an amount of 12.500 shows as "12.5" and 100.00 shows as "100".
        text.append(getString(R.string.detail_amount, plain(record.getAmount())));
        text.append('\n').append(getString(R.string.detail_commission, plain(record.getCommission())));
        appendLine(text, R.string.detail_pay_for, record.getPayFor());
        appendLine(text, R.string.detail_status, record.getStatusMsg());
        appendLine(text, R.string.detail_flow, record.getSysFlow());
        // The time is read as epoch milliseconds; zero or a negative value leaves the line out.
        if (record.getTime() > 0) {
            text.append('\n').append(getString(R.string.detail_time,
                    DateFormat.format("yyyy-MM-dd HH:mm:ss", record.getTime())));
        }
        appendLine(text, R.string.detail_remark, record.getRemark());
        ((TextView) findViewById(R.id.tv_content)).setText(text);
    }

    /**
     * Skips null or empty values so that no label appears without a value.
     */
    private void appendLine(StringBuilder text, int format, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.append('\n').append(getString(format, value));
        }
    }

    private static String plain(BigDecimal value) {
        // toPlainString keeps stripped values out of exponent form: stripTrailingZeros turns
        // 100.00 into 1E+2, which prints as "100".
        return value == null ? "--" : value.stripTrailingZeros().toPlainString();
    }
}
