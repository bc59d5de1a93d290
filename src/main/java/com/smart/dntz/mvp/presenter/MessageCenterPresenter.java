package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MessageCenterInfo;

import app.contract.MessageCenterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the message center overview.
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.MessageCenterModel2, MessageCenterContract.MessageCenterView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.MessageCenterModel2 model, MessageCenterContract.MessageCenterView rootView) {
        super(model, rootView);
    }

    public void loadUnreadCount() {
        // This chain is not bound to the view lifecycle, so onNext can reach the view after it is
        // gone. The count itself is not passed on.
        mModel.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Integer> resultBean) {
                        mRootView.showUnreadCount();
                    }
                });
    }

    public void loadMessages() {
        mModel.getMessages()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageCenterInfo>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<List<MessageCenterInfo>> resultBean) {
                        mRootView.showMessages(resultBean.getData());
                    }
                });
    }
}
