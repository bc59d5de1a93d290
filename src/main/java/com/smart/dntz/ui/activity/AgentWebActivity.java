/*
 * Opens one URL in an AgentWebFragment and manages the title bar and back button around it. The
 * URL and title are read from the intent before the base onCreate runs, because createFragment
 * needs the URL. The fragment reports page titles back through TitleListener. initData looks the
 * fragment up again by container id, so the one actually shown is the one used for back
 * navigation.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.SingleFragmentActivity;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.AgentWebFragment;

/**
 * Hosts AgentWebFragment for one H5 page under a title bar. A fixed title wins; otherwise the
 * page's own title is shown. Back goes back in the page history before closing.
 */
@Route(path = "/app/browser")
public class AgentWebActivity extends SingleFragmentActivity implements AgentWebFragment.TitleListener {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    /**
     * The browser option travels as an intent extra and is read in createFragment, with false as
     * the default.
     */
    public static final String EXTRA_ALIPAY_OPEN_BROWSER = "alipay_open_browser";

    @Autowired
    public String url;
    @Autowired
    public String title;

    private TextView mTitleTv;
    private AgentWebFragment webFragment;

    public static void start(String url, String title) {
        // On this path Alipay links are not handed to the outside browser.
        startWithBrowserOption(url, false, title);
    }

    /**
     * alipayOpenBrowser: hand Alipay links to the browser instead of the Alipay app.
     */
    public static void startWithBrowserOption(String url, boolean alipayOpenBrowser, String title) {
        Context context = App.getContext();
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ALIPAY_OPEN_BROWSER, alipayOpenBrowser);
        // This flag is needed because the start uses the application context, which is not an
        // activity and has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // read before super.onCreate, which creates the fragment
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (url != null) {
            // router links carry "url= https://..."
            url = url.trim();
        } else {
            // A missing URL becomes an empty string, so the fragment is never given null.
            url = "";
        }
        // The base onCreate creates the fragment, so url must already be final by this point.
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        // The fragment is kept so onBackPressed can ask it to go back. initData may replace it
        // with the one found in the container.
        webFragment = AgentWebFragment.newInstance(url,
                getIntent().getBooleanExtra(EXTRA_ALIPAY_OPEN_BROWSER, false));
        return webFragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This takes the fragment that actually sits in the container, which may be one restored
        // by the fragment manager rather than the one createFragment returned.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment instanceof AgentWebFragment) {
            webFragment = (AgentWebFragment) fragment;
        }
        mTitleTv = findViewById(R.id.tv_title);
        // With a null title the bar starts empty and waits for onTitleChanged.
        mTitleTv.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onTitleChanged(String pageTitle) {
        // A non-empty fixed title is kept. With a null or empty one, each page title replaces the
        // last. The null check covers a title reported before initData has found the view.
        if (TextUtils.isEmpty(title) && mTitleTv != null) {
            mTitleTv.setText(pageTitle);
        }
    }

    @Override
    public void onBackPressed() {
        // When goBack() returns true, the press ends here. Otherwise, or when there is no fragment
        // yet, the activity closes.
        if (webFragment != null && webFragment.goBack()) {
            return;
        }
        finish();
    }
}
