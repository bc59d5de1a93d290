/*
 * Shows one message type's list in a single hosted fragment under a title bar. start packs a title
 * and a type into the Intent. createFragment passes the type to MessageCenterDetailFragment, and
 * initData writes the title into tvTitle.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

public class MessageCenterDetailActivity extends SingleFragmentActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * The "title" and "type" keys must match the ones read back in createFragment and initData.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, MessageCenterDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        // getStringExtra returns null when the activity is opened without start, so newInstance
        // can receive a null type.
        return MessageCenterDetailFragment.newInstance(getIntent().getStringExtra("type"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Back only closes this screen and returns no result to the caller.
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title is read from the same Intent that start built; with no "title" extra, the
        // TextView shows no text.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }
}
