/*
 * Connects VersionUpdateDialog to its layout. The constructor finds each required view by id,
 * assigns it to the dialog's public fields and routes clicks on the close icon, cancel and confirm
 * to onViewClicked. unbind() clears those fields and click listeners. The dialog's download
 * listener checks for the cleared mTitleTv to tell that the views are gone.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null target means the bindings are already released, and a second
     * unbind throws.
     */
    private VersionUpdateDialog target;

    /**
     * Only the views with click listeners are kept, so unbind() can detach those listeners after
     * the dialog's fields are nulled.
     */
    private View closeView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onViewClicked'");
        target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'mDownloadPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTv' and method 'onViewClicked'");
        target.mConfirmTv = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
        confirmView = view;
        // Debouncing ignores a tap that arrives before the listener has re-enabled itself, so a
        // double tap on confirm does not start and then cancel a download in one go.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like every other view here, it must exist in the layout or findRequiredViewAsType fails.
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionUpdateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mDownloadPb = null;
        target.mCancelTv = null;
        target.mConfirmTv = null;
        // Nulling these fields lets download callbacks that arrive after unbinding see that the
        // views are gone.
        target.mStatusTv = null;

        closeView.setOnClickListener(null);
        closeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
