package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.NewsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Contract for paged news and notices; both lists use the same bean type.
 */
public interface NewsContract {

    interface NewsView<D> extends IListView<D> {

        /**
         * One page of news; hasNext tells whether another page can be requested.
         */
        default void showNewsList(boolean hasNext, List<D> list) {
            onDataLoaded(hasNext, list);
        }

        default void showNewsError() {
            onLoadFailed();
        }
    }

    interface NewsModel2 extends IModel {

        Observable<ResultBean<PageResultBean<NewsBean>>> loadNewsList(final Map<String, String> params);

        /**
         * Notices share the news result type, so one adapter can show either list.
         */
        Observable<ResultBean<PageResultBean<NewsBean>>> loadNotices(final Map<String, String> params);
    }

    /**
     * What the model class implements, under the ApiService names: the big news list (the normal
     * news types) and the IT news list.
     */
    interface Model extends NewsModel2 {
        Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(Map<String, String> params);

        Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(Map<String, String> params);

        @Override
        default Observable<ResultBean<PageResultBean<NewsBean>>> loadNotices(Map<String, String> params) {
            return getBigNews(params);
        }

        @Override
        default Observable<ResultBean<PageResultBean<NewsBean>>> loadNewsList(Map<String, String> params) {
            return getItNews(params);
        }
    }
}
