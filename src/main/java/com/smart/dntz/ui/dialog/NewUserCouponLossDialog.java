/*
 * Shows a dialog fragment with the commodity name and prepaid amount from a pop-type bean, and
 * offers to place an order. show adds at most one instance under its class-name tag, and initView
 * reads the bean and dialog type from the arguments. The action button sends logged-out users to
 * login. Otherwise it asks the market status manager to check trading status and registers a
 * callback that opens the place-order dialog and dismisses this one. Every dismissal passes the
 * dialog type to the pop-alert manager.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PopAlertManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;

/**
 * 优惠券亏损弹窗
 */
public class NewUserCouponLossDialog extends BaseDialogFragment {

    private static String KEY_POP_TYPE_BEAN = "pop_type_bean";
    private static String KEY_TYPE = "type";

    private PopTypeBean popTypeBean;
    private String dialogType;

    @BindView(R.id.coupon_name_tv)
    public TextView mNameTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;

    /**
     * Used as the trade callback; o is expected to be the CreateOrderDialogParams handed to
     * checkTradeStatus, and any other type throws ClassCastException on the cast.
     */
    private void openPlaceOrder(MarketStatusOption option, Object o) {
        CreateOrderDialogParams params = (CreateOrderDialogParams) o;
        PlaceOrderDialog.start(getContext(), params);
        dismiss();
    }

    private void createOrder() {
        if (!UserManager.getInstance().isLoggedIn()) {
            // Logged-out users only go to login, with a source label; the dialog stays open.
            LoginActivity.navigateToLogin("优惠券-新人券-赔补");
        } else {
            // Assumes popTypeBean is non-null; initView does not ensure that.
            CreateOrderDialogParams params = CreateOrderDialogParams.builder(popTypeBean.getCommodityId())
                    .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                    .skuId(popTypeBean.getSkuId())
                    .openDirector(1)
                    .build();

            // checkTradeStatus gets the params built above, and the registered callback opens the
            // order dialog with the object it is handed.
            MarketStatusManager tradeStatusManager = MarketStatusManager.getInstance();
            tradeStatusManager.checkTradeStatus(popTypeBean.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, getContext());
            tradeStatusManager.setTradeCallback((option, obj) -> openPlaceOrder(option, obj));
        }
    }

    /**
     * Unlike the gain dialog, any fragment already under this tag blocks a new one, whether
     * visible or not, and there is no time throttle.
     */
    public static void show(PopTypeBean popTypeBean, String dialogType, FragmentManager manager) {
        // 参数检查（放在try-catch外快速失败）
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        try {
            Fragment existingFragment = manager.findFragmentByTag(NewUserCouponLossDialog.class.getSimpleName());
            if (existingFragment != null) {
                return;
            }

            NewUserCouponLossDialog dialog = new NewUserCouponLossDialog();
            Bundle args = new Bundle();
            args.putSerializable(KEY_POP_TYPE_BEAN, popTypeBean);
            args.putString(KEY_TYPE, dialogType);
            dialog.setArguments(args);
            manager.beginTransaction().add(dialog, NewUserCouponLossDialog.class.getSimpleName()).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_new_user_coupon_loss;
  }

  @Override
  public void initView() {
        Bundle bundle = getArguments();
        popTypeBean = (PopTypeBean) bundle.getSerializable(KEY_POP_TYPE_BEAN);
        dialogType = bundle.getString(KEY_TYPE);

        if (popTypeBean != null) {
            mNameTv.setText(getString(R.string.new_coupon_loss_name, popTypeBean.getCommodityName()));
            if (popTypeBean.getPrepay() != null) {
                // stripTrailingZeros with toPlainString prints 50.00 as "50" and 12.30 as "12.3".
                mPriceTv.setText(popTypeBean.getPrepay().stripTrailingZeros().toPlainString());
            }
        }
  }

  @Override
  public void initData() {

  }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Called on every way the dialog closes, including after the order dialog opens, so the
        // pop-alert manager always hears of it.
        PopAlertManager.getInstance().checkPopAlert(dialogType);
        super.onDismiss(dialog);
    }

  @Override
    public int getDialogWidth() {
    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // The width is 86% of the screen width; for example, 1080 px gives 928.8, which is truncated
    // to 928.
    return (int) (metrics.widthPixels * 0.86);
  }

    @OnClick({R.id.iv_close, R.id.tv_immediately_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The recharge button calls createOrder.
            case R.id.tv_immediately_recharge:
                createOrder();
                break;
        }
    }
}
