/*
 * Declares the feedback screen. The model submits the form fields as a string map and gets a
 * string reply, and the view adds nothing to IView.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FeedbackContract {

    interface FeedbackView extends IView {

    }

    interface FeedbackModel extends IModel {

        Observable<ResultBean<String>> submitFeedback(final Map<String, String> params);
    }
}
