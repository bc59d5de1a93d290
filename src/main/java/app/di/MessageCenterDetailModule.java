package app.di;

import app.contract.MessageDetailContract;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the message center detail screen: it hands that screen to the presenter as its view
 * and the MessageCenterDetailModel as its model.
 */
@Module
public class MessageCenterDetailModule {
    private final MessageDetailContract.MessageDetailView view;

    /**
     * The builder must supply this module. A null view fails only when the view is first provided.
     */
    public MessageCenterDetailModule(MessageDetailContract.MessageDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.MessageDetailView provideMessageCenterDetailView() {
        return this.view;
    }

    /**
     * The key is MessageDetailContract.MessageDetailModel. A second binding of that type in the
     * same component fails to compile.
     */
    @ActivityScope
    @Provides
    MessageDetailContract.MessageDetailModel provideMessageCenterDetailModel(
        MessageCenterDetailModel model) {
        return model;
    }
}
