/*
 * Declares the message list. The model loads the message type names and a page of messages, and
 * the view shows both.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.Message;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 消息列表Contract
 */
public interface MessageListContract {

    interface MessageListView<D> extends IListView<D> {

        void showMessageTypes(List<String> msgTypes);

        /**
         * isPush is a boxed Boolean, so it may be null. messageList is typed as Message, not as
         * the list's D.
         */
        void showMessages(Boolean isPush, List<Message> messageList);
    }

    interface MessageListModel extends IModel {

        Observable<ResultBean<List<String>>> loadMessageTypes();

        /**
         * The parameter map holds Integer values, unlike the String maps the other list models
         * take.
         */
        Observable<ResultBean<PageResultBean<Message>>> loadMessages(Map<String, Integer> param);
    }
}
