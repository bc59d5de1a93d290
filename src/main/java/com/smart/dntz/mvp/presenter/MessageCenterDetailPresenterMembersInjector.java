/*
 * Holds an RxErrorHandler provider and uses it to fill MessageCenterDetailPresenter's errorHandler
 * field. injectMembers fetches a handler on each call and delegates to the static
 * injectErrorHandler. MessageCenterDetailPresenterFactory also calls that static method directly
 * after constructing a presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects MessageCenterDetailPresenter's errorHandler field, the same name as in the other
 * presenters.
 */
@DaggerGenerated
public final class MessageCenterDetailPresenterMembersInjector implements MembersInjector<MessageCenterDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MessageCenterDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterDetailPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MessageCenterDetailPresenter instance) {
    // Each call queries the provider anew, so repeated injection can give the same presenter a
    // different handler if the provider returns new objects.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The signature string must match the real field name, errorHandler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter.errorHandler")
  public static void injectErrorHandler(MessageCenterDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
