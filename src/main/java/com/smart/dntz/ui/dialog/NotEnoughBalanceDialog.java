/*
 * A bottom-up dialog fragment shown when the balance is too low. It fills a first-recharge award
 * line from app config and, when the user holds a coupon in WILL_ACTIVE status, reveals a second
 * panel for that coupon. It then offers either a way out or a jump to the recharge screen.
 * getLayoutId supplies the layout, and the binding class fills the @BindView fields from it.
 * initView and initData both write to those fields, so they need the bindings in place. show is
 * the entry point and tags the fragment with the class name.
 */
package com.smart.dntz.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.RechargeActivity;

import java.util.List;

public class NotEnoughBalanceDialog extends BaseDialogFragment {
    @BindView(R.id.tv_get_welfare_monkey)
    public TextView tvGetWelfareMonkey;
    @BindView(R.id.tv_get_welfare_first_award)
    public TextView tvGetWelfareFirstAward;
    @BindView(R.id.layout_get_welfare_monkey_two)
    public ConstraintLayout layoutGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_monkey_two)
    public TextView tvGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_coupon)
    public TextView tvGetWelfareCoupon;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_not_enough_balance;
    }


    @Override
    public void initData() {
        // Coupons are scanned in list order, and the first one in WILL_ACTIVE status wins: its
        // prepay fills both texts and the method returns, so later coupons are never looked at. If
        // no coupon matches, the last pass of the loop leaves the panel hidden.
        List<CouponBean> couponBeans = UserManager.getInstance().getCoupons();
        if (null != couponBeans && couponBeans.size() > 0) {
            for (CouponBean bean : couponBeans) {
                if (bean.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE) {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.VISIBLE);
                    // The large figure drops trailing zeros while the coupon line keeps the stored
                    // scale, so a prepay of 10.00 shows as 10 here but as 10.00 in the text below.
                    tvGetWelfareMonkeyTwo.setText(bean.getPrepay().stripTrailingZeros().toPlainString());//红包金额
                    tvGetWelfareCoupon.setText(bean.getPrepay().toPlainString() + "元" + bean.getCouponName() + "代金券");
                    return;
                } else {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty coupon list hides the second panel outright.
            layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        showFirstAward();
    }

    /**
     * The gift alone is enough to fill the big figure, but the descriptive line needs both values.
     * With pay 100 and gift 20 both views update. With an empty pay, only the big figure changes
     * and the descriptive line keeps its inflated text.
     */
    private void showFirstAward() {
        ThreeRechargeAwardsBean rechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
        if (null != rechargeAwardsBean && null != rechargeAwardsBean.getFirstAward()) {
            ThreeRechargeAwardsBean.AwardBean beanFirst = rechargeAwardsBean.getFirstAward();
            String pay = beanFirst.getPay(), gift = beanFirst.getGift();
            if (!TextUtils.isEmpty(gift)) {
                tvGetWelfareMonkey.setText(gift);
            }
            if (!TextUtils.isEmpty(pay) && !TextUtils.isEmpty(gift)) {
                tvGetWelfareFirstAward.setText("首充" + pay + "元赠送" + gift + "元");
            }
        }
    }

    /**
     * A fresh instance is created on each call, with the class name as the fragment tag.
     */
    public static void show(FragmentManager fm) {
        new NotEnoughBalanceDialog().show(fm, NotEnoughBalanceDialog.class.getName());
    }

    @OnClick({R.id.waive_benefits_tv, R.id.recharge_now_tv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only the waive button dismisses. The recharge button opens the recharge screen and logs
        // a click event without touching the dialog.
        if (viewId == R.id.waive_benefits_tv) {
            dismiss();
        } else if (viewId == R.id.recharge_now_tv) {
            RechargeActivity.launchRechargeActivity();
            UmengEventTracker.logEvent(getContext(), "create_order_not_enough_recharge_click");
        }
    }
}
