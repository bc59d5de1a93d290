package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * Pairs the message detail screen with the model that fetches its unread count and paged message
 * details.
 */
public interface MessageDetailContract {

    interface MessageDetailView<D> extends IListView<D> {

        default void showLoading() {
        }

        default void hideLoading() {
        }

        /**
         * The selected message was marked read: update its row, then follow its link.
         */
        void onReadClick();

        /**
         * Follows the selected message's link without marking it read.
         */
        void openLink();

        default void onMarkReadSuccess() {
            onReadClick();
        }

        default void onMarkReadError() {
            openLink();
        }

        /**
         * One page of messages; hasNext tells whether another page can be requested.
         */
        default void showMessageList(boolean hasNext, List<D> messages) {
            onDataLoaded(hasNext, messages);
        }
    }

    interface MessageDetailModel extends IModel {

        /**
         * The module argument selects which module's unread messages are counted; the result is a
         * single integer.
         */
        default Observable<ResultBean<Integer>> loadUnreadCount(int module) {
            return markMessageRead(module);
        }

        /**
         * Params are sent as form fields, so every key and value must already be a string.
         */
        default Observable<ResultBean<PageResultBean<MessageDetailInfo>>> loadMessageDetails(@FieldMap Map<String, String> params) {
            return getNewMessages(params);
        }

        /**
         * The presenter's name for the message list.
         */
        default Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(Map<String, String> params) {
            return getNewMessages(params);
        }

        /**
         * What the model class implements, under the ApiService names.
         */
        Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getNewMessages(Map<String, String> params);

        Observable<ResultBean<Integer>> markMessageRead(int id);
    }
}
