/*
 * Shows a banner as a dialog. show stores the banner in the arguments and passes the dialog to
 * showOnce under the class's simple name. Only when that returns true and the banner has a picture
 * URL is the current time saved under that URL. bind later reads the banner back, hides the
 * confirm and content views and loads the picture; a tap on the picture opens the banner's link
 * and closes the dialog.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.calmebex.base.utils.PrefsUtils;
import com.bumptech.glide.Glide;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.manager.NavigationManager;

/**
 * Pop-up advert: the banner image; tapping it opens the banner's link.
 */
public class PopupAdvertDialog extends BaseSimpleDialog {
    private static final String KEY_BANNER = "banner";

    private BannerBean banner;

    public static void show(BannerBean banner, FragmentManager manager) {
        PopupAdvertDialog dialog = new PopupAdvertDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BANNER, banner);
        dialog.setArguments(args);
        // the picture's URL keys the time it was last shown: MainActivity shows it once a day
        if (showOnce(manager, dialog, PopupAdvertDialog.class.getSimpleName())
                && banner != null && banner.getMainPhoto() != null) {
            PrefsUtils.putLong(banner.getMainPhoto(), System.currentTimeMillis());
        }
    }

    @Override
    public void bind() {
        banner = (BannerBean) getArguments().getSerializable(KEY_BANNER);
        // Hidden before the null check, so a dialog without a banner still shows no confirm
        // button.
        mConfirmTv.setVisibility(View.GONE);
        if (banner == null) {
            return;
        }
        mTitleTv.setText(banner.getTitle());
        mContentTv.setVisibility(View.GONE);
        mImageIv.setVisibility(View.VISIBLE);
        Glide.with(this).load(banner.getMainPhoto()).into(mImageIv);
        mImageIv.setOnClickListener(v -> openLink());
    }

    private void openLink() {
        if (banner != null) {
            NavigationManager.navigateTo(banner.getLinkUrl());
        }
        dismiss();
    }
}
