/*
 * Places an error handler into an already constructed QuotationPresenter. injectMembers resolves
 * it from the held provider, while the static injectErrorHandler accepts it as a parameter and
 * serves the factory's get.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a QuotationPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class QuotationPresenterMembersInjector implements MembersInjector<QuotationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<QuotationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QuotationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationPresenter.errorHandler")
  public static void injectErrorHandler(QuotationPresenter instance, RxErrorHandler errorHandler) {
    // A null argument is stored as is, and a repeat call replaces the earlier handler.
    instance.errorHandler = errorHandler;
  }
}
