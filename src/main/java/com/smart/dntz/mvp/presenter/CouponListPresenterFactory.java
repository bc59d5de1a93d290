/*
 * Supplies CouponListPresenter objects built from a coupon model, a coupon view and an error
 * handler held as providers. get() creates the presenter through newInstance, then fetches the
 * handler and assigns it through CouponListPresenterMembersInjector.injectErrorHandler. The
 * presenter is thus complete only when get() returns.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for CouponListPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
  private final Provider<CouponContract.CouponModel> modelProvider;

  private final Provider<CouponContract.CouponView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CouponListPresenterFactory(Provider<CouponContract.CouponModel> modelProvider,
      Provider<CouponContract.CouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Equivalent to calling the constructor. Providers are not validated, so a null one throws only
   * when get() uses it.
   */
  public static CouponListPresenterFactory create(
      Provider<CouponContract.CouponModel> modelProvider,
      Provider<CouponContract.CouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CouponListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Skips the error handler entirely; callers outside get() must set it afterwards.
   */
  public static CouponListPresenter newInstance(CouponContract.CouponModel model,
      CouponContract.CouponView view) {
    return new CouponListPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public CouponListPresenter get() {
    CouponListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CouponListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
