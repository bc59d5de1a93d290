/*
 * Full-screen web page holding an AgentWebFragment for a URL and title given as extras. It is
 * started from the application context into a fresh, cleared task. Back, whether from the key or
 * the back icon, calls finishAffinity, which closes the task's activities.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.AgentWebFragment;

/**
 * The URL config's warning page: shown full screen over a fresh task; leaving it leaves the app.
 */
public class UrgentNoticeActivity extends SingleFragmentActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static void launch(String url, String title) {
        // Uses the application context so the page can be opened from code that has no Activity.
        // NEW_TASK is required for that, and CLEAR_TASK removes every other activity in the task.
        Context context = App.getContext();
        Intent intent = new Intent(context, UrgentNoticeActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing URL becomes an empty string, and surrounding whitespace is trimmed before
        // loading.
        return AgentWebFragment.newInstance(url == null ? "" : url.trim());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // An empty title keeps the layout's default title.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and those below it with the same affinity; since the task was
        // cleared on launch, this leaves the app.
        finishAffinity();
    }
}
