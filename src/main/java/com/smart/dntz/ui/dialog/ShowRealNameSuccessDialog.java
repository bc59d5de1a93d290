/*
 * Shows an Activity styled as a dialog with recharge-award and registration-coupon figures taken
 * from AppConfigManager. initData calls the two update methods, which write those values into the
 * bound TextViews, and the layout's own text stays wherever a value is missing. The recharge
 * button opens RechargeActivity and closes this screen, and the close button only closes it.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.ui.activity.RechargeActivity;

public class ShowRealNameSuccessDialog extends BaseActivity {

    @BindView(R.id.coupon_first_amount)
    public TextView couponFirstAmount;
    @BindView(R.id.coupon_first_title)
    public TextView couponFirstTitle;
    @BindView(R.id.coupon_first_desc)
    public TextView couponFirstDesc;

    @BindView(R.id.coupon_second_amount)
    public TextView couponSecondAmount;
    @BindView(R.id.coupon_second_desc)
    public TextView couponSecondDesc;

    @BindView(R.id.recharge_tag_tv)
    public TextView rechargeTagTv;

    /**
     * Fills the first coupon's amount, title and recharge tag from the first award, and its
     * description from the third award. It returns early with nothing changed when no award config
     * is loaded.
     */
    private void updateFirstRechargeAwards() {
        ThreeRechargeAwardsBean bean = AppConfigManager.getInstance().getRechargeAwards();
        if (bean == null) {
            return;
        }
        ThreeRechargeAwardsBean.AwardBean bean1 = bean.getFirstAward();
        if (bean1 != null) {

            String rechargeAmount = bean1.getPay();
            String giveAmount = bean1.getGift();
            if (!TextUtils.isEmpty(giveAmount)) {
                couponFirstAmount.setText(giveAmount + "元");
            }


            // The title and tag are written only when both values are present. For example, pay
            // "100" and gift "20" give the title 首充100元赠送20元 and the tag 首充100送20.
            if (!TextUtils.isEmpty(rechargeAmount) && !TextUtils.isEmpty(giveAmount)) {
                String title = "首充" + rechargeAmount + "元赠送" + giveAmount + "元";
                String rechargeTag = "首充" + rechargeAmount + "送" + giveAmount;

                couponFirstTitle.setText(title);
                rechargeTagTv.setText(rechargeTag);
            }
        }

        // The description reads the third award rather than the first, so it can show a different
        // gift amount than the title. A gift of "88" gives 首次充值最高送88元.
        ThreeRechargeAwardsBean.AwardBean bean2 = bean.getThirdAward();
        if (bean2 != null) {
            String giveAmount = bean2.getGift();
            if (!TextUtils.isEmpty(giveAmount)) {
                couponFirstDesc.setText("首次充值最高送" + giveAmount + "元");
            }
        }
    }

    /**
     * Fills the second coupon's views from the bean's third coupon. Each field is set only when
     * its own string is non-empty, so an amount of "50" with an empty name changes only the amount
     * text, to 50元.
     */
    private void updateSecondCoupon() {
        ThreeNewRegisterCouponBean bean = AppConfigManager.getInstance().getRegisterCoupons();
        if (bean == null || bean.getThirdCoupon() == null) {
            return;
        }
        ThreeNewRegisterCouponBean.CouponInfo theSecond = bean.getThirdCoupon();
        String amount = theSecond.getShowAmount();
        String name = theSecond.getCouponName();
        if (!TextUtils.isEmpty(amount)){
            couponSecondAmount.setText(amount + "元");
        }
        if (!TextUtils.isEmpty(name)){
            couponSecondDesc.setText(name + "专用代金券");
        }
    }

    public static void start(Context context){
        Intent intent = new Intent(context, ShowRealNameSuccessDialog.class);
        context.startActivity(intent);
    }

    /**
     * The recharge button launches the recharge screen first and then finishes this one, so the
     * user lands on the recharge page.
     */
    @OnClick({R.id.recharge_iv, R.id.close_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.recharge_iv) {
            RechargeActivity.launchRechargeActivity();
            ShowRealNameSuccessDialog.this.finish();
        } else if (id == R.id.close_btn) {
            ShowRealNameSuccessDialog.this.finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        updateFirstRechargeAwards();

        updateSecondCoupon();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_real_name_success;
    }
}
