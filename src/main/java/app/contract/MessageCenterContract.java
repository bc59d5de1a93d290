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

    /**
     * Unread count and message center list are fetched separately.
     */
    interface MessageCenterModel2 extends IModel {
        /**
         * The count arrives as a boxed Integer inside ResultBean.
         */
        Observable<ResultBean<Integer>> fetchUnreadCount();
        Observable<ResultBean<List<MessageCenterInfo>>> fetchMessageCenterList();
    }

    interface MessageCenterView extends IView {
        /**
         * Called once messages have been marked read.
         */
        void onMessagesRead();
        void showMessageCenterList(List<MessageCenterInfo> messageCenterInfoList);
    }
}
