/*
 * Shows a new-user coupon pop-up in one of three modes chosen by the arguments. With no coupon, it
 * shows the total of the register coupons held by AppConfigManager, and confirm opens login. With
 * a coupon flagged not active, it shows the face amount and confirm opens recharge; otherwise
 * confirm opens the quotation tab for the coupon's commodity. While started, the dialog listens on
 * EventBus and rebinds on a register-coupon update, and every dismissal posts a
 * UserCouponDialogDismissEvent.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.event.ThreeNewRegisterCouponUpdateEvent;
import com.smart.dntz.event.UserCouponDialogDismissEvent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New-user coupon pop-up. Without a coupon (logged out) it advertises the register coupons and
 * leads to login; with one it leads to trading the coupon's commodity, or to recharge when the
 * coupon is not active yet.
 */
public class NewUserCouponDialog extends BaseSimpleDialog {
    private static final String KEY_COUPON = "coupon";
    private static final String KEY_NOT_ACTIVE = "not_active";

    /**
     * Both fields are filled by bind and read by onConfirmClick, so confirm follows the mode bind
     * last drew.
     */
    private CouponBean coupon;
    private boolean notActive;

    public static void show(CouponBean coupon, FragmentManager manager) {
        showDialog(coupon, false, manager);
    }

    public static void showNotActive(CouponBean coupon, FragmentManager manager) {
        showDialog(coupon, true, manager);
    }

    /**
     * Both public entry points share one tag, so only one coupon dialog is shown at a time.
     */
    private static void showDialog(CouponBean coupon, boolean notActive, FragmentManager manager) {
        NewUserCouponDialog dialog = new NewUserCouponDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_COUPON, coupon);
        args.putBoolean(KEY_NOT_ACTIVE, notActive);
        dialog.setArguments(args);
        showOnce(manager, dialog, NewUserCouponDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        coupon = (CouponBean) getArguments().getSerializable(KEY_COUPON);
        notActive = getArguments().getBoolean(KEY_NOT_ACTIVE);
        if (coupon == null) {
            ThreeNewRegisterCouponBean coupons = AppConfigManager.getInstance().getRegisterCoupons();
            // Missing register coupons show a total of 0.
            int total = coupons == null ? 0 : coupons.getTotalCoupon();
            mTitleTv.setText(R.string.new_user_coupon_title);
            mContentTv.setText(getString(R.string.new_user_coupon_register, String.valueOf(total)));
            mConfirmTv.setText(R.string.register_now);
            return;
        }
        mTitleTv.setText(coupon.getCouponName());
        // A face amount of 20.00 shows as 20; a null amount shows as an empty string.
        String amount = coupon.getFaceAmount() == null ? "" : coupon.getFaceAmount().stripTrailingZeros().toPlainString();
        if (notActive) {
            mContentTv.setText(getString(R.string.new_user_coupon_not_active, amount));
            mConfirmTv.setText(R.string.new_user_coupon_recharge);
        } else {
            mContentTv.setText(getString(R.string.new_user_coupon_gain, amount));
            mConfirmTv.setText(R.string.use_now);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so updates arrive only while the dialog is started,
        // and the paired calls keep it from registering twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The register coupons the server sends replace the defaults the dialog may have opened with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(ThreeNewRegisterCouponUpdateEvent event) {
        // Rebinding re-reads the arguments: in register mode it picks up the new total, and in
        // coupon mode it redraws the same text.
        bind();
    }

    @Override
    public void onConfirmClick() {
        if (coupon == null) {
            // Passes a fixed string to the login screen.
            LoginActivity.navigateToLogin("首页-新人券弹窗");
        } else if (notActive) {
            RechargeActivity.launchRechargeActivity();
        } else {
            MainActivity.navigateToQuotation(MainActivity.TAB_QUOTATION_TAG, coupon.getCommodityId(), null);
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The event goes out after the base dismissal, on every close path including the close
        // icon; post is not sticky, so only current subscribers get it.
        super.onDismiss(dialog);
        EventBus.getDefault().post(new UserCouponDialogDismissEvent());
    }
}
