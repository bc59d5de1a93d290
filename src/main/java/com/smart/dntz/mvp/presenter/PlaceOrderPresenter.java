/*
 * Backs the order screen: loads the hang price range, the order flag and coupons, and sends
 * create, follow and hang order requests built from parameter objects. Each call goes to the
 * injected model on an IO thread and reports on the main thread, bound to the view's lifecycle.
 * The three order methods show loading and copy the required fields into a map. They add price and
 * coupon fields only when those are non-null. On an ApiException with code 801 they call
 * showPlaceOrderStart instead of their usual error path. Successful create and follow orders also
 * ask HoldPositionManager to reload held positions, and loadCoupons stores coupons in UserManager,
 * so those singletons share results from here.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.PlaceOrderContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowOrderParams;
import com.smart.dntz.bean.HangOrderParams;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PlaceOrderPresenter extends BasePresenter<PlaceOrderContract.PlaceOrderModel2, PlaceOrderContract.PlaceOrderView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public PlaceOrderPresenter(PlaceOrderContract.PlaceOrderModel2 model, PlaceOrderContract.PlaceOrderView rootView) {
        super(model, rootView);
    }

    /**
     * The view gets showHangRange with the range, or showNoCoupon when the data is null or when
     * the request fails, in which case errorHandler has already seen the error.
     */
    public void loadHangRange(String skuId) {
        mModel.getHangRange(skuId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HangRangeBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HangRangeBean> hangRangeBeanIcResponse) {
                        HangRangeBean data = hangRangeBeanIcResponse.getData();
                        if (data != null) {
                            mRootView.showHangRange(data);
                        } else {
                            mRootView.showNoCoupon();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showNoCoupon();
                    }
                });
    }

    /**
     * The flag is passed on even when the response data is null; errors reach only errorHandler,
     * with no view callback.
     */
    public void loadFlag() {
        mModel.getPlaceOrderFlag().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderFlagBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PlaceOrderFlagBean> orderFlagBeanResponse) {
                        PlaceOrderFlagBean orderFlag = orderFlagBeanResponse.getData();
                        mRootView.showOrderFlag(orderFlag);
                    }
                });
    }

    /**
     * Requests page 1 with a page size of 100, so at most the first 100 coupons are fetched.
     */
    public void loadCoupons() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "100");
        params.put("pageNo", "1");
        mModel.getCoupons(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> response) {
                        // Nothing happens when the data or its list is null; otherwise the same
                        // list is stored in UserManager before the view shows it, so UserManager
                        // holds this result as well.
                        if (response.getData() != null && response.getData().getList() != null) {
                            UserManager.getInstance().setCoupons(response.getData().getList());
                            mRootView.showCoupons(response.getData().getList());
                        }
                    }
                });
    }

    /**
     * skuId, openDirector, quantity and type are put even when null, since HashMap accepts null
     * values; the four optional fields are left out of the map entirely when null rather than sent
     * as null.
     */
    public void createOrder(CreateOrderParams params) {
        mRootView.showLoading();
        Map<String, Object> orderParams = new HashMap<>();
        orderParams.put("skuId", params.getSkuId());
        orderParams.put("openDirector", params.getOpenDirector());
        orderParams.put("quantity", params.getQuantity());
        orderParams.put("type", params.getType());
        if (params.getCouponId() != null) {
            orderParams.put("couponId", params.getCouponId());
        }
        if (params.getCouponAmount() != null) {
            orderParams.put("couponAmount", params.getCouponAmount());
        }
        if (params.getTpPrice() != null) {
            orderParams.put("tpPrice", params.getTpPrice());
        }
        if (params.getSlPrice() != null) {
            orderParams.put("slPrice", params.getSlPrice());
        }
        mModel.createOrder(orderParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe((new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
                    // After the view shows the success data, held positions are reloaded through
                    // HoldPositionManager.
                    @Override
                    public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> resultBean) {
                        mRootView.hideLoading();
                        PlaceOrderSuccessBean data = resultBean.getData();
                        mRootView.showPlaceOrderSuccess(data);
                        HoldPositionManager.getInstance().loadHoldPositions();
                    }

                    // Unlike followOrder and hangOrder, this onError never calls super, so
                    // errorHandler is skipped. Code 801 goes to showPlaceOrderStart, any other
                    // ApiException's message goes to showOrderErrorMessage, and other throwables
                    // only hide the loading.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            if (e.getCode() == 801) {
                                mRootView.showPlaceOrderStart();
                            } else {
                                mRootView.showOrderErrorMessage(e.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Same pattern as createOrder, but the map also carries commodityId and followTradeId and has
     * no coupon fields; required fields are put even when null.
     */
    public void followOrder(FollowOrderParams followOrderParams) {
        mRootView.showLoading();
        Map<String, Object> orderParams = new HashMap<>();
        orderParams.put("commodityId", followOrderParams.getCommodityId());
        orderParams.put("skuId", followOrderParams.getSkuId());
        orderParams.put("openDirector", followOrderParams.getOpenDirector());
        orderParams.put("quantity", followOrderParams.getQuantity());
        orderParams.put("followTradeId", followOrderParams.getFollowTradeId());
        if (followOrderParams.getTpPrice() != null) {
            orderParams.put("tpPrice", followOrderParams.getTpPrice());
        }
        if (followOrderParams.getSlPrice() != null) {
            orderParams.put("slPrice", followOrderParams.getSlPrice());
        }

        mModel.followOrder(orderParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe((new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> resultBean) {
                        mRootView.hideLoading();
                        PlaceOrderSuccessBean data = resultBean.getData();
                        mRootView.showPlaceOrderSuccess(data);
                        HoldPositionManager.getInstance().loadHoldPositions();
                    }

                    // Code 801 goes to showPlaceOrderStart; every other error, API or not, is
                    // passed to errorHandler through super.onError after the loading is hidden.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            if (e.getCode() == 801) {
                                mRootView.showPlaceOrderStart();
                            } else {
                                super.onError(t);
                            }
                        } else {
                            super.onError(t);
                        }
                    }
                }));
    }

    /**
     * Adds hungPrice and hungRange to the fields sent and has no coupon fields; the response body
     * is never read.
     */
    public void hangOrder(HangOrderParams hangOrderParams) {
        mRootView.showLoading();
        Map<String, Object> orderParams = new HashMap<>();
        orderParams.put("commodityId", hangOrderParams.getCommodityId());
        orderParams.put("skuId", hangOrderParams.getSkuId());
        orderParams.put("openDirector", hangOrderParams.getOpenDirector());
        orderParams.put("quantity", hangOrderParams.getQuantity());
        orderParams.put("hungPrice", hangOrderParams.getHungPrice());
        orderParams.put("hungRange", hangOrderParams.getHungRange());
        if (hangOrderParams.getTpPrice() != null) {
            orderParams.put("tpPrice", hangOrderParams.getTpPrice());
        }
        if (hangOrderParams.getSlPrice() != null) {
            orderParams.put("slPrice", hangOrderParams.getSlPrice());
        }

        mModel.hangOrder(orderParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe((new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        // A successful hang request calls showHangOrderPlaced on the view, not
                        // showPlaceOrderSuccess, and it does not reload held positions.
                        mRootView.hideLoading();
                        mRootView.showHangOrderPlaced();
                    }

                    // Error handling matches followOrder: the loading is hidden, code 801 goes to
                    // showPlaceOrderStart, and every other error goes to errorHandler.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            ApiException e = (ApiException) t;
                            if (e.getCode() == 801) {
                                mRootView.showPlaceOrderStart();
                            } else {
                                super.onError(t);
                            }
                        } else {
                            super.onError(t);
                        }
                    }
                }));
    }
}
