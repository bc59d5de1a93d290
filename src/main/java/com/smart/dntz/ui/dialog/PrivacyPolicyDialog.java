/*
 * Shows a privacy consent dialog that cannot be cancelled. Its texts are filled with the app name,
 * and its second paragraph carries two tappable titles that open the user agreement and privacy
 * policy pages in AgentWebActivity. ButterKnife.bind in onCreateView fills the view fields and
 * wires both buttons to onViewClicked, so onViewCreated can use the fields straight away. Refusing
 * ends the process with System.exit(0); agreeing calls the AgreeListener and then dismisses.
 * onStart resizes the window to 76% of the screen width, and the showing and the agree choice are
 * reported to UmengEventTracker.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.SpanUtils;

import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私协议
 */
public class PrivacyPolicyDialog extends DialogFragment {

    /**
     * These fields are assigned directly by PrivacyPolicyDialog_ViewBinding when ButterKnife.bind
     * runs, so they must stay non-private.
     */
    @BindView(R.id.tv_welcome)
    public TextView mWelcomeTv;
    @BindView(R.id.tv_tips1)
    public TextView mTips1Tv;
    @BindView(R.id.tv_tips2)
    public TextView mTips2Tv;
    @BindView(R.id.tv_refuse)
    public TextView mRefuseTv;
    @BindView(R.id.tv_agree)
    public TextView mAgreeTv;

    /**
     * The listener is held only in this field, not in the arguments, so setListener must be called
     * on the instance that is shown. Without a listener, agree still closes the dialog.
     */
    private AgreeListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar, and the Holo light MinWidth dialog theme supplies
        // the window style.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View contentView = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        // This creates PrivacyPolicyDialog_ViewBinding for this fragment. That binding assigns the
        // @BindView fields and the click listeners that onViewCreated and onViewClicked rely on.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is used without a dialog, and sizing is skipped
        // then.
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            //设置 dialog 的宽度为屏幕宽度的 76%
            int width = (int) (displayMetrics.widthPixels * 0.76);
            // With widthPixels 1080 the width is 820.8, truncated to 820, and the height follows
            // the content. This runs in onStart, where the dialog window exists, and again on
            // every start.
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        Map<String, String> params = new HashMap<String, String>() {{
        }};
        // Both buttons reach this method through the binding's debounced listeners.
        switch (view.getId()) {
            case R.id.tv_refuse:
                params.put("btn", "no");
                // This ends the whole process immediately; no code after this call runs.
                System.exit(0);
                break;
            case R.id.tv_agree:
                params.put("btn", "yes");
                // A missing listener does not block agree; the dialog is still dismissed.
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;
        }

        //隐私协议气泡点击打点
        UmengEventTracker.logEventWithParams(getContext(), "privacy_statement_click", params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String appName = getString(R.string.app_name);
        // Both welcome and tips1 are format strings that take the app name as their argument.
        mWelcomeTv.setText(getString(R.string.privacy_policy_welcome, appName));
        mTips1Tv.setText(getString(R.string.privacy_policy_tips1, appName));
        // This lets the first tips paragraph scroll inside its TextView when its text is longer
        // than the view.
        mTips1Tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        String mTips2Text = getString(R.string.privacy_policy_tips2);
        SpannableString ss = new SpannableString(mTips2Text);
        // Both calls work on the same SpannableString, which is set on the view only after both
        // titles are given the link color and a handler.
        SpanUtils.setClickSpan(ss, mTips2Text, "《用户协议》", androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_5D79FA), this::onUserAgreementClick);
        SpanUtils.setClickSpan(ss, mTips2Text, "《隐私政策》", androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_5D79FA), this::onPrivacyPolicyClick);
        mTips2Tv.setText(ss);
        // LinkMovementMethod makes click spans respond to taps; without it, tapping the titles
        // does nothing.
        mTips2Tv.setMovementMethod(LinkMovementMethod.getInstance());

        //默认不允许关闭
        setCancelable(false);

        //隐私协议气泡弹出打点
        UmengEventTracker.logEvent(getContext(), "privacy_bounce_event");
    }

    /**
     * Opens the user agreement URL from ServerConfig with its localized title. The tapped view is
     * not used.
     */
    private void onUserAgreementClick(View view) {
        AgentWebActivity.start(ServerConfig.UrlPaths.userAgreementUrl, getString(R.string.user_agreement));
    }

    /**
     * Opens the privacy statement URL with the localized privacy policy title.
     */
    private void onPrivacyPolicyClick(View view) {
        AgentWebActivity.start(ServerConfig.UrlPaths.privacyStatementUrl, getString(R.string.privacy_policy));
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    /**
     * The caller implements this to continue once the user accepts; it is called before the dialog
     * dismisses.
     */
    public interface AgreeListener {
        void onAgree();
    }
}
