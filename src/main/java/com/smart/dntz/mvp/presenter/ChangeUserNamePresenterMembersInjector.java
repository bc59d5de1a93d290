/*
 * Puts an RxErrorHandler into a ChangeUserNamePresenter's errorHandler field. injectMembers reads
 * one handler from the stored provider per call and delegates to the static injectErrorHandler.
 * The static helper is also used by the presenter factory without creating an injector.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a ChangeUserNamePresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class ChangeUserNamePresenterMembersInjector implements MembersInjector<ChangeUserNamePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeUserNamePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ChangeUserNamePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeUserNamePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeUserNamePresenter instance) {
    // Calls the provider each time, so a repeated injection overwrites the earlier handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ChangeUserNamePresenter.errorHandler")
  public static void injectErrorHandler(ChangeUserNamePresenter instance,
      RxErrorHandler errorHandler) {
    // Plain field assignment with no null check; a null argument leaves the field null.
    instance.errorHandler = errorHandler;
  }
}
