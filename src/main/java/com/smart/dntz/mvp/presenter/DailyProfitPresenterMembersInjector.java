/*
 * Writes an RxErrorHandler into a DailyProfitPresenter. injectMembers takes a handler from the
 * stored provider on each call and forwards it to the static injectErrorHandler, which the
 * DailyProfitPresenter factory also calls without an injector instance.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a DailyProfitPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class DailyProfitPresenterMembersInjector implements MembersInjector<DailyProfitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DailyProfitPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DailyProfitPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DailyProfitPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(DailyProfitPresenter instance) {
    // Each call queries the provider again, so a second injection replaces the first handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.DailyProfitPresenter.errorHandler")
  public static void injectErrorHandler(DailyProfitPresenter instance,
      RxErrorHandler errorHandler) {
    // The argument is stored without a null check.
    instance.errorHandler = errorHandler;
  }
}
