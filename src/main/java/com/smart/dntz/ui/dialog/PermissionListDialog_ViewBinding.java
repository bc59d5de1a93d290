/*
 * Binds PermissionListDialog's header text and permission list by id, and routes its cancel and
 * confirm buttons to onViewClicked through debouncing listeners. The dialog creates this binding
 * through ButterKnife.bind in onCreateView, with the inflated view as source, and setupViews uses
 * the fields straight away. unbind clears both fields and both listeners, and throws if called a
 * second time.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class PermissionListDialog_ViewBinding implements Unbinder {
    private PermissionListDialog target;

    private View viewCancel;
    private View viewConfirm;

    @UiThread
    public PermissionListDialog_ViewBinding(PermissionListDialog target, View source) {
        this.target = target;

        View view;
        // The header must be a TextView and the list a RecyclerView, or the lookup throws.
        // setupViews relies on both being set.
        target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'mTagTv'", TextView.class);
        target.mPermissionListRv = Utils.findRequiredViewAsType(source, R.id.rv_permission_list, "field 'mPermissionListRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are nulled, so a second
        // unbind throws instead of repeating the work.
        PermissionListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagTv = null;
        target.mPermissionListRv = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
