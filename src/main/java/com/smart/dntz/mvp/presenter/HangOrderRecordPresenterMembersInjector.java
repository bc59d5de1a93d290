/*
 * Assigns an RxErrorHandler to an existing HangOrderRecordPresenter. injectMembers takes the
 * handler from the stored provider, and the static injectErrorHandler does the write, which the
 * factory also calls.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a HangOrderRecordPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class HangOrderRecordPresenterMembersInjector implements MembersInjector<HangOrderRecordPresenter> {
  /**
   * Asked for a value once on every injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HangOrderRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HangOrderRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HangOrderRecordPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Calling this again overwrites the handler set earlier.
   */
  @Override
  public void injectMembers(HangOrderRecordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation names the field this method writes. No null check is made, so null is stored as
   * given.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HangOrderRecordPresenter.errorHandler")
  public static void injectErrorHandler(HangOrderRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
