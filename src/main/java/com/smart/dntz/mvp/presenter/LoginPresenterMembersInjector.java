/*
 * Writes an RxErrorHandler into an existing LoginPresenter. injectMembers takes the handler from
 * the stored provider and delegates the assignment to the static injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a LoginPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Asked for a value once each time injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Calling this twice replaces the first handler.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation names the written field as class plus field name. A null handler is stored as
   * given.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.LoginPresenter.errorHandler")
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
