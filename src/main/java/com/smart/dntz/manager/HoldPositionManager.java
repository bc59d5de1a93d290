/*
 * Holds the signed-in user's open positions and announces each refresh on the EventBus with a
 * HoldPositionEvent. Both load methods fetch the same list on an IO thread, then on the main
 * thread pass it to a synchronized setter that clears the stored list and refills it in place.
 * Because of that, the list object returned by getHoldPositions stays the same across refreshes.
 * The notifying variant also puts the finished-order details, which MqttManager passes in for a
 * trade message, inside the event. Nothing is fetched while the user is logged out.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.dntz.bean.HoldPositionBean;

import app.api.ApiService;

import com.smart.dntz.event.HoldPositionEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class HoldPositionManager {
    private List<HoldPositionBean> holdPositions = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    private static HoldPositionManager instance;

    public static HoldPositionManager getInstance() {
        if (instance == null) {
            synchronized (HoldPositionManager.class) {
                if (instance == null) {
                    instance = new HoldPositionManager();
                }
            }
        }

        return instance;
    }


    private HoldPositionManager() {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = component.repositoryManager();
        errorHandler = component.rxErrorHandler();
    }

    /**
     * Returns the live list that the setters clear and refill in place, not a snapshot.
     */
    public List<HoldPositionBean> getHoldPositions() {
        return holdPositions;
    }

    //加载持有仓
    public void loadHoldPositions() {
        // When logged out, the request is skipped and no event is posted, so subscribers keep
        // whatever list they saw last.
        if(!UserManager.getInstance().isLoggedIn())
        {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class).getHoldPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> listResultBeanResultBean) {
                        ListResultBean<HoldPositionBean> holdPositionResultBean = listResultBeanResultBean.getData();
                        // A reply without a data body counts as no positions: the list is emptied
                        // and the event is still posted.
                        if (holdPositionResultBean == null) {
                            setHoldPositions(null);
                        } else {
                            List<HoldPositionBean> positions = holdPositionResultBean.getList();
                            setHoldPositions(positions);
                        }
                    }
                });
    }

    //加载最新的持有仓列表并通知用户订单成交
    public void loadHoldPositionsAndNotify(FinishOrderInfo finishOrderInfo) {
        // Same login check as loadHoldPositions; when it skips the request, the finished-order
        // details are never posted either.
        if(!UserManager.getInstance().isLoggedIn())
        {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class).getHoldPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> listResultBeanResultBean) {
                        ListResultBean<HoldPositionBean> holdPositionResultBean = listResultBeanResultBean.getData();
                        if (holdPositionResultBean == null) {
                            // A null list reaches the setter, which leaves the stored list empty
                            // but still posts the event with the order details.
                            setHoldPositionsAndNotify(finishOrderInfo, null);
                        } else {
                            List<HoldPositionBean> positions = holdPositionResultBean.getList();
                            setHoldPositionsAndNotify(finishOrderInfo, positions);
                        }
                    }
                });
    }

    /**
     * The event is posted only after the list has been refilled, so a subscriber that reads
     * getHoldPositions on receiving it sees the new data.
     */
    public synchronized void setHoldPositionsAndNotify(FinishOrderInfo finishOrderInfo, List<HoldPositionBean> positions) {
        holdPositions.clear();

        if (positions != null) {
            holdPositions.addAll(positions);
        }

        EventBus.getDefault().post(new HoldPositionEvent(finishOrderInfo));
    }

    /**
     * Same steps as setHoldPositionsAndNotify, but the posted event carries no order details; a
     * null list leaves the stored list empty.
     */
    public synchronized void setHoldPositions(List<HoldPositionBean> positions) {
        holdPositions.clear();

        if (positions != null) {
            holdPositions.addAll(positions);
        }

        EventBus.getDefault().post(new HoldPositionEvent());
    }
}
