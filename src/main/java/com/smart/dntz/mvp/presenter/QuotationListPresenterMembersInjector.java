/*
 * Fills in the error handler of a QuotationListPresenter after construction. It comes from the
 * stored provider in injectMembers, or from an argument in the static injectErrorHandler, which
 * the factory's get calls.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a QuotationListPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class QuotationListPresenterMembersInjector implements MembersInjector<QuotationListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QuotationListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QuotationListPresenter instance) {
    // The provider lookup happens on each call.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Records which field the method writes; renaming that field means updating this string and the
   * assignment together.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationListPresenter.errorHandler")
  public static void injectErrorHandler(QuotationListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
