/*
 * Wires ReplacePortraitDialog's three options (album, upload and cancel) to its onViewClicked
 * through debounced click listeners, and onViewClicked tells them apart by view id. No fragment
 * fields are bound. The constructor therefore only stores the views, and unbind only detaches
 * their listeners and clears the references, throwing on a second call.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class ReplacePortraitDialog_ViewBinding implements Unbinder {
    private ReplacePortraitDialog target;

    /**
     * These are the only references to the three views, and unbind needs them to remove the
     * listeners.
     */
    private View albumChooseView;
    private View photoUploadView;
    private View cancelView;

    @UiThread
    public ReplacePortraitDialog_ViewBinding(final ReplacePortraitDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_photo_album_choose, "method 'onViewClicked'");
        albumChooseView = view;
        // The debounced listener drops clicks that arrive before its posted reset runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo_upload, "method 'onViewClicked'");
        photoUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReplacePortraitDialog target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        albumChooseView.setOnClickListener(null);
        albumChooseView = null;
        photoUploadView.setOnClickListener(null);
        photoUploadView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
