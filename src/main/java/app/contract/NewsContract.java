package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.NewsBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract for paged news and notices; both lists use the same bean type.
 */
public interface NewsContract {

    interface NewsView<D> extends a_2<D> {

    }

    interface NewsModel2 extends IModel {

        Observable<ResultBean<PageResultBean<NewsBean>>> loadNewsList(final Map<String, String> params);

        /**
         * Notices share the news result type, so one adapter can show either list.
         */
        Observable<ResultBean<PageResultBean<NewsBean>>> loadNotices(final Map<String, String> params);
    }
}
