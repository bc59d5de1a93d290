/*
 * Declares the message center's requests and view callbacks. Model, the interface a model class
 * implements, maps the fetch names onto clearUnreadMessages and getUnreadMessageNum.
 * MessageCenterModel2's get aliases forward to the fetch names, so getUnreadCount ends at
 * clearUnreadMessages and getMessages ends at getUnreadMessageNum. On the view, both list
 * callbacks land in showMessageTypes, and both completion callbacks, onMessagesRead and
 * showUnreadCount, land in reloadData.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MessageCenterInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * ============================================================================
 * Message center contract.
 * ============================================================================
 */
public interface MessageCenterContract {

    interface MessageCenterModel2 extends IModel {
        Observable<ResultBean<Integer>> fetchUnreadCount();
        Observable<ResultBean<List<MessageCenterInfo>>> fetchMessageCenterList();

        /**
         * Clears the unread messages; the reply is the count cleared.
         */
        default Observable<ResultBean<Integer>> getUnreadCount() {
            return fetchUnreadCount();
        }

        default Observable<ResultBean<List<MessageCenterInfo>>> getMessages() {
            return fetchMessageCenterList();
        }
    }

    interface MessageCenterView extends IView {
        /**
         * Reading messages triggers a full reload instead of editing the shown list in place.
         */
        default void onMessagesRead() {
            reloadData();
        }
        default void showMessageCenterList(List<MessageCenterInfo> messageCenterInfoList) {
            showMessageTypes(messageCenterInfoList);
        }

        void showMessageTypes(List<MessageCenterInfo> infos);

        /**
         * Reloads the types and the message list.
         */
        void reloadData();

        default void showMessages(List<MessageCenterInfo> infos) {
            showMessageTypes(infos);
        }

        /**
         * Unread messages were cleared.
         */
        default void showUnreadCount() {
            reloadData();
        }
    }

    /**
     * What the model class implements, under the ApiService names.
     */
    interface Model extends MessageCenterModel2 {
        Observable<ResultBean<Integer>> clearUnreadMessages();

        Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageNum();

        /**
         * Because Model overrides fetchUnreadCount with a default, a class implementing Model need
         * not write it; overriding it again would also change what getUnreadCount sends.
         */
        @Override
        default Observable<ResultBean<Integer>> fetchUnreadCount() {
            return clearUnreadMessages();
        }

        @Override
        default Observable<ResultBean<List<MessageCenterInfo>>> fetchMessageCenterList() {
            return getUnreadMessageNum();
        }
    }
}
