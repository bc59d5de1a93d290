/*
 * Fills the logged-out home header with a total coupon amount and up to three coupon slots, and
 * opens the login screen when the register-or-login view is tapped. The constructor binds the
 * views and attaches a static click handler. bind writes the total into two labels and passes each
 * coupon to bindCoupon with its own pair of labels.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.ui.activity.LoginActivity;

public class NotLoginViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.not_login_total_coupon_tv)
    public TextView mTotalCouponTv;
    
    @BindView(R.id.not_login_first_amount_tv)
    public TextView mFirstAmountTv;
    @BindView(R.id.not_login_first_name_tv)
    public TextView mFirstNameTv;
    
    @BindView(R.id.not_login_second_amount_tv)
    public TextView mSecondAmountTv;
    @BindView(R.id.not_login_second_name_tv)
    public TextView mSecondNameTv;
    
    @BindView(R.id.not_login_third_amount_tv)
    public TextView mThirdAmountTv;
    @BindView(R.id.not_login_third_name_tv)
    public TextView mThirdNameTv;
    
    @BindView(R.id.not_login_btn_tv)
    public TextView mBtnTv;
    @BindView(R.id.iv_register_or_login)
    public View mRegisterOrLoginView;
    
    public NotLoginViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The handler is a static method reference, so it captures no reference to this holder. It
        // ignores the tapped view and passes a fixed source label to the login screen.
        mRegisterOrLoginView.setOnClickListener(NotLoginViewHolder::onRegisterClick);
    }
    private void bindCoupon(TextView amountTv, TextView nameTv, ThreeNewRegisterCouponBean.CouponInfo couponInfo) {
        // A missing coupon leaves that slot's two labels unchanged.
        if (couponInfo == null){
            return;
        }
        // The amount gets a ¥ prefix and the name gets a fixed suffix; for example, a show amount
        // of 8 is displayed as ¥8.
        amountTv.setText("¥" + couponInfo.getShowAmount());
        nameTv.setText(couponInfo.getCouponName() + "专用");
    }
    private static void onRegisterClick(View view) {
        LoginActivity.navigateToLogin("首页-顶部-未登录"
        );
    }
    
    public void bind(ThreeNewRegisterCouponBean coupon) {
        // A null bean changes nothing. Otherwise the total is read once and shown in both the
        // headline and the button text.
        if (coupon == null) {
            return;
        }

        int totalCoupon = coupon.getTotalCoupon();
        mTotalCouponTv.setText("免费送" + totalCoupon + "元");
        mBtnTv.setText("点击领" + totalCoupon + "元");
        bindCoupon(mFirstAmountTv, mFirstNameTv, coupon.getFirstCoupon());
        bindCoupon(mSecondAmountTv, mSecondNameTv, coupon.getSecondCoupon());
        bindCoupon(mThirdAmountTv, mThirdNameTv, coupon.getThirdCoupon());
    }
    
}
