/*
 * Writes an RxErrorHandler into an existing MinePendingOrderPresenter. injectMembers takes the
 * handler from the stored provider, and the static injectErrorHandler performs the assignment,
 * which the factory also reuses.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a MinePendingOrderPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class MinePendingOrderPresenterMembersInjector implements MembersInjector<MinePendingOrderPresenter> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePendingOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MinePendingOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePendingOrderPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Repeat calls overwrite the handler with the provider's next value.
   */
  @Override
  public void injectMembers(MinePendingOrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation records the target field by class and name. No null check is made, so null is
   * stored as given.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePendingOrderPresenter.errorHandler")
  public static void injectErrorHandler(MinePendingOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
