/*
 * Loads message categories and paged messages for a message list view. Each loader asks the model
 * for an Observable and runs the request on the IO scheduler. It delivers results on the Android
 * main thread and ties the stream to the view's lifecycle, so a closed view receives nothing. It
 * subscribes with an ErrorHandleSubscriber, so failures go to the injected RxErrorHandler and only
 * successful results reach the view.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.Message;

import app.contract.MessageListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AiCustomerPresenter extends BasePresenter<MessageListContract.MessageListModel, MessageListContract.MessageListView> {

    @Inject
    public AiCustomerPresenter(MessageListContract.MessageListModel model, MessageListContract.MessageListView rootView) {
        super(model, rootView);
    }

    /**
     * Dagger fills this field after the constructor runs, so it must stay non-private and cannot
     * be used inside the constructor.
     */
    @Inject
    public RxErrorHandler errorHandler;

    public void loadTags() {
        mModel.loadMessageTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<List<String>> listResultBean) {
                        // The tag list is passed on exactly as received, including when it is
                        // empty.
                        List<String> tags = listResultBean.getData();
                        mRootView.showMessageTypes(tags);
                    }
                });
    }

    public void loadMessages(Map<String, Integer> params) {
        mModel.loadMessages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<Message>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<Message>> pageResultBeanResultBean) {
                        PageResultBean<Message> pagedData = pageResultBeanResultBean.getData();
                        // The view gets the has-next flag first and then the page's items; for
                        // example, a page of 20 with more behind it yields (true, list of 20).
                        mRootView.showMessages(pagedData.isHaveNext(), pagedData.getList());
                    }
                });
    }
}
