/*
 * Asks for the code texted to the user's phone before a withdrawal and hands the entered code to a
 * listener. initView builds the send-code request once from the app component. initData sends it
 * right away and fills in the phone tip, and each tap on the send view resends that same request.
 * Confirm closes the dialog and passes on a non-empty trimmed code; any dismissal disposes the
 * latest send subscription and stops the countdown.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import app.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提现时验证验证码
 */
public class WithdrawCheckCodeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_cellphone)
    public TextView mCellphoneTv;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView mVerifyCodeSendView;
    @BindView(R.id.et_verification_code)
    public EditText mVerificationCodeEt;

    /**
     * Set in initView; sendCheckCode needs mCheckCodeObservable built there before initData first
     * calls it, otherwise it is null.
     */
    private com.jess.arms.integration.IRepositoryManager mRepositoryManager;
    private RxErrorHandler mErrorHandler;
    private Observable<ResultBean<String>> mCheckCodeObservable;
    /**
     * Holds only the subscription from the latest send, replaced on each resend; onDismiss
     * disposes it.
     */
    private Disposable mDisposable;

    private OnCheckCodeConfirmListener mListener;

    /**
     * Sends a withdrawal code through the request built once in initView, so every call resubscribes to
     * that same request. The countdown starts at once, not when the server answers.
     */
    private void sendCheckCode() {
        mCheckCodeObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                        // Shown only when a result arrives; failures go to the app's shared error
                        // handler through super.onError.
                        ToastUtils.showText(getString(R.string.verification_code_send_success));
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Stored after super.onSubscribe so onDismiss can cancel a request still
                        // in flight.
                        mDisposable = d;
                    }
                });
        mVerifyCodeSendView.startCountDown();
    }

    @Override
    public void initData() {
        // Sends a code as soon as the data is set up, without the user tapping send.
        sendCheckCode();
        UserBean user = UserManager.getInstance().getUser();
        // With no user or no mobile number, the tip keeps whatever text the layout gives it.
        if (user != null) {
            if (user.getMobile() != null) {
                mCellphoneTv.setText(getString(R.string.verification_code_verify_tips, user.getMobile()));
            }
        }
        // Texts the send view shows while counting down and once it can be tapped again.
        mVerifyCodeSendView.setTimerStrResId(R.string.send_verification_code_timer);
        mVerifyCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again);
    }

    @Override
    public void initView() {
        // Back and outside taps do not close it, so only cancel, confirm or dismiss calls do.
        setCancelable(false);
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        mRepositoryManager = appComponent.repositoryManager();
        mErrorHandler = appComponent.rxErrorHandler();
        // Reads the phone number once and needs a current user here, unlike initData, which checks
        // for null; the request type is the WITHDRAW constant's name.
        mCheckCodeObservable = mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendCheckCode(UserManager.getInstance().getUser().getMobile(),
                        CheckCodeType.WITHDRAW.name());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_check_code;
    }

    public void setListener(OnCheckCodeConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Stopped on every dismissal so the timer does not keep running once the dialog is closed.
        mVerifyCodeSendView.stopCountDown();
    }

    @OnClick({R.id.tv_confirm, R.id.verification_code_send_view, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mListener != null) {
                    String code = mVerificationCodeEt.getText().toString().trim();
                    if (!code.isEmpty()) {
                        // Dismisses before the callback, so the listener runs while the dialog is
                        // already closing.
                        dismiss();
                        mListener.onConfirm(code);
                    } else {
                        // An empty or whitespace-only entry keeps the dialog open and shows a
                        // toast instead.
                        ToastUtils.showText(getString(R.string.signed_in));
                    }
                }
                break;
            case R.id.verification_code_send_view:
                // Subscribes to the same request again and restarts the countdown.
                sendCheckCode();
                break;
            default:
                break;
        }
    }

    public interface OnCheckCodeConfirmListener {
        void onConfirm(String checkCode);
    }
}
