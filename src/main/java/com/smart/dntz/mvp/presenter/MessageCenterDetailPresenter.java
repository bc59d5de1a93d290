/*
 * Supports a message detail screen. It has two jobs: telling the server that messages of one type
 * have been read, and loading a page of messages. Both requests run on the io scheduler, deliver
 * on the main thread and are bound to the view's lifecycle. Failures go to the injected
 * RxErrorHandler, but only the mark-read call also tells the view.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MessageDetailInfo;

import app.contract.MessageDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCenterDetailPresenter extends BasePresenter<MessageDetailContract.MessageDetailModel, MessageDetailContract.MessageDetailView> {

    /**
     * Set by field injection and shared by both subscribers.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MessageCenterDetailPresenter(MessageDetailContract.MessageDetailModel model, MessageDetailContract.MessageDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the model's loadUnreadCount with the message type. The Integer in the response is
     * never read, so any successful response counts as a successful mark-read. On failure, the
     * error handler runs and then onMarkReadError is called.
     */
    public void markMessageRead(int messageType) {
        mModel.loadUnreadCount(messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Integer> resultBean) {
                        mRootView.onMarkReadSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onMarkReadError();
                    }
                });
    }

    /**
     * The params map goes to the model as it is, so the caller supplies whatever paging or filter
     * keys the request needs. There is no onError override here, so a failure gives the view no
     * callback.
     */
    public void loadMessageList(Map<String, String> params) {
        mModel.getMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MessageDetailInfo>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<MessageDetailInfo>> resultBean) {
                        PageResultBean<MessageDetailInfo> messageCenterInfoPageResultBean = resultBean.getData();
                        // Forwards the page's has-next flag and its list together. A null page
                        // would fail here, before the view is called.
                        mRootView.showMessageList(messageCenterInfoPageResultBean.isHaveNext(), messageCenterInfoPageResultBean.getList());
                    }
                });
    }
}
