/*
 * Loads paged trade records and a gift-point time string for the trade record view. The two record
 * loaders call different model endpoints but share the view's onTradeRecordsLoaded and
 * onTradeRecordsLoadFailed callbacks. They treat the paging flag differently: the first passes the
 * server's haveNext flag. The second passes true whenever it reports records and uses haveNext to
 * switch a trade filter instead. Every request runs on the io scheduler, is observed on the main
 * thread and is bound to the view lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.contract.TradeRecordContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradeOrderRecordPresenter extends BasePresenter<TradeRecordContract.TradeRecordModel, TradeRecordContract.TradeRecordView> {

    @Inject
    public TradeOrderRecordPresenter(TradeRecordContract.TradeRecordModel model, TradeRecordContract.TradeRecordView rootView) {
        super(model, rootView);
    }

    @Inject
    public RxErrorHandler errorHandler;

    /**
     * The caller's params map goes to the model unchanged, and this method adds no keys.
     */
    public void loadTradeRecords(Map<String, String> params) {
        mModel.loadTradeRecords(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<TradeRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<TradeRecordBean>> pageResultBeanResultBean) {
                        PageResultBean<TradeRecordBean> result = pageResultBeanResultBean.getData();
                        // The first argument is the page's haveNext flag. A missing page or list
                        // reports false with a null list, so each successful response yields
                        // exactly one view callback.
                        if (result != null && result.getList() != null) {
                            mRootView.onTradeRecordsLoaded(result.isHaveNext(), result.getList());
                        } else {
                            mRootView.onTradeRecordsLoaded(false, null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError runs first so the RxErrorHandler sees the error. Only then
                        // is the view told the load failed.
                        super.onError(t);
                        mRootView.onTradeRecordsLoadFailed();
                    }
                });
    }

    public void loadMoreTradeRecords(Map<String, String> params) {
        mModel.loadTradeHistory(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<TradeRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<TradeRecordBean>> pageResultBeanResultBean) {
                        PageResultBean<TradeRecordBean> result = pageResultBeanResultBean.getData();
                        // A null page reports true with a null list, whereas loadTradeRecords
                        // reports false in the same case.
                        if (result == null) {
                            mRootView.onTradeRecordsLoaded(true, null);
                        } else {
                            List<TradeRecordBean> list = result.getList();
                            // An empty or missing list skips onTradeRecordsLoaded entirely and
                            // only sets the filter to false.
                            if (list == null || list.isEmpty()) {
                                mRootView.showTradeFilter(false);
                            } else {
                                mRootView.onTradeRecordsLoaded(true, list);
                                // The filter is shown only after a non-empty last page. For
                                // example, haveNext=false with three records gives
                                // onTradeRecordsLoaded(true, list) and then showTradeFilter(true).
                                // When haveNext is true, the filter is left as it was.
                                if (!result.isHaveNext()) {
                                    mRootView.showTradeFilter(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onTradeRecordsLoadFailed();
                        // A failure also sets the filter to false, the same as an empty page.
                        mRootView.showTradeFilter(false);
                    }
                });
    }

    public void loadGiftPointTime() {
        mModel.loadTradeDetail("getTradeGiftPointTime")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> result) {
                        Map<String, String> resultMap = result.getData();
                        if (resultMap == null) {
                            return;
                        }
                        // The value is read under the requested key. A null data map or an empty
                        // value ends without calling the view.
                        String time = resultMap.get("getTradeGiftPointTime");
                        if (!TextUtils.isEmpty(time)) {

                            mRootView.showTradeRecords(time);
                        }
                    }
                });
    }
}
