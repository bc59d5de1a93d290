/*
 * Lets the user close one held position of a given contract. bind filters the positions cached by
 * HoldPositionManager down to that contract and shows them in a selectable list with the first row
 * preselected. When none match, it falls back to a no-position message. Confirm sends cancelTrade
 * for the selected position through the Retrofit ApiService; on success the cache is reloaded, the
 * listener is told and the dialog closes, while an error re-enables the button. A row's add action
 * instead hands that position to MainActivity's quotation tab.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.ui.adapter.CancelOrderAdapter;

import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Close a position of one contract: lists the held positions of that contract, the chosen one is
 * closed (cancelTrade) on confirm; the listener hears when it is done.
 */
public class CancelOrderDialog extends BaseSimpleDialog {
    private static final String KEY_CONTRACT_CODE = "contract_code";

    /**
     * Set on the instance by showDialog before it is added, not passed through the arguments; may
     * be null.
     */
    private OnFinishListener onFinishListener;
    private CancelOrderAdapter adapter;

    /**
     * Only one such dialog can be open at a time, since showOnce checks the class-name tag.
     */
    public static void showDialog(String contractCode, FragmentManager manager, OnFinishListener listener) {
        CancelOrderDialog dialog = new CancelOrderDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTRACT_CODE, contractCode);
        dialog.setArguments(args);
        dialog.onFinishListener = listener;
        showOnce(manager, dialog, CancelOrderDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        String contractCode = getArguments().getString(KEY_CONTRACT_CODE);
        mTitleTv.setText(R.string.close_position_title);
        List<HoldPositionBean> positions = new ArrayList<>();
        // A null list from the manager is treated like an empty one.
        List<HoldPositionBean> all = HoldPositionManager.getInstance().getHoldPositions();
        if (all != null) {
            for (HoldPositionBean bean : all) {
                // A null contract code matches nothing, so the list stays empty and only the
                // no-position text shows.
                if (contractCode != null && contractCode.equals(bean.getCommodityId())) {
                    positions.add(bean);
                }
            }
        }
        adapter = new CancelOrderAdapter(getContext());
        adapter.replaceData(positions);
        adapter.setAddOrderListener(this::onAddOrder);
        if (!positions.isEmpty()) {
            // Preselecting row 0 lets confirm work without a tap; with no rows, onConfirmClick's
            // bound check against an item count of 0 turns confirm into a plain close.
            adapter.setSelectedPosition(0);
        }
        mListRv.setVisibility(View.VISIBLE);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.setAdapter(adapter);
        // The message is visible only when the list is empty.
        mContentTv.setVisibility(positions.isEmpty() ? View.VISIBLE : View.GONE);
        mContentTv.setText(R.string.no_position);
        mCancelTv.setVisibility(View.VISIBLE);
        mConfirmTv.setText(R.string.close_position);
    }

    // "add" on a row: open the trading screen on that position
    private void onAddOrder(HoldPositionBean holdPosition) {
        // The dialog closes after handing the position to MainActivity.
        MainActivity.navigateToTabWithOrder(MainActivity.TAB_QUOTATION_TAG, holdPosition);
        dismiss();
    }

    @Override
    public void onConfirmClick() {
        // A missing adapter yields -1, which the range check treats like no selection; any index
        // outside 0 to count-1 just closes.
        int selected = adapter == null ? -1 : adapter.getSelectedPosition();
        if (selected < 0 || selected >= adapter.getItemCount()) {
            dismiss();
            return;
        }
        HoldPositionBean position = adapter.getItem(selected);
        // The app component and the success text are read now, while the fragment is attached;
        // requireContext and getString throw once it is detached, and the response may arrive
        // later.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext());
        String closedMessage = getString(R.string.position_closed);
        // Stays disabled until the request ends, so repeated taps cannot send cancelTrade twice.
        mConfirmTv.setEnabled(false);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where views and the listener may be touched.
        appComponent.repositoryManager().obtainRetrofitService(ApiService.class)
                .cancelTrade(position.getHoldPositionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        // Asks HoldPositionManager to reload its positions after the close.
                        HoldPositionManager.getInstance().loadHoldPositions();
                        if (onFinishListener != null) {
                            // showMessage is called before onFinish; its default does nothing.
                            onFinishListener.showMessage(closedMessage);
                            onFinishListener.onFinish();
                        }
                        ToastUtils.showText(closedMessage);
                        // The state-loss variant is used because the response can arrive after the
                        // host has saved its state, when plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The rx error handler reports the error first, and the button is then
                        // re-enabled so the user can retry.
                        super.onError(t);
                        if (mConfirmTv != null) {
                            mConfirmTv.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Told when the position has been closed.
     */
    public interface OnFinishListener {
        /**
         * Called after the close succeeded, right after showMessage received the success text.
         */
        void onFinish();

        default void showMessage(String message) {
        }
    }
}
