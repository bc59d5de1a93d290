/*
 * Stores an RxErrorHandler in a FastTradePresenter. injectMembers pulls one handler from the
 * provider and passes it to the static injectErrorHandler, which the FastTradePresenter factory
 * calls as well.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a FastTradePresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class FastTradePresenterMembersInjector implements MembersInjector<FastTradePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FastTradePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FastTradePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FastTradePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FastTradePresenter instance) {
    // Each call fetches again from the provider, so a second injection overwrites the handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FastTradePresenter.errorHandler")
  public static void injectErrorHandler(FastTradePresenter instance, RxErrorHandler errorHandler) {
    // No null check: a null argument is stored as is.
    instance.errorHandler = errorHandler;
  }
}
