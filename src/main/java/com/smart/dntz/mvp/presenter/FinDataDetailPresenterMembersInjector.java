/*
 * Writes an RxErrorHandler into a FinDataDetailPresenter. injectMembers obtains one handler per
 * call from the stored provider and delegates to the static injectErrorHandler. The presenter
 * factory calls that helper directly, without an injector.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a FinDataDetailPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class FinDataDetailPresenterMembersInjector implements MembersInjector<FinDataDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinDataDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataDetailPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinDataDetailPresenter instance) {
    // Since the provider is read each time, injecting twice replaces the handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinDataDetailPresenter.errorHandler")
  public static void injectErrorHandler(FinDataDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no null check.
    instance.errorHandler = errorHandler;
  }
}
