/*
 * Sets the RxErrorHandler on an existing HtQuotationListPresenter. injectMembers takes a handler
 * from the stored provider and passes it to the static injectErrorHandler, which the factory also
 * calls directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a HtQuotationListPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class HtQuotationListPresenterMembersInjector implements MembersInjector<HtQuotationListPresenter> {
  /**
   * Asked for a value once on each injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HtQuotationListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HtQuotationListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HtQuotationListPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Calling this again replaces the earlier handler.
   */
  @Override
  public void injectMembers(HtQuotationListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation identifies the field this method writes. A null handler is stored as given,
   * with no check.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HtQuotationListPresenter.errorHandler")
  public static void injectErrorHandler(HtQuotationListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
