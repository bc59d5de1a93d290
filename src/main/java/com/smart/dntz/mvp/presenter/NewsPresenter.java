/*
 * Loads one page of news items, picking between two model requests by where the news type comes
 * from. It then passes the list, and whether another page exists, to showNewsList on the main
 * thread, bound to the view's lifecycle. Failures go to errorHandler and then to showNewsError.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.NewsContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsFrom;
import com.smart.dntz.constant.NewsType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewsPresenter extends BasePresenter<NewsContract.NewsModel2, NewsContract.NewsView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public NewsPresenter(NewsContract.NewsModel2 model, NewsContract.NewsView rootView) {
        super(model, rootView);
    }

    public void loadNews(NewsType type, Map<String, String> params) {
        Observable<ResultBean<PageResultBean<NewsBean>>> observable;
        // A null type is handled like NewsFrom.NORMAL and loads notices; every other source loads
        // the news list, and params are passed to either request unchanged.
        if (type == null || type.getFrom() == NewsFrom.NORMAL) {
            observable = mModel.loadNotices(params);
        } else {
            observable = mModel.loadNewsList(params);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<NewsBean>> pageNews) {
                        PageResultBean<NewsBean> newsBeanPageResultBean = pageNews.getData();
                        // Null page data produces no view call at all, so the view keeps whatever
                        // it already shows.
                        if (newsBeanPageResultBean == null) {
                            return;
                        }
                        // A page with a null list is reported with a null list and no next page,
                        // whatever isHaveNext would say.
                        if (newsBeanPageResultBean.getList() == null) {
                            mRootView.showNewsList(false, null);
                        } else {
                            List<NewsBean> list = newsBeanPageResultBean.getList();
                            mRootView.showNewsList(newsBeanPageResultBean.isHaveNext(), list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showNewsError();
                    }
                });
    }
}
