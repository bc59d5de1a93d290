/*
 * Takes the notice fields from the intent that start builds and shows them. The confirm button
 * sends a link starting with "http" to the in-app browser and any other non-empty link to
 * NavigationManager; it then closes the screen if closing is allowed. Every closing path and
 * onDestroy call report. The reported flag means the manager hears about the dialog closing only
 * once, whichever of them comes first.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UrgentNoticeInfo;
import com.smart.dntz.manager.UrgentNoticeManager;

/**
 * Urgent notice from the notice file: title, text and a button that opens its link. When the
 * notice may not be closed, back and the close icon do nothing and the button only opens the link.
 * Closing tells UrgentNoticeManager, with whether the user asked not to see it again.
 */
public class UrgentNoticeDialogActivity extends BaseActivity {
    /**
     * The keys are private so that only start builds this screen's intent.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_BUTTON_TEXT = "button_text";
    private static final String EXTRA_LINK_URL = "link_url";
    private static final String EXTRA_CAN_CLOSE = "can_close";

    /**
     * Decides whether the close icon and checkbox are shown, and whether back and confirm close
     * the screen.
     */
    private boolean canClose;
    private String linkUrl;
    private CheckBox mIgnoreCb;
    /**
     * Set by the first report so that close followed by onDestroy does not notify the manager
     * twice.
     */
    private boolean reported;

    public static void start(Activity activity, UrgentNoticeInfo info) {
        Intent intent = new Intent(activity, UrgentNoticeDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, info.getTitle());
        intent.putExtra(EXTRA_CONTENT, info.getContent());
        intent.putExtra(EXTRA_BUTTON_TEXT, info.getButtonText());
        intent.putExtra(EXTRA_LINK_URL, info.getLinkUrl());
        intent.putExtra(EXTRA_CAN_CLOSE, info.isCanClose());
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_urgent_notice_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // An intent without this extra is treated as closable.
        canClose = intent.getBooleanExtra(EXTRA_CAN_CLOSE, true);
        linkUrl = intent.getStringExtra(EXTRA_LINK_URL);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        ((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra(EXTRA_CONTENT));
        TextView confirmTv = findViewById(R.id.tv_confirm);
        String buttonText = intent.getStringExtra(EXTRA_BUTTON_TEXT);
        // Empty button text keeps the layout's own label.
        if (!TextUtils.isEmpty(buttonText)) {
            confirmTv.setText(buttonText);
        }
        mIgnoreCb = findViewById(R.id.cb_ignore_today);
        // When closing is not allowed the checkbox is hidden, but report still reads its state.
        mIgnoreCb.setVisibility(canClose ? View.VISIBLE : View.GONE);
        View closeIv = findViewById(R.id.iv_close);
        closeIv.setVisibility(canClose ? View.VISIBLE : View.GONE);
        closeIv.setOnClickListener(v -> close());
        confirmTv.setOnClickListener(v -> onConfirm());
    }

    private void onConfirm() {
        if (!TextUtils.isEmpty(linkUrl)) {
            // An "https" link also matches this prefix; any other non-empty link is treated as a
            // navigation target.
            if (linkUrl.startsWith("http")) {
                AgentWebActivity.start(linkUrl, null);
            } else {
                NavigationManager.navigateTo(linkUrl);
            }
        }
        // A notice that cannot be closed stays on screen after its link opens.
        if (canClose) {
            close();
        }
    }

    private void close() {
        // The manager is notified before finish, while the checkbox state is still readable.
        report();
        finish();
    }

    private void report() {
        if (!reported) {
            reported = true;
            // The null check covers onDestroy running before initData has found the checkbox.
            UrgentNoticeManager.getInstance().onDialogClosed(mIgnoreCb != null && mIgnoreCb.isChecked());
        }
    }

    @Override
    public void onBackPressed() {
        // When closing is not allowed, back is swallowed and the screen stays.
        if (canClose) {
            close();
        }
    }

    @Override
    public void onDestroy() {
        // a notice that can't be closed still frees the manager when the screen goes away
        report();
        super.onDestroy();
    }
}
