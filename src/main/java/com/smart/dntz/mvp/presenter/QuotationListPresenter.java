/*
 * Drives the quotation list screen. Each public method asks the model for one piece of data, runs
 * the request on the IO scheduler, delivers the result on the Android main thread, binds the
 * subscription to the view's lifecycle and passes a non-empty result to the view. Failures go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. checkShowGuess and
 * loadGuessCommodities form a chain, so the guess list is fetched only after the remote flag reads
 * exactly "true". requestAiJudge also decodes a JSON string from the response, then either shows
 * the judgements or falls back to the start state.
 */
package com.smart.dntz.mvp.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.AIJudgeBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.bean.AiJudgeResponse;
import app.contract.GuessCommodityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.google.gson.Gson;

import timber.log.Timber;

public class QuotationListPresenter extends BasePresenter<GuessCommodityContract.GuessCommodityModel, GuessCommodityContract.GuessCommodityView> {
    /**
     * Dagger sets this after the constructor runs. Each subscriber below passes it to
     * ErrorHandleSubscriber, which routes failures to it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public QuotationListPresenter(GuessCommodityContract.GuessCommodityModel model, GuessCommodityContract.GuessCommodityView rootView) {
        super(model, rootView);
    }

    /**
     * 获取AI判断数据
     */
    public void requestAiJudge(String reqStr, String instrumentId, String openInterestRank, String startTime) {
        Log.d("AI_JUDGE", "reqStr: " + reqStr + "reqStr: " + instrumentId);
        // The model returns the judgement as a raw JSON string inside ResultBean, so parsing
        // happens in onNext on the main thread.
        mModel.submitAiJudge(reqStr, instrumentId, openInterestRank, startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> bean) {
                        Log.d("AI_JUDGE", "respStr: " + bean.getData());
                        // AI判断结果
                        AiJudgeResponse bzData = null;
                        // A malformed string is logged and leaves bzData null, and the check below
                        // then turns that into the start state rather than a crash.
                        try {
                            bzData = new Gson().fromJson(bean.getData(), AiJudgeResponse.class);
                        } catch (Exception e) {
                            Timber.tag("GsonError").e(e, "Gson parse error");
                        }
                        // Each level of the response is checked before use, and a missing list
                        // falls back to the start state, as does a response with no data object.
                        if (bzData != null && bzData.getData() != null
                                && bzData.getData().getAiJudge() != null
                                && bzData.getData().getAiJudge().getList() != null) {
                            List<AIJudgeBean> ret = bzData.getData().getAiJudge().getList();
                            mRootView.showAiJudges(ret);
                        } else {
                            mRootView.showAiJudgeStart();
                        }
                    }

                    // The shared handler runs first, and no view method is called on this path.
                    @Override
                    public void onError( Throwable e) {
                        super.onError(e);
                        Log.d("AI_JUDGE", "respErr: " + e.toString());
                    }
                });
    }

    public void loadCommodityPrices() {
        mModel.loadCommodityPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> bean) {
                        List<CommodityPriceBean> data = bean.getData();
                        // A null or empty list returns early, so showCommodityPrices is only
                        // called with at least one item.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.showCommodityPrices(data);
                    }
                });
    }

    public void checkShowGuess() {
        // The same string is both the config key requested and the key read back from the returned
        // map.
        mModel.loadGuessConfig("quotationShowGuess")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> bean) {
                        Map<String, String> result = bean.getData();
                        if (result == null) {
                            return;
                        }
                        String guessConfig = result.get("quotationShowGuess");
                        // The comparison is exact and case-sensitive. "true" triggers the fetch,
                        // while "TRUE", "1", a missing key or a null map do nothing.
                        if (guessConfig == null || !guessConfig.equals("true")) {
                            return;
                        }
                        // This starts a second, independent request with its own lifecycle binding
                        // and error handling.
                        loadGuessCommodities();
                    }
                });
    }

    public void loadGuessCommodities() {
        mModel.loadGuessCommodities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<GuessCommodityBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<GuessCommodityBean>> bean) {
                        List<GuessCommodityBean> data = bean.getData();
                        // Same guard as the price list: only a list with at least one entry
                        // reaches showGuessCommodities.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.showGuessCommodities(data);
                    }
                });
    }
}
