/*
 * Drives a quotation detail view through four loaders: commodity price, contract price, K-lines
 * and time lines. Each takes an Observable from the model, subscribes on the IO scheduler,
 * observes on the main thread, binds to the view's lifecycle and reports failures through the
 * injected RxErrorHandler. Results reach the view along with the code, and the line type where
 * there is one, that the call was given. The two price loaders skip the request when the commodity
 * code is empty.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;

import app.contract.KLineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BaseQuotationDetailPresenter extends BasePresenter<KLineContract.KLineModel, KLineContract.KLineView> {
    @Inject
    public BaseQuotationDetailPresenter(KLineContract.KLineModel model, KLineContract.KLineView view) {
        super(model, view);
    }

    /**
     * It is injected as a field after construction, so it is set only once Dagger has finished
     * building the presenter.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * 获取商品价格
     */
    public void loadCommodityPrice(String code) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the model and the
        // view is left untouched.
        if(TextUtils.isEmpty(code)) {
            return;
        }
        mModel.loadCommodityPrice(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<CommodityPriceBean>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<CommodityPriceBean> priceBeanResultBean) {
                        // The anonymous subscriber captures code at call time, so if prices for
                        // two codes are requested back to back, each reply is shown with its own
                        // code.
                        mRootView.showAbPrice(priceBeanResultBean.getData(), code);
                    }
                });
    }

    /**
     * 获取商品合约价格
     *
     * @param commodityCode 商品编码
     * @param contractCode 合约代码
     */
    public void loadContractPrice(String commodityCode, String contractCode) {
        // Only the commodity code is required; contractCode is forwarded even if it is null or
        // empty.
        if(TextUtils.isEmpty(commodityCode)) {
            return;
        }
        mModel.loadCommodityContract(commodityCode, contractCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HtContractPriceBean>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<HtContractPriceBean> bean) {
                        // This is the same showAbPrice call as the commodity path, but with a
                        // contract price bean, and it is paired with the commodity code rather
                        // than the contract code.
                        mRootView.showAbPrice(bean.getData(), commodityCode);
                    }
                });
    }

    /**
     * k线
     *
     * @param code 产品代码
     * @param type 类型
     */
    public void loadKLines(boolean useCache, String code, LineType type) {
        // The model receives the enum's toString form, while the view later gets the LineType
        // itself; useCache passes straight through to the model.
        mModel.loadKLines(useCache, code, type.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<KLineBean>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<KLineBean>> bean) {
                        List<KLineBean> lines = bean.getData();
                        // A successful response without data is dropped, so the view is not called
                        // and keeps what it already shows.
                        if(lines == null) {
                            return;
                        }
                        mRootView.showKLines(lines, code, type);
                    }
                });
    }

    /**
     * 分时线
     *
     * @param code 产品代码
     */
    public void loadTLines(boolean useCache, String code) {
        mModel.loadTimeLines(useCache, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TLineBean>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<TLineBean>> bean) {
                        List<TLineBean> lines = bean.getData();
                        // This is the same null guard as for K-lines; time lines carry no line
                        // type, only the code.
                        if(lines == null) {
                            return;
                        }
                        mRootView.showTimeLines(lines, code);
                    }
                });
    }
}
