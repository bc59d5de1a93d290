/*
 * Shows a static about page on the shared text page layout. It sets a title, a body built from the
 * app name and the version name, and three links, each opening its page in AgentWebActivity. No
 * component or presenter is set up: the content comes from resources, the build config and
 * ServerConfig's URL paths.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.BuildConfig;
import com.smart.trading.R;
import com.smart.dntz.net.ServerConfig;

/**
 * App name and version, with links to the user agreement, privacy policy and disclaimer.
 */
public class AboutUsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    /**
     * Left empty because this page injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout is the shared text page, and it must provide tv_title, tv_content, iv_back
        // and ll_links, which initData looks up.
        return R.layout.activity_text_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.about_us);
        ((TextView) findViewById(R.id.tv_content)).setText(
                getString(R.string.about_content, getString(R.string.app_name), BuildConfig.VERSION_NAME));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        LinearLayout links = findViewById(R.id.ll_links);
        // The links are added in this order, one below the other in the ll_links container.
        addLink(links, getString(R.string.user_agreement), ServerConfig.UrlPaths.userAgreementUrl);
        addLink(links, getString(R.string.privacy_policy), ServerConfig.UrlPaths.privacyStatementUrl);
        addLink(links, getString(R.string.disclaimer), ServerConfig.UrlPaths.disclaimerUrl);
    }

    private void addLink(LinearLayout parent, String title, String url) {
        TextView link = new TextView(this);
        // This converts 12 dp to pixels. Example: at density 3.0 it gives 36 px; at 1.5 it gives
        // 18 px, with any fraction cut off by the cast.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        link.setPadding(0, padding, 0, padding);
        link.setText(title);
        // The link text is passed as a fixed title, so AgentWebActivity keeps it and does not show
        // the page's own title.
        link.setOnClickListener(v -> AgentWebActivity.start(url, title));
        parent.addView(link);
    }
}
