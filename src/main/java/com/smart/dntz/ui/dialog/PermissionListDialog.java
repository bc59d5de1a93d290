/*
 * A bottom sheet that lists six permission types and asks the user to confirm or cancel, reporting
 * the choice through ResultCallback. onCreateView inflates the layout, binds the views and fills
 * the list. onStart then makes the sheet transparent and expands it to 90% of screen height. Any
 * dismissal stores the is_show_permission_set flag. Each button press logs an analytics event with
 * a yes or no parameter.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.utils.PrefsUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.constant.PermissionType;
import com.smart.dntz.ui.adapter.PermissionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionListDialog extends BottomSheetDialogFragment {
    @BindView(R.id.rv_permission_list)
    public RecyclerView mPermissionListRv;

    /**
     * The callback is set on the new instance before show and lives only in a field, and
     * onViewClicked checks it for null before use.
     */
    public static void show(FragmentManager fm, PermissionListDialog.ResultCallback callback) {
        PermissionListDialog permissionListDialog = new PermissionListDialog();
        permissionListDialog.setCallback(callback);
        permissionListDialog.show(fm, "PermissionListDialog");
    }

    @BindView(R.id.tv_tag_1)
    public TextView mTagTv;

    /**
     * Puts the app name into the header text and gives the adapter a fixed list of six permission
     * types, whose order is the display order. It also logs the sheet's show event, so that event
     * fires each time the view is created.
     */
    private void setupViews() {
        mTagTv.setText(getString(R.string.permission_set_tag_one, getString(R.string.app_name)));
        mPermissionListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<PermissionType> permissionTypes = new ArrayList<>();
        permissionTypes.add(PermissionType.STORE_PERMISSION);
        permissionTypes.add(PermissionType.LOCATION_PERMISSION);
        permissionTypes.add(PermissionType.CAMERA_PERMISSION);
        permissionTypes.add(PermissionType.PHONE_PERMISSION);
        permissionTypes.add(PermissionType.NOTIFY_PERMISSION);
        permissionTypes.add(PermissionType.DEVICE_PERMISSION);
        PermissionAdapter adapter = new PermissionAdapter(getContext(), permissionTypes);
        mPermissionListRv.setAdapter(adapter);
        UmengEventTracker.logEvent(getContext(), "permission_bounce_event");
    }

    /**
     * onConfirm and onCancel fire only from the two buttons. Closing the sheet any other way calls
     * neither.
     */
    public interface ResultCallback {
        void onConfirm();

        void onCancel();
    }

    private ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_list, container);
        // Binding must come before setupViews, which writes to mTagTv and mPermissionListRv.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Set in onDismiss rather than in the button handlers, so the flag is stored however the
        // sheet closes.
        PrefsUtils.putBoolean("is_show_permission_set", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // design_bottom_sheet is the Material container that wraps the content. Clearing its
            // background lets the layout's own background show through.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        final View contentView = getView();
        // Posted so it runs after layout, once the content view sits in its bottom-sheet parent,
        // whose CoordinatorLayout params carry the BottomSheetBehavior.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                View view = (View) contentView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // On a 2000-pixel-tall display the sheet gets 1800 pixels, and the int cast drops
                // any fraction.
                params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);//高度为屏幕高度的90%
                view.setLayoutParams(params);
                view.setBackgroundColor(Color.TRANSPARENT);
                // Expanding skips the collapsed peek height, so the full 90% sheet is shown at
                // once.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开显示
            }

        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        Map<String, String> params = new HashMap<String, String>() {
        };
        // In each branch the callback runs first, then btn is recorded and dismiss is requested.
        // The analytics event is logged last with whichever value was set.
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            if (null != callback) {
                callback.onCancel();
            }
            params.put("btn", "no");
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            if (null != callback) {
                callback.onConfirm();
            }
            params.put("btn", "yes");
            dismiss();
        }
        // The context is taken from the clicked view rather than the fragment, after dismiss has
        // already been requested.
        UmengEventTracker.logEventWithParams(view.getContext(), "permission_tips_click", params);
    }
}
