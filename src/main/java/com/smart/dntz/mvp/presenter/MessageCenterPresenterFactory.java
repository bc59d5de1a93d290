/*
 * Builds MessageCenterPresenter instances for Dagger from three stored providers. No dependency is
 * resolved in the constructor or in create(). get() requests a MessageCenterModel2 and a
 * MessageCenterView, constructs the presenter, then sets its errorHandler from the third provider
 * through MessageCenterPresenterMembersInjector.injectErrorHandler. A new presenter comes back
 * from each call.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.MessageCenterContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class MessageCenterPresenterFactory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.MessageCenterModel2> modelProvider;

  private final Provider<MessageCenterContract.MessageCenterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterPresenterFactory(Provider<MessageCenterContract.MessageCenterModel2> modelProvider,
      Provider<MessageCenterContract.MessageCenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MessageCenterPresenterFactory create(
      Provider<MessageCenterContract.MessageCenterModel2> modelProvider,
      Provider<MessageCenterContract.MessageCenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MessageCenterPresenter newInstance(MessageCenterContract.MessageCenterModel2 model,
      MessageCenterContract.MessageCenterView view) {
    return new MessageCenterPresenter(model, view);
  }

  @Override
  public MessageCenterPresenter get() {
    // The model is requested first, then the view. The handler is fetched only once the presenter
    // exists, so a failing provider stops the build at that step.
    MessageCenterPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MessageCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
