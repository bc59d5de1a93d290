/*
 * Fetches the gift points for one trade and shows them as either a loss compensation or a win
 * bonus, then reports the points to a callback when the dialog is destroyed. initView reads the
 * repository, error handler and trade id that initData's request depends on. The request runs on
 * an io thread and is delivered on the main thread to renderPoint. The dialog cannot be cancelled,
 * so it closes only through its button or when the request fails.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.TradeCompensatePointBean;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradeCompensateDialog extends BaseDialogFragment {
    /**
     * Argument key under which show passes the trade id and initView reads it back.
     */
    public static final String TRADE_ID_KEY = "trade_id";

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    private CompensateCallback callback;
    /**
     * Set only by renderPoint, so it stays null if the request failed or returned no data. That
     * null also keeps onDestroy from reporting points.
     */
    private TradeCompensatePointBean compensatePoint;
    private String tradeId;
    /**
     * Held so onDestroy can cancel a request that is still in flight.
     */
    private Disposable disposable;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;
    @BindView(R.id.tv_win)
    public TextView mWinTv;
    @BindView(R.id.tv_button)
    public TextView mButtonTv;
    @BindView(R.id.tv_fighting_msg)
    public TextView mFightingMsgTv;

    /**
     * Passes the trade id through fragment arguments instead of a field, so initView can read it
     * from getArguments. The callback is set directly on the instance.
     */
    public static void show(FragmentManager manager, String tradeId, CompensateCallback callback) {
        TradeCompensateDialog dialog = new TradeCompensateDialog();
        dialog.setCallback(callback);
        Bundle bundle = new Bundle();
        bundle.putString(TRADE_ID_KEY, tradeId);
        dialog.setArguments(bundle);
        dialog.show(manager, "TradeCompensateDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trade_compensate;
    }

    /**
     * Shows a blocking loading indicator, then requests the gift point for tradeId. This relies on
     * initView having already assigned repositoryManager, errorHandler and tradeId.
     */
    @Override
    public void initData() {
        showLoading(R.string.waiting, true);
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getGiftPoint(tradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<TradeCompensatePointBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TradeCompensatePointBean> resultBean) {
                        // hideLoading is called before the null check, so it also runs when the response
                        // carries no data. In that case the dialog keeps the layout defaults.
                        hideLoading();
                        TradeCompensatePointBean point = resultBean.getData();
                        if (point == null) {
                            return;
                        }
                        TradeCompensateDialog.this.renderPoint(point);
                    }

                    // super.onError hands the failure to the shared RxErrorHandler, and the dialog
                    // then closes without rendering. compensatePoint stays null, so the callback
                    // is not invoked.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        hideLoading();
                        dismiss();
                    }

                    // Stores the subscription as soon as it starts, so even a request that has not
                    // yet responded can be disposed.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        TradeCompensateDialog.this.disposable = d;
                    }
                });
    }

    /**
     * Expects the arguments bundle created by show, because getArguments is dereferenced without a
     * null check.
     */
    @Override
    public void initView() {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = component.repositoryManager();
        errorHandler = component.rxErrorHandler();
        tradeId = getArguments().getString(TRADE_ID_KEY);
        setCancelable(false);
    }

    // 90% of the screen width
    @Override
    public int getDialogWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (metrics.widthPixels * 0.9);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setCallback(CompensateCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the points as "+N". Only the exact string "LOSS" selects the compensation layout, and
     * any other value, including null, gets the win layout.
     */
    private void renderPoint(TradeCompensatePointBean point) {
        if (point == null) {
            return;
        }
        compensatePoint = point;
        mIntegralTv.setText("+" + compensatePoint.getPoint());

        if ("LOSS".equals(compensatePoint.getGainOrLoss())) {
            // 亏损补偿
            mTitleTv.setText(getString(R.string.loss_compensation_points));
            mButtonTv.setText(getString(R.string.accept_it_immediately));
            mWinTv.setVisibility(View.GONE);

            // For TASK_CENTER losses a fixed resource message is shown. Otherwise the server's
            // fighting message is used as it arrives.
            if ("TASK_CENTER".equals(compensatePoint.getLossType())) {
                mFightingMsgTv.setText(getString(R.string.more_task_rewards));
            } else {
                mFightingMsgTv.setText(compensatePoint.getFightingMsg());
            }

        } else {
            // 获胜奖励
            mTitleTv.setText(getString(R.string.bonus_points));
            mButtonTv.setText(getString(R.string.accept_it_happy));

            // The win-streak label is shown only for streaks above 1, so a streak of 3 reads 3连胜.
            // With no streak or a streak of 1, the view keeps the layout's visibility.
            if (compensatePoint.getWinStreak() != null && compensatePoint.getWinStreak() > 1) {
                mWinTv.setVisibility(View.VISIBLE);
                mWinTv.setText(compensatePoint.getWinStreak() + "连胜");
            }

            // Inserts the defeat rate into the rate_of_profit format string.
            mFightingMsgTv.setText(getString(R.string.rate_of_profit, compensatePoint.getDefeatRate()));

        }
    }

    /**
     * Cancels any pending request, then reports the points if data was rendered. This runs on
     * every path that destroys the dialog, not only on a button tap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (compensatePoint != null && callback != null) {
            callback.onPointsReceived(compensatePoint.getPoint());
        }
    }

    /**
     * The button is the only way the user can close this dialog, because setCancelable(false)
     * disables back-press and outside-touch dismissal.
     */
    @OnClick({R.id.tv_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_button) {
            dismiss();
        }
    }

    /**
     * Receives the points value once, from onDestroy, and only when a response was rendered.
     */
    public interface CompensateCallback {
        void onPointsReceived(int points);
    }
}
