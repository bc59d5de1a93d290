/*
 * Fills the errorHandler field of an AiCustomerPresenter that already exists. injectMembers asks
 * the stored provider for a handler on each call and passes it to the static injectErrorHandler.
 * AiCustomerPresenterFactory.get() also calls that static method right after construction.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class AiCustomerPresenterMembersInjector implements MembersInjector<AiCustomerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AiCustomerPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AiCustomerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AiCustomerPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AiCustomerPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.AiCustomerPresenter.errorHandler")
  public static void injectErrorHandler(AiCustomerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
