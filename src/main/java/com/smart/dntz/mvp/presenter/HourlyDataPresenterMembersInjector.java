/*
 * Writes an RxErrorHandler into an existing HourlyDataPresenter. injectMembers takes the handler
 * from the stored provider, and the static injectErrorHandler performs the assignment that the
 * factory also reuses.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a HourlyDataPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class HourlyDataPresenterMembersInjector implements MembersInjector<HourlyDataPresenter> {
  /**
   * Asked for a value once each time injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HourlyDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HourlyDataPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HourlyDataPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Repeat calls overwrite the handler set earlier.
   */
  @Override
  public void injectMembers(HourlyDataPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation gives the written field as class name plus field name. There is no null check,
   * so null is stored as given.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HourlyDataPresenter.errorHandler")
  public static void injectErrorHandler(HourlyDataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
