package com.smart.dntz.task;

import androidx.annotation.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.constant.TradeType;
import com.smart.dntz.event.HangOrderChangeEvent;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Polls the hold position list every POLL_INTERVAL_SECONDS while a trading page is visible and
 * hands it to HoldPositionManager. Ticks while logged out are skipped. A position a hang order
 * opened that no earlier poll had means the order filled: HangOrderChangeEvent reloads the pending
 * orders.
 */
public class HoldPositionTask {
    private static final int POLL_INTERVAL_SECONDS = 5;

    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    /**
     * Never cleared, not even by stopPolling(). Only an id this task has not seen before counts as
     * a newly filled hang order.
     */
    private final Set<String> hangPositionIds = new HashSet<>();

    @Inject
    public HoldPositionTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    /**
     * Calls made while polling is already running are ignored. The first request fires at once;
     * after an error the poll starts again one period later.
     */
    public void startPolling() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        ApiService apiService = repositoryManager.obtainRetrofitService(ApiService.class);
        Observable
                .interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .filter(aLong -> UserManager.getInstance().isLoggedIn())
                .flatMap(aLong -> apiService.getHoldPositions())
                .retryWhen(throwableObservable -> throwableObservable.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> result) {
                        ListResultBean<HoldPositionBean> data = result.getData();
                        // A null body clears the positions. The loop below iterates
                        // getHoldPositions() directly, so it must return a non-null list even
                        // after setHoldPositions(null).
                        HoldPositionManager.getInstance().setHoldPositions(data == null ? null : data.getList());
                        boolean hangFilled = false;
                        for (HoldPositionBean position : HoldPositionManager.getInstance().getHoldPositions()) {
                            // |= does not short-circuit, so every new HUNG id is recorded in the
                            // same pass. Once recorded, add() returns false, so a position that
                            // stays open fires the event only once.
                            hangFilled |= position.getTradeType() == TradeType.HUNG
                                    && hangPositionIds.add(position.getHoldPositionId());
                        }
                        if (hangFilled) {
                            EventBus.getDefault().post(new HangOrderChangeEvent());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored for the duplicate-start check and for stopPolling().
                        disposable = d;
                    }
                });
    }

    /**
     * Stops polling. A later startPolling() restarts it with an immediate request.
     */
    public void stopPolling() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
