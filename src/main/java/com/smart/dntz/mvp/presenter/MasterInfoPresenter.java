/*
 * Fetches one master's profile along with its open trades. The master's identity and weekly stats
 * are copied onto each trade entry, and then the profile and trade list are passed to the view in
 * that order. On failure, the error handler runs first and then the view shows its error state.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;

import app.contract.MasterDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MasterInfoPresenter extends BasePresenter<MasterDetailContract.MasterInfoModel, MasterDetailContract.MasterInfoView> {
    /**
     * Set by field injection and passed to the subscriber below.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MasterInfoPresenter(MasterDetailContract.MasterInfoModel model, MasterDetailContract.MasterInfoView rootView) {
        super(model, rootView);
    }

    /**
     * The master id is passed unchanged to the model. Each call issues a new request bound to the
     * view's lifecycle.
     */
    public void loadMasterInfo(String masterId) {
        mModel.getMasterInfo(masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<MasterBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MasterBean> resultBean) {
                        MasterBean masterBean = resultBean.getData();
                        // Each trade is stamped with the master's user id, nickname, photo, weekly
                        // gain and win rates, and level, so every entry in the list carries them
                        // alongside its own fields. A null trade list skips the loop but is still
                        // forwarded as null to showTradeList.
                        if (masterBean.getHoldTradeList() != null) {
                            for (FollowOrderBean followOrderBean : masterBean.getHoldTradeList()) {
                                followOrderBean.setUserId(masterBean.getUserId());
                                followOrderBean.setNickname(masterBean.getNickname());
                                followOrderBean.setProfilePhoto(masterBean.getProfilePhoto());
                                followOrderBean.setWeekGainRate(masterBean.getWeekGainRate());
                                followOrderBean.setWeekWinRate(masterBean.getWeekWinRate());
                                followOrderBean.setLevel(masterBean.getLevel());
                            }
                        }
                        // The profile is shown before the trade list.
                        mRootView.showMasterInfo(masterBean);
                        mRootView.showTradeList(false, masterBean.getHoldTradeList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
