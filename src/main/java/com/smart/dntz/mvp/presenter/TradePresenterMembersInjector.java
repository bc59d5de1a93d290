/*
 * Gives an existing TradePresenter its error handler. injectMembers takes one from the held
 * provider, while the static injectErrorHandler, also called by the factory's get, takes it from
 * the caller.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a TradePresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class TradePresenterMembersInjector implements MembersInjector<TradePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TradePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(TradePresenter instance) {
    // Makes a fresh provider lookup on each call.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * This string names the field the method below assigns; keep both in step if the field is
   * renamed or moved.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradePresenter.errorHandler")
  public static void injectErrorHandler(TradePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
