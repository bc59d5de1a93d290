/*
 * Places an RxErrorHandler in a DiscountCouponPresenter. injectMembers gets one handler from the
 * provider per call and forwards it to the static injectErrorHandler. The presenter factory also
 * uses that helper directly, without an injector object.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of a DiscountCouponPresenter after construction. The field is
 * written directly, so it must stay non-private.
 */
@DaggerGenerated
public final class DiscountCouponPresenterMembersInjector implements MembersInjector<DiscountCouponPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DiscountCouponPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DiscountCouponPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DiscountCouponPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(DiscountCouponPresenter instance) {
    // Because the provider is read per call, injecting the same presenter again swaps in a new
    // handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.DiscountCouponPresenter.errorHandler")
  public static void injectErrorHandler(DiscountCouponPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check: a null handler is assigned unchanged.
    instance.errorHandler = errorHandler;
  }
}
