/*
 * Fills a RechargePresenter's errorHandler field from a Provider of RxErrorHandler. create() and
 * the constructor only store the provider. injectMembers fetches a handler on each call and passes
 * it to the static injectErrorHandler, which performs a plain field assignment and can be called
 * directly with any handler.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler field of a RechargePresenter built elsewhere. The field is assigned
 * directly, so it must stay non-private and in this package.
 */
@DaggerGenerated
public final class RechargePresenterMembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RechargePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RechargePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RechargePresenter.errorHandler")
  public static void injectErrorHandler(RechargePresenter instance, RxErrorHandler errorHandler) {
    // A null instance throws NullPointerException here, and a null handler is stored without any
    // check.
    instance.errorHandler = errorHandler;
  }
}
