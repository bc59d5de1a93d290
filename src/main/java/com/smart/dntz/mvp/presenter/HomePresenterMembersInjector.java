/*
 * Puts an RxErrorHandler into an existing HomePresenter. injectMembers takes one from the stored
 * provider and delegates the write to the static injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a HomePresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * A second call replaces the handler with the provider's next value.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation records the target field by class and name. A null handler is stored without a
   * check.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HomePresenter.errorHandler")
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
