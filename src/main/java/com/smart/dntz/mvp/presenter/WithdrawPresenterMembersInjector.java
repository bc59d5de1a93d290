/*
 * Writes the error handler into a WithdrawPresenter after it has been constructed. injectMembers
 * takes a handler from the provider it was built with and hands it to the static
 * injectErrorHandler. WithdrawPresenterFactory calls that static method directly, so both routes
 * end in the same field write.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a WithdrawPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class WithdrawPresenterMembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WithdrawPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WithdrawPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WithdrawPresenter.mErrorHandler")
  public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler) {
    // The target is the field mErrorHandler, as the annotation string above records; the field is
    // written directly, so the presenter must keep it visible to this package.
    instance.mErrorHandler = errorHandler;
  }
}
