/*
 * Shows a dialog fragment that reports the profit from a used coupon and promotes recharge awards
 * and a new-user coupon. What it shows depends on app config, the user's first-pay flag and the
 * channel check. The static show method throttles calls and adds the fragment under its class-name
 * tag. initView then reads the serialized bean and dialog type back from the arguments and fills
 * the text views. It also picks which close button to show and, for channel users who have not
 * first-paid, starts a one-hour countdown. The action button goes to the task center or the
 * recharge screen, and every dismissal passes the stored dialog type to the pop-alert manager.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.TimeUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.PopAlertManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.utils.InviteUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class NewUserCouponGainDialog extends BaseDialogFragment {

    /**
     * Argument keys written by show and read back by initView; both sides must use the same key.
     */
    private static String KEY_POP_TYPE_BEAN = "pop_type_bean";
    private static String KEY_TYPE = "type";

    private PopTypeBean popTypeBean;
    private String dialogType;

    @BindView(R.id.tv_profit)
    public TextView mProfitTv;
    @BindView(R.id.iv_close_two)
    public ImageView mCloseIvTwo;
    @BindView(R.id.iv_close)
    public ImageView mCloseIv;
    @BindView(R.id.count_down_tv)
    public TextView mCountDownTv;
    @BindView(R.id.yuan_tv)
    public TextView mYuanTv;
    @BindView(R.id.yuan_tv_two)
    public TextView mYuanTvTwo;
    @BindView(R.id.icon_coupon_gain_recharge)
    public ImageView mIconCouponGainRecharge;
    @BindView(R.id.first_recharge_tv)
    public TextView mFirstRechargeTv;
    @BindView(R.id.second_recharge_tv)
    public TextView mSecondRechargeTv;
    @BindView(R.id.yuan_tag_tv)
    public TextView mYuanTagTv;
    @BindView(R.id.yuan_tag_tv_two)
    public TextView mYuanTagTvTwo;
    @BindView(R.id.icon_coupon_gain_point)
    public ImageView mIconCouponGainPoint;
    @BindView(R.id.first_recharge_tv_one)
    public TextView mFirstRechargeTvOne;
    @BindView(R.id.second_recharge_tv_one)
    public TextView mSecondRechargeTvOne;
    @BindView(R.id.tv_immediately_recharge)
    public TextView mImmediatelyRechargeTv;
    @BindView(R.id.tv_tips)
    public TextView mTipsTv;

    /**
     * Holds the running countdown subscription; startCountDown checks it so a second call while
     * the countdown runs starts nothing new.
     */
    private Disposable countDownDisposable;
    /**
     * Used by show as the minimum gap between accepted calls: a call less than 3000 ms after the
     * last accepted one returns without adding a dialog.
     */
    private static final long COUNT_DOWN_INTERVAL_MS = 3000; // 3 seconds in milliseconds
    /**
     * Static so the throttle spans every instance; starting at zero means the first call always
     * passes, since the current time is far larger than 3000 ms.
     */
    private static long lastShowTimeMillis = 0;

    private static final String popupTitle = "新手券盈利弹窗";

    /**
     * seconds is the elapsed tick count from intervalRange, and the remaining time is one hour
     * minus that. For example, tick 90 gives 3,600,000 − 90,000 = 3,510,000 ms, which
     * TimeUtils.formatClock formats into the coupon_stop_time string. This runs on the main thread
     * because of observeOn.
     */
    private void updateCountDown(Long seconds) throws Exception {
        long hour = 3600 * 1000;
        mCountDownTv.setText(getString(R.string.coupon_stop_time,
                        TimeUtils.formatClock(hour - (seconds * 1000))));
    }

    /**
     * Error consumer for the countdown; it only prints the trace, and the Rx stream ends, so the
     * text stops updating.
     */
    private static void onCountDownError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    /**
     * 充值赠送
     */

    private void showRechargeAwards() {
        // Each text is set only when its values are non-empty, so missing config leaves the
        // layout's default text. The first-pay branch of initView runs later and overwrites
        // mFirstRechargeTv and mSecondRechargeTv, so this call must come before it.
        ThreeRechargeAwardsBean rechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
        if (rechargeAwardsBean != null && rechargeAwardsBean.getFirstAward() != null) {
            ThreeRechargeAwardsBean.AwardBean firstAward = rechargeAwardsBean.getFirstAward();
            // 首充 + 充值 + 赠送 + 赠送金额
            if (!TextUtils.isEmpty(firstAward.getPay()) && !TextUtils.isEmpty(firstAward.getGift())) {
                mFirstRechargeTv.setText("首充" + firstAward.getPay() + "赠送" + firstAward.getGift());
            }
            // yuan_tv
            if (!TextUtils.isEmpty(firstAward.getGift())) {
                mYuanTv.setText(firstAward.getGift());
            }
            // second_recharge_tv
            ThreeRechargeAwardsBean.AwardBean thirdAward = rechargeAwardsBean.getThirdAward();
            // The third award is read only inside the first-award check, so without a first award
            // this text is never set either.
            if (thirdAward != null && !TextUtils.isEmpty(thirdAward.getGift())) {
                mSecondRechargeTv.setText("首充最高赠送" + thirdAward.getGift());

            }
        }
    }

    private void startCountDown() {
        // Returns early while a countdown is still active, so initView cannot stack two
        // subscriptions updating the same view.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            return;
        }
        // Emits 0 to 3600 one second apart starting at once: the text counts one hour down to 00:00:00.
        countDownDisposable = Observable.intervalRange(0, 3600 + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountDown, NewUserCouponGainDialog::onCountDownError);
    }

    /**
     * 首充赠送 + 新人券金额提示
     */
    private void showCombinedTips() {
        ThreeRechargeAwardsBean rechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
        // Empty defaults mean a missing award or coupon fails the combined check below and leaves
        // mTipsTv untouched.
        String rechargeAmount = "";
        String giftAmount = "";

        if (rechargeAwardsBean != null && rechargeAwardsBean.getFirstAward() != null) {
            ThreeRechargeAwardsBean.AwardBean firstAward = rechargeAwardsBean.getFirstAward();
            rechargeAmount = firstAward.getPay();
            giftAmount = firstAward.getGift();
        }

        String registerCouponBean = "";
        ThreeNewRegisterCouponBean registerCouponBeanN = AppConfigManager.getInstance().getRegisterCoupons();
        if (registerCouponBeanN != null && registerCouponBeanN.getThirdCoupon() != null) {
            registerCouponBean = registerCouponBeanN.getThirdCoupon().getShowAmount();
        }

        // The tip is written only when the recharge amount, the gift amount and the third coupon
        // amount are all non-empty.
        if (!TextUtils.isEmpty(rechargeAmount) && !TextUtils.isEmpty(giftAmount) && !TextUtils.isEmpty(registerCouponBean)) {
            mTipsTv.setText("首充"+rechargeAmount+"赠送"+giftAmount+"，激活"+registerCouponBean+"元新人券");
        }
    }

    //第三个新手券金额展示
    private void showCouponAmount() {
        // Fills only mYuanTagTv from the third coupon; for first-pay users initView later hides
        // this view.
        ThreeNewRegisterCouponBean registerCouponsBean = AppConfigManager.getInstance().getRegisterCoupons();
        if (registerCouponsBean != null && registerCouponsBean.getThirdCoupon() != null) {
            ThreeNewRegisterCouponBean.CouponInfo thirdCoupon = registerCouponsBean.getThirdCoupon();
            if (!TextUtils.isEmpty(thirdCoupon.getShowAmount())) {
                mYuanTagTv.setText(thirdCoupon.getShowAmount());
            }
        }
    }

    /**
     * Checks run in order: no manager or saved state, then an already visible instance, then the
     * 3-second throttle. The timestamp is recorded before the fragment is built, so a call that
     * fails inside the try still blocks the next 3 seconds.
     */
    public static void show(PopTypeBean popTypeBean, String dialogType, FragmentManager manager) {
        // 参数检查（放在try-catch外快速失败）
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        Fragment fragment = manager.findFragmentByTag(NewUserCouponGainDialog.class.getSimpleName());
        // An existing fragment with the same tag blocks a new one only while it is visible.
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastShowTimeMillis < COUNT_DOWN_INTERVAL_MS) {
            return;
        }
        lastShowTimeMillis = currentTimeMillis;
        try {
            NewUserCouponGainDialog dialog = new NewUserCouponGainDialog();
            Bundle args = new Bundle();
            args.putSerializable(KEY_POP_TYPE_BEAN, popTypeBean);
            args.putString(KEY_TYPE, dialogType);
            dialog.setArguments(args);
            // commitAllowingStateLoss does not throw if the host state becomes saved before the
            // commit runs.
            manager.beginTransaction().add(dialog, NewUserCouponGainDialog.class.getSimpleName()).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon_gain;
    }

    @Override
    public void initView() {
        // On this channel the dialog cannot be cancelled by back or by an outside touch, so the
        // close button or the action button is the only way out.
        if (InviteUtils.isLaxinChannel()) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(NewUserCouponGainDialog::isBackKey);
        }

        Bundle bundle = getArguments();
        // Relies on the arguments that show sets; the bean and type are kept in fields for
        // onDismiss and onViewClicked.
        popTypeBean = (PopTypeBean) bundle.getSerializable(KEY_POP_TYPE_BEAN);
        dialogType = bundle.getString(KEY_TYPE);
        if (popTypeBean != null) {
            BigDecimal closeGainAndLoss = popTypeBean.getCloseGainAndLoss();
            if (closeGainAndLoss != null) {
                // stripTrailingZeros plus toPlainString prints 12.50 as "12.5" and 100.00 as "100"
                // rather than "1E+2".
                mProfitTv.setText(getString(R.string.use_coupon_profit, closeGainAndLoss.stripTrailingZeros().toPlainString()));
            }
        }

        //充值赠送展示
        showRechargeAwards();
        // yuan_tag_tv
        showCouponAmount();
        //展示哪一个关闭按钮
        if (InviteUtils.isLaxinChannel()) {
            mCloseIvTwo.setVisibility(View.VISIBLE);
            mCloseIv.setVisibility(View.GONE);
            // The countdown runs only for channel users who have not yet made a first payment.
            if (!UserManager.getInstance().getUser().isFirstPay()) {
                mCountDownTv.setVisibility(View.VISIBLE);
                startCountDown();
            } else {
                mCountDownTv.setVisibility(View.GONE);
            }
        } else {
            mCloseIv.setVisibility(View.VISIBLE);
            mCloseIvTwo.setVisibility(View.GONE);
            mCountDownTv.setVisibility(View.GONE);
        }

        //首充和不是首充,展示相应的文案
        if (UserManager.getInstance().getUser().isFirstPay()) {
            mYuanTv.setVisibility(View.GONE);
            mYuanTvTwo.setVisibility(View.GONE);

            mIconCouponGainRecharge.setVisibility(View.VISIBLE);
            mFirstRechargeTv.setText("充值送积分");
            mSecondRechargeTv.setText("按照充值额度返现1%");

            mYuanTagTv.setVisibility(View.GONE);//数字一
            mYuanTagTvTwo.setVisibility(View.GONE);//数字二

            mIconCouponGainPoint.setVisibility(View.VISIBLE);
            mFirstRechargeTvOne.setText("做任务赚积分");
            mSecondRechargeTvOne.setText("各类福利任务等你完成");

            mImmediatelyRechargeTv.setText("赚更多福利");
            mTipsTv.setText("赚更多免费福利");
        } else {
            showCombinedTips();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal path (close, action button or cancel), so the pop-alert manager
        // is told each time this dialog closes.
        PopAlertManager.getInstance().checkPopAlert(dialogType);
        super.onDismiss(dialog);
    }

    @Override
    public int getDialogWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is 82% of the screen width; for example, 1080 px gives 885.6, which the int
        // cast truncates to 885.
        return (int) (metrics.widthPixels * 0.82);
    }

    @OnClick({R.id.iv_close, R.id.iv_close_two, R.id.tv_immediately_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_two:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_immediately_recharge:
                // First-pay users are sent to the task center URL and others to the recharge
                // screen. Both paths then dismiss, which triggers onDismiss.
                if (UserManager.getInstance().getUser().isFirstPay()) {
                    NavigationManager.navigateTo(ServerConfig.UrlPaths.taskCenterUrl);
                } else {
                    RechargeActivity.launchRechargeActivity();
                }
                dismiss();
                break;
        }
    }

    /**
     * Returning true consumes the back key so the dialog stays open; any other key returns false
     * and is handled normally.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 当keyCode为 KEYCODE_BACK时，返回真,点击手机返回键,不做任何处理
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
