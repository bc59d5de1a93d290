package com.smart.dntz.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;

/**
 * Base of the plain dialogs: close icon, title, image, message, optional list and up to two
 * buttons (dialog_simple). Subclasses fill the views in bind() and react to the buttons.
 */
public abstract class BaseSimpleDialog extends BaseDialogFragment {
    public ImageView mCloseIv;
    public TextView mTitleTv;
    public ImageView mImageIv;
    public TextView mContentTv;
    public RecyclerView mListRv;
    public TextView mCancelTv;
    public TextView mConfirmTv;

    /**
     * Adds the dialog unless one with the same tag is already there or state is saved.
     */
    public static boolean showOnce(FragmentManager manager, DialogFragment dialog, String tag) {
        // Refuses a missing manager, saved state, or a dialog already added under this tag; the
        // result says whether it was added.
        if (manager == null || manager.isStateSaved() || manager.findFragmentByTag(tag) != null) {
            return false;
        }
        try {
            // Errors during the commit are logged and reported as false rather than thrown.
            manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fills the views from the arguments.
     */
    public abstract void bind();

    public void onConfirmClick() {
        dismiss();
    }

    public void onCancelClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_simple;
    }

    @Override
    public void initView() {
        View root = getView();
        mCloseIv = root.findViewById(R.id.iv_dialog_close);
        mTitleTv = root.findViewById(R.id.tv_dialog_title);
        mImageIv = root.findViewById(R.id.iv_dialog_image);
        mContentTv = root.findViewById(R.id.tv_dialog_content);
        mListRv = root.findViewById(R.id.rv_dialog_list);
        mCancelTv = root.findViewById(R.id.tv_dialog_cancel);
        mConfirmTv = root.findViewById(R.id.tv_dialog_confirm);
        mCloseIv.setOnClickListener(v -> dismiss());
        mCancelTv.setOnClickListener(v -> onCancelClick());
        mConfirmTv.setOnClickListener(v -> onConfirmClick());
        // bind runs last so subclasses find every view and the default listeners in place;
        // listeners set in bind replace these.
        bind();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getDialogWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 82% of the screen width, truncated: 1080 px gives 885.
        return (int) (metrics.widthPixels * 0.82);
    }
}
