package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * Pairs the message detail screen with the model that fetches its unread count and paged message
 * details.
 */
public interface MessageDetailContract {

    interface MessageDetailView<D> extends a_2<D> {

        void showLoading();

        void hideLoading();
    }

    interface MessageDetailModel extends IModel {

        /**
         * The module argument selects which module's unread messages are counted; the result is a
         * single integer.
         */
        Observable<ResultBean<Integer>> loadUnreadCount(int module);

        /**
         * Params are sent as form fields, so every key and value must already be a string.
         */
        Observable<ResultBean<PageResultBean<MessageDetailInfo>>> loadMessageDetails(@FieldMap Map<String, String> params);
    }
}
