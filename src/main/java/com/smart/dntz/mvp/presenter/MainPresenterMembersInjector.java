/*
 * Sets the RxErrorHandler on an existing MainPresenter. injectMembers takes a handler from the
 * stored provider and hands it to the static injectErrorHandler, which does the write.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a MainPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * A second call overwrites the handler with the provider's next value.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation records the target field by class and name. There is no null check, so null is
   * stored as given.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MainPresenter.errorHandler")
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
