/*
 * Sets errorHandler on MessageCenterPresenter objects after construction. injectMembers takes a
 * handler from the stored provider each time and forwards it to the static injectErrorHandler. The
 * presenter factory calls that static method directly.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class MessageCenterPresenterMembersInjector implements MembersInjector<MessageCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MessageCenterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterPresenter.errorHandler")
  public static void injectErrorHandler(MessageCenterPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field write: the field must not be private, and a null instance throws
    // NullPointerException.
    instance.errorHandler = errorHandler;
  }
}
