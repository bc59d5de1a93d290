/*
 * Fills the error handler of an already built MinePresenter in one of two ways. The instance
 * method injectMembers pulls a handler from the held provider. The static injectErrorHandler takes
 * a handler directly, and the factory calls it after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a MinePresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Asks the provider on every call, so two presenters may get the same handler or different
    // ones, depending on how the provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePresenter.errorHandler")
  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
