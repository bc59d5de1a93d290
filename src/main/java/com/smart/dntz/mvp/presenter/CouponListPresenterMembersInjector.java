/*
 * Assigns an RxErrorHandler to a CouponListPresenter. injectMembers draws one handler from the
 * provider and hands it to the static injectErrorHandler. The CouponListPresenter factory calls
 * that helper directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a CouponListPresenter after construction. The field is written
 * directly, so it must stay non-private.
 */
@DaggerGenerated
public final class CouponListPresenterMembersInjector implements MembersInjector<CouponListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CouponListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CouponListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CouponListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CouponListPresenter instance) {
    // A new provider call happens per injection, so injecting twice replaces the handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.CouponListPresenter.errorHandler")
  public static void injectErrorHandler(CouponListPresenter instance, RxErrorHandler errorHandler) {
    // No null check: a null handler is written as is.
    instance.errorHandler = errorHandler;
  }
}
