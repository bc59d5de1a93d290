/*
 * Builds the query for one page of follow orders and passes the page's list and has-next flag to
 * the view. The query map is filled from the arguments. The request is subscribed on the io
 * scheduler, observed on the main thread and bound to the view's lifecycle. Errors go to the
 * injected RxErrorHandler and then to onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.contract.FollowOrderContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowOrderPresenter extends BasePresenter<FollowOrderContract.FollowOrderModel, FollowOrderContract.FollowOrderView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FollowOrderPresenter(FollowOrderContract.FollowOrderModel model, FollowOrderContract.FollowOrderView view) {
        super(model, view);
    }

    public void loadFollowOrders(int size, int currentPage, FollowOrderSortType sortType, String id) {
        // All values are sent as strings; for example, size 20 and currentPage 1 become pageSize
        // "20" and pageNo "1".
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(size));
        map.put("pageNo", String.valueOf(currentPage));
        // sortType must not be null, because getValue is called on it without a check.
        map.put("cattleSelectEnum", sortType.getValue());
        // commodityId is added only when id is neither null nor empty, because TextUtils.isEmpty
        // covers both; otherwise the request goes out without that filter.
        if (!TextUtils.isEmpty(id)) {
            map.put("commodityId", id);
        }

        this.mModel.getFollowOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<FollowOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<FollowOrderBean>> followOrderBeans) {
                        PageResultBean<FollowOrderBean> page = followOrderBeans.getData();
                        // A missing page or list ends here without telling the view, so the view
                        // gets neither data nor a failure callback.
                        if (page == null || page.getList() == null) {
                            return;
                        }

                        mRootView.onDataLoaded(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }
}
