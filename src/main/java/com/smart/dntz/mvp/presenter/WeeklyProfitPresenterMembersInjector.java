/*
 * Fills in the error handler of a WeeklyProfitPresenter that has already been constructed.
 * injectMembers takes a handler from the provider given to the constructor and passes it to the
 * static injectErrorHandler, which writes the field. Code that already holds a handler can call
 * that static method directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a WeeklyProfitPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class WeeklyProfitPresenterMembersInjector implements MembersInjector<WeeklyProfitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WeeklyProfitPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WeeklyProfitPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WeeklyProfitPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(WeeklyProfitPresenter instance) {
    // The provider is asked again on every call. Whether two presenters get the same handler
    // depends on how that provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WeeklyProfitPresenter.errorHandler")
  public static void injectErrorHandler(WeeklyProfitPresenter instance,
      RxErrorHandler errorHandler) {
    // The field is errorHandler here, unlike mErrorHandler in WithdrawPresenter, and the
    // annotation string above names it the same way.
    instance.errorHandler = errorHandler;
  }
}
