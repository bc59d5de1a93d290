/*
 * Gives a FinDataPresenter its RxErrorHandler. injectMembers asks the held Provider for one
 * handler per call and hands it to the static injectErrorHandler, which stores it in the
 * presenter's errorHandler field. The static setter can also be called on its own with a handler
 * already in hand, which skips the provider.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler field of a FinDataPresenter. The field is assigned directly, so renaming
 * it or making it private breaks this class.
 */
@DaggerGenerated
public final class FinDataPresenterMembersInjector implements MembersInjector<FinDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinDataPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinDataPresenter instance) {
    // Each call asks the provider again, so whether two presenters share one handler depends on
    // how that provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinDataPresenter.errorHandler")
  public static void injectErrorHandler(FinDataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
