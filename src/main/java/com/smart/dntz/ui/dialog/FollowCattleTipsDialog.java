/*
 * Shows the follow tips; pressing got it stores true under KEY_SHOWN in preferences.
 */
package com.smart.dntz.ui.dialog;

import androidx.fragment.app.FragmentManager;

import cn.calmebex.base.utils.PrefsUtils;

import com.smart.trading.R;

/**
 * First-visit tips of the follow tab; "got it" stops it from showing again.
 */
public class FollowCattleTipsDialog extends BaseSimpleDialog {
    /**
     * Public so other code can read the same preference key.
     */
    public static final String KEY_SHOWN = "is_show_follow_cattle_tips";

    public static void show(FragmentManager manager) {
        showOnce(manager, new FollowCattleTipsDialog(), FollowCattleTipsDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        mTitleTv.setText(R.string.follow_tips_title);
        mContentTv.setText(R.string.follow_tips_content);
        mConfirmTv.setText(R.string.dialog_got_it);
    }

    @Override
    public void onConfirmClick() {
        // Only confirm writes the flag; closing with the close icon dismisses without setting it.
        PrefsUtils.putBoolean(KEY_SHOWN, true);
        dismiss();
    }
}
