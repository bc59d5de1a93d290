/*
 * Shows a level change from the serialized UserLevelBean. The title holds the old and new level,
 * and the text holds the old and new HungNum values, plus a line of coupon names when there are
 * any.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;
import com.smart.dntz.bean.UserLevelBean;

/**
 * Tells the user the membership level went up and what the new level brings.
 */
public class LevelUpDialog extends BaseSimpleDialog {
    private static final String KEY_LEVEL = "level";

    public static void show(UserLevelBean level, FragmentManager manager) {
        LevelUpDialog dialog = new LevelUpDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LEVEL, level);
        dialog.setArguments(args);
        showOnce(manager, dialog, LevelUpDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        UserLevelBean level = (UserLevelBean) getArguments().getSerializable(KEY_LEVEL);
        // Without a bean, bind returns early and the layout's own texts stay.
        if (level == null) {
            return;
        }
        mTitleTv.setText(getString(R.string.level_up_title, level.getOldLevel(), level.getNewLevel()));
        StringBuilder text = new StringBuilder(getString(R.string.level_up_hung, level.getOldHungNum(), level.getNewHungNum()));
        if (level.getCouponNameList() != null && !level.getCouponNameList().isEmpty()) {
            // Names are joined with a comma and a space, so a list of A and B adds one line
            // reading A, B; a null or empty list adds nothing.
            text.append('\n').append(getString(R.string.level_up_coupons, TextUtils.join(", ", level.getCouponNameList())));
        }
        mContentTv.setText(text);
    }
}
