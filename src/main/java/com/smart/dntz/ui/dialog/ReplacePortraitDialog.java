/*
 * Offers a bottom sheet for changing the profile picture, either by choosing from the album or by
 * uploading a photo, and forwards the choice to a PortraitDialogListener. show sets the listener
 * on a new instance. The overrides make the sheet full width, aligned to the bottom and sliding in
 * from the bottom. Each choice calls the listener and then dismisses, while cancel only dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;

public class ReplacePortraitDialog extends BaseDialogFragment {

    /**
     * Kept only in this field and not in the arguments, so a recreated sheet has no listener.
     */
    private PortraitDialogListener listener;

    public static void show(FragmentManager fragmentManager, ReplacePortraitDialog.PortraitDialogListener listener) {
        ReplacePortraitDialog dialog = new ReplacePortraitDialog();
        dialog.setListener(listener);
        dialog.show(fragmentManager, "ReplacePortraitDialog");
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_replace_portrait;
    }

    public void setListener(PortraitDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.AnimSlideBottom;
    }

    @OnClick({R.id.tv_photo_album_choose, R.id.tv_photo_upload, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_album_choose:
                // With no listener, the album and upload taps do nothing and the sheet stays open.
                if (listener != null) {
                    listener.onPhotoAlbumChoose();
                    dismiss();
                }
                break;
            case R.id.tv_photo_upload:
                if (listener != null) {
                    listener.onPhotoUpload();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Each method is called before the sheet dismisses.
     */
    public interface PortraitDialogListener {
        void onPhotoAlbumChoose();

        void onPhotoUpload();
    }
}
