/*
 * Sets the error handler on a TradeOrderRecordPresenter after it has been built. The handler comes
 * from the stored provider when injectMembers is called, or from an argument passed to the static
 * injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a TradeOrderRecordPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class TradeOrderRecordPresenterMembersInjector implements MembersInjector<TradeOrderRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradeOrderRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<TradeOrderRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradeOrderRecordPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(TradeOrderRecordPresenter instance) {
    // Fetches from the provider on each call, so whether two presenters share a handler depends on
    // how that provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter.errorHandler")
  public static void injectErrorHandler(TradeOrderRecordPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made, so null is stored as given.
    instance.errorHandler = errorHandler;
  }
}
