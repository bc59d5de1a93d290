package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects MessageCenterDetailPresenter's rxErrorHandler field. The name differs from the other
 * presenters' mErrorHandler.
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
    // Each injection queries the provider again. A repeat call replaces the stored handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The signature string must match the real field name, rxErrorHandler.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter.rxErrorHandler")
  public static void injectErrorHandler(MessageCenterDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
