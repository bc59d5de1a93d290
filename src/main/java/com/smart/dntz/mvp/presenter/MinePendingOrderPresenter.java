/*
 * Loads the user's pending orders one page at a time and cancels single pending orders, handing
 * each result to the view. Both requests run on the IO scheduler, deliver on the main thread, are
 * bound to the view's lifecycle, and pass errors to the injected RxErrorHandler. The list request
 * turns the paging arguments into string parameters and forwards the server's has-next flag so the
 * view can decide whether to ask for another page.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PendingOrderContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePendingOrderPresenter extends BasePresenter<PendingOrderContract.PendingOrderModel, PendingOrderContract.PendingOrderView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MinePendingOrderPresenter(PendingOrderContract.PendingOrderModel model, PendingOrderContract.PendingOrderView rootView) {
        super(model, rootView);
    }

    /**
     * cancel pending order
     * @param orderId order id
     */
    public void cancelPendingOrder(final String orderId) {
        // The loading state is raised here and cleared in both onNext and onError, so neither path
        // leaves it showing.
        mRootView.showLoading();
        mModel.cancelPendingOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> booleanResultBean) {
                        mRootView.hideLoading();
                        // The view receives the orderId that was passed in, not data from the
                        // response, to identify the cancelled order.
                        mRootView.showCancelledOrder(orderId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 加载待触发列表
     * @param pageSize 每页的数据量
     * @param pageNumber 当前页数
     */
    public void loadPendingOrders(int pageSize, int pageNumber) {
        // Both values are sent as strings under the keys pageSize and pageNo; for example,
        // pageSize 20 and pageNumber 1 become {pageSize="20", pageNo="1"}.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNumber));

        mModel.loadPendingOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<PendingOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<PendingOrderBean>> bean) {
                        PageResultBean<PendingOrderBean> resultBean = bean.getData();
                        //数据null的时候
                        if (resultBean == null) {
                            mRootView.showPendingOrders(false, null);
                            return;
                        }

                        // The server's has-next flag is used only when a list is present; a null
                        // list is reported as a final empty page.
                        if (resultBean.getList() == null) {
                            mRootView.showPendingOrders(false, null);
                        } else {
                            List<PendingOrderBean> content = resultBean.getList();
                            mRootView.showPendingOrders(resultBean.isHaveNext(), content);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler reports the failure, the view gets its own
                        // failure callback; no loading state was raised for this request, so none
                        // is cleared.
                        mRootView.onPendingOrdersLoadFailed();
                    }
                });
    }
}
