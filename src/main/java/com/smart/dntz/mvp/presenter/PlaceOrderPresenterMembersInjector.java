/*
 * Sets the error handler on a PlaceOrderPresenter that already exists. The instance method
 * injectMembers draws the handler from its provider. The static injectErrorHandler takes it
 * directly and is the path the factory uses.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a PlaceOrderPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class PlaceOrderPresenterMembersInjector implements MembersInjector<PlaceOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PlaceOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PlaceOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PlaceOrderPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(PlaceOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.PlaceOrderPresenter.errorHandler")
  public static void injectErrorHandler(PlaceOrderPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any handler already held; there is no null check, so a null argument clears the
    // field.
    instance.errorHandler = errorHandler;
  }
}
