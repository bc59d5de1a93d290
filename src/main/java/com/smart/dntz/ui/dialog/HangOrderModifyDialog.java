/*
 * Shows a bottom sheet for editing one pending (hung) order and sends the edited values to the
 * server. show() puts the order into the fragment arguments and keeps the callback in a field.
 * initView() reads the order back, looks up its SKU and contract, and fills the price editor and
 * the two stop seek views; if either lookup fails, the dialog closes at once. On confirm,
 * submitModification() validates the input, builds the request from the original order's ids plus
 * the views' current values, and posts it through the app's Retrofit repository. Only a successful
 * response reaches notifyModified(), which closes the dialog and then tells the callback.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.api.ApiService;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.StopProfitLossSeekView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

// 挂单修改
public class HangOrderModifyDialog extends BaseDialogFragment implements HangOrderEditView.OnHangOrderStatementListener {

    /**
     * Argument key for the order being edited; show() writes it and initView() reads it back.
     */
    private final static String KEY_PENDING_ORDER_BEAN = "key_pending_order_bean";
    /**
     * Assigned by HangOrderModifyDialog_ViewBinding, so this and the other bound views must stay
     * non-private.
     */
    @BindView(R.id.view_hang_order)
    public HangOrderEditView mHangOrderView;
    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;
    @BindView(R.id.tv_cancel)
    public TextView mCancelTv;
    @BindView(R.id.tv_confirm)
    public TextView mConfirmTv;
    /**
     * Held only in this field, not in the arguments; it may be null, and notifyModified() checks
     * for that.
     */
    private Callback listener;
    /**
     * Read from the arguments in initView(); its commodityId and hungId identify the order in the
     * update request.
     */
    private PendingOrderBean pendingOrder;
    /**
     * Both this and errorHandler are filled in initView(), so submitModification() depends on
     * initView() having run first.
     */
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * The order travels as a Serializable in the arguments bundle under KEY_PENDING_ORDER_BEAN,
     * which initView() reads back.
     */
    public static void show(FragmentManager manager, PendingOrderBean pendingOrderBean, Callback listener) {
        HangOrderModifyDialog dialog = new HangOrderModifyDialog();
        dialog.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PENDING_ORDER_BEAN, pendingOrderBean);
        dialog.setArguments(bundle);
        dialog.show(manager, "HangOrderModifyDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hang_order_modify;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.AnimSlideBottom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The repository manager and error handler come from the application-wide component, not
        // from this fragment's own context.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();

        pendingOrder = (PendingOrderBean) getArguments().getSerializable(KEY_PENDING_ORDER_BEAN);
        SkuBean skuBean = SkuManager.getInstance().getSkuById(pendingOrder.getSkuId());

        String contractCode = pendingOrder.getCommodityId();
        ContractBean contractBean = ContractManager.getInstance().getContract(contractCode);
        // A null SKU or contract means the views cannot be set up; the return stops the setup code
        // below from running after dismiss().
        if (skuBean == null || contractBean == null) {
            ToastUtils.showText(getString(R.string.failed_get_information));
            dismiss();

            return;
        }
        // 挂单价格
        mHangOrderView.setupPriceInput(contractCode, contractBean.getMinPriceUnit(), contractBean.getQuoteDecimalPlace());
        // The stored price and range are written only after the input has been given the
        // contract's tick size and decimal places.
        mHangOrderView.setHangPrice(pendingOrder.getHungPrice());
        mHangOrderView.setHangRange(pendingOrder.getHungRange());
        // 止损
        mStopLossView.setStopProfit(false);
        mStopLossView.setContractBean(contractBean);
        mStopLossView.setSkuBean(skuBean);
        mStopLossView.setQuantity(pendingOrder.getQuantity());
        // Converts the stop-loss price distance into whole ticks, e.g. slPrice -0.35 with
        // minPriceUnit 0.1 gives 0.35 / 0.1 = 3.50, rounded down to 3; a null slPrice gives 0.
        mStopLossView.setStopPoint(
                pendingOrder.getSlPrice() == null ? 0
                : pendingOrder.getSlPrice().abs().divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN).intValue());
        // 止盈
        mStopProfitView.setStopProfit(true);
        mStopProfitView.setContractBean(contractBean);
        mStopProfitView.setSkuBean(skuBean);
        mStopProfitView.setQuantity(pendingOrder.getQuantity());
        // Same tick conversion for take profit, e.g. tpPrice 1.27 with minPriceUnit 0.5 gives
        // 2.54, rounded down to 2.
        mStopProfitView.setStopPoint(
                pendingOrder.getTpPrice() == null ? 0
                : pendingOrder.getTpPrice().abs().divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN).intValue());
        // 监听挂单说明
        mHangOrderView.setOnHangOrderStatementListener(this);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public interface Callback {
        /**
         * 已经修改成功了
         */
        void onModified();
    }

    /**
     * Dismisses before calling back, so the callback runs with the dialog already closing; a null
     * listener just closes it.
     */
    public void notifyModified() {
        dismiss();

        if (listener != null) {
            listener.onModified();
        }
    }

    /**
     * Called through the debouncing listeners installed by the view binding, not directly from the
     * layout.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();

                break;
            case R.id.tv_confirm:
                submitModification();

                break;
        }
    }

    /**
     * Sends the edited price, range, stop loss and take profit for this hungId. If validation
     * fails, nothing is sent and showLoading is not called.
     */
    private void submitModification() {
        if (!mHangOrderView.validateInput()) {
            return;
        }

        showLoading(R.string.waiting, true);

        // The ids come from the order as loaded, while price, range and both stop prices come from
        // the views as edited.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", pendingOrder.getCommodityId());
        params.put("hungId", pendingOrder.getHungId());
        params.put("hungPrice", mHangOrderView.getHangPrice());
        params.put("hungRange", mHangOrderView.getHangRange());
        params.put("slPrice", mStopLossView.getStopPrice());
        params.put("tpPrice", mStopProfitView.getStopPrice());

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because the callbacks touch views and dismiss the dialog.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .updateHung(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> result) {
                        // hideLoading is called in both onNext and onError, so it runs once per request
                        // whether it succeeds or fails.
                        hideLoading();
                        // Reached only when a response arrives without error, so the callback is
                        // never told about a failed update.
                        notifyModified();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass hands the error to the shared RxErrorHandler; the dialog
                        // stays open so the user can retry.
                        super.onError(t);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onStatementClick() {
        // Uses the activity's fragment manager, so the description dialog is shown at activity
        // level rather than nested inside this dialog.
        DescriptionDialog.showByType(DescriptionType.HANG_ORDER_STATEMENT, getActivity().getSupportFragmentManager());
    }
}
