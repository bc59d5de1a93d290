/*
 * Sets the RxErrorHandler on a BaseQuotationDetailPresenter after construction. injectMembers
 * reads the held provider and delegates to the static injectErrorHandler, which the presenter
 * factory also calls directly with its own provider's value.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a BaseQuotationDetailPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class BaseQuotationDetailPresenterMembersInjector implements MembersInjector<BaseQuotationDetailPresenter> {
  /**
   * Consulted only inside injectMembers, so each injection may receive a fresh value.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BaseQuotationDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseQuotationDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BaseQuotationDetailPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * Overwrites any handler the presenter already had.
   */
  @Override
  public void injectMembers(BaseQuotationDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static so callers can set the field without creating an injector; the value is assigned as
   * given, null included.
   */
  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter.errorHandler")
  public static void injectErrorHandler(BaseQuotationDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
