/*
 * Fetches one page of hourly data and hands it to the view together with whether another page
 * exists. A missing page or a failed request instead puts the view into its error state.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HourlyDataBean;

import app.contract.HourlyDataContract;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HourlyDataPresenter extends BasePresenter<HourlyDataContract.HourlyDataModel, HourlyDataContract.HourlyDataView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HourlyDataPresenter(HourlyDataContract.HourlyDataModel model, HourlyDataContract.HourlyDataView rootView) {
        super(model, rootView);
    }

    /**
     * Sends both numbers as strings under "pageSize" and "pageNo"; loadHourlyData(20, 2) asks for
     * {pageSize: "20", pageNo: "2"}.
     */
    public void loadHourlyData(int pageSize, int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNum));

        mModel.getHourlyData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<HourlyDataBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<HourlyDataBean>> resultBean) {
                        PageResultBean<HourlyDataBean> data = resultBean.getData();
                        // A response without a page is treated like a failure and ends here.
                        if (data == null) {
                            mRootView.showError();
                            return;
                        }
                        // The list is passed as returned, with no emptiness check, so the view
                        // decides how to show a null or empty page.
                        mRootView.showHourlyData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to the shared handler first, then the view shows its own
                        // error state.
                        super.onError(t);
                        mRootView.showError();
                    }

                });
    }
}
