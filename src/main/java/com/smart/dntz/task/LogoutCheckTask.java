/*
 * Sends a repeating heartbeat request on an RxJava interval and ends the session when the server
 * reports it invalid. Ticks start at once and repeat every thirty seconds, are dropped while no
 * user is logged in, and each remaining tick sends one heartbeat. In retryWhen, a 402 ApiException
 * passes on as an error and reaches onError, which logs the user out. Any other failure
 * resubscribes after one period, which restarts the interval with an immediate tick. The
 * disposable field is shared by startPolling, stopPolling and the callbacks; it is cleared both by
 * stopPolling and after an error.
 */
package com.smart.dntz.task;

import androidx.annotation.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the online-device heartbeat every POLL_INTERVAL_SECONDS while logged in. API code 402 means
 * the session is no longer valid: polling stops and the user is logged out.
 */
public class LogoutCheckTask {
    private static final int POLL_INTERVAL_SECONDS = 30;
    /**
     * The API error code for an invalid session. Only this code stops the polling, as checked in
     * isSessionInvalid.
     */
    private static final int CODE_SESSION_INVALID = 402;

    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public LogoutCheckTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    /**
     * Calls made while polling is already running are ignored. Ticks while logged out are skipped.
     * Other errors are retried one period later.
     */
    public void startPolling() {
        // A chain that ended through onError has already cleared the field, so a later call can
        // start a fresh one.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        ApiService apiService = repositoryManager.obtainRetrofitService(ApiService.class);
        // Example: started at 0 s, heartbeats go at 0, 30 and 60 s. If the 60 s one fails with any
        // error other than 402, the chain resubscribes about 30 s later, and the new interval
        // sends its first heartbeat at once.
        Observable
                .interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .filter(aLong -> UserManager.getInstance().isLoggedIn())
                .flatMap(aLong -> apiService.sendHeartbeat())
                .retryWhen(throwableObservable -> throwableObservable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    // Returning an error here ends the retries and carries this same throwable on
                    // to onError.
                    if (isSessionInvalid(throwable)) {
                        return Observable.error(throwable);
                    }
                    // The timer's single value after the delay is what makes retryWhen resubscribe
                    // upstream.
                    return Observable.timer(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS);
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base subscriber reports the error through the injected handler
                        // before the task reacts to it.
                        super.onError(t);
                        // After an error the chain is finished, so clearing the field lets the
                        // next startPolling build a new one.
                        disposable = null;
                        if (isSessionInvalid(t)) {
                            // Only an invalid session logs the user out here.
                            UserManager.getInstance().logout();
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This is set when the chain is subscribed, before the first tick, so a
                        // startPolling or stopPolling right after already sees it.
                        disposable = d;
                    }
                });
    }

    /**
     * Stops polling. A later startPolling() restarts it with an immediate heartbeat.
     */
    public void stopPolling() {
        // Disposing stops the timer and any heartbeat still in flight without calling onError, so
        // stopping never logs the user out.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * True only for an ApiException whose code is 402. Network failures and any other code are
     * retried instead.
     */
    private static boolean isSessionInvalid(Throwable throwable) {
        return throwable instanceof ApiException && ((ApiException) throwable).getCode() == CODE_SESSION_INVALID;
    }
}
