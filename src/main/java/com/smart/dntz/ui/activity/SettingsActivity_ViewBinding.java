/*
 * Connects the settings layout's views to SettingsActivity by id. Four display fields are found
 * and cast, and the logout text view is both stored in a field and made clickable. Ten other rows
 * only get click listeners. Every listener is a DebouncingOnClickListener forwarding the clicked
 * view to onViewClicked. Each clickable view is kept so unbind can detach it, and unbind may run
 * only once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class SettingsActivity_ViewBinding implements Unbinder {

    /**
     * Cleared to null in unbind; a null value marks the binding as already released.
     */
    private SettingsActivity target;
    /**
     * These fields hold clickable views only so that unbind can later remove their listeners.
     */
    private View exitLoginView;
    private View backView;
    private View avatarLayout;
    private View nickNameLayout;
    private View realNameLayout;
    private View followOrderLayout;
    private View shippingAddressLayout;
    private View modifyPasswordLayout;
    private View clearCacheLayout;
    private View aboutUsLayout;
    private View closeAccountLayout;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;
        // Required lookups fail with an error naming the field when the id is missing or the view
        // has another type.
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
        target.mClearCacheTv = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mClearCacheTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        View view;
        // tv_exit_login is both a bound field and a click target, so it is looked up once, then
        // cast and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'mExitLoginTv' and method 'onViewClicked'");
        target.mExitLoginTv = Utils.castView(view, R.id.tv_exit_login, "field 'mExitLoginTv'", TextView.class);
        exitLoginView = view;
        // Debouncing drops a rapid second tap, so a double tap does not open two screens or
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining rows are not fields of the activity; only their listeners are bound, all
        // to the same handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onViewClicked'");
        avatarLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.nick_name_layout, "method 'onViewClicked'");
        nickNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.real_name_authentication_layout, "method 'onViewClicked'");
        realNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_order_setting_layout, "method 'onViewClicked'");
        followOrderLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shipping_address_layout, "method 'onViewClicked'");
        shippingAddressLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_login_password_layout, "method 'onViewClicked'");
        modifyPasswordLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'onViewClicked'");
        clearCacheLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_layout, "method 'onViewClicked'");
        aboutUsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_your_account_layout, "method 'onViewClicked'");
        closeAccountLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, then clears the activity's view fields and every listener, so
        // the released views keep no reference back to the activity.
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes any later unbind hit the check above.
        this.target = null;
        target.mAvatarIv = null;
        target.mNickNameTv = null;
        target.mClearCacheTv = null;
        target.mTitleTv = null;
        target.mExitLoginTv = null;
        // Each listener captured target, so removing the listeners is what breaks the link from
        // views to activity.
        exitLoginView.setOnClickListener(null);
        exitLoginView = null;
        backView.setOnClickListener(null);
        backView = null;
        avatarLayout.setOnClickListener(null);
        avatarLayout = null;
        nickNameLayout.setOnClickListener(null);
        nickNameLayout = null;
        realNameLayout.setOnClickListener(null);
        realNameLayout = null;
        followOrderLayout.setOnClickListener(null);
        followOrderLayout = null;
        shippingAddressLayout.setOnClickListener(null);
        shippingAddressLayout = null;
        modifyPasswordLayout.setOnClickListener(null);
        modifyPasswordLayout = null;
        clearCacheLayout.setOnClickListener(null);
        clearCacheLayout = null;
        aboutUsLayout.setOnClickListener(null);
        aboutUsLayout = null;
        closeAccountLayout.setOnClickListener(null);
        closeAccountLayout = null;
    }
}
