/*
 * Builds DiscountCouponPresenter objects from a discount-coupon model, view and error handler,
 * each obtained from a provider kept in a final field. get() passes the model and view through
 * newInstance to the constructor. Only then does it fetch the handler and set it through
 * DiscountCouponPresenterMembersInjector.injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DiscountCouponContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for DiscountCouponPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class DiscountCouponPresenterFactory implements Factory<DiscountCouponPresenter> {
  private final Provider<DiscountCouponContract.DiscountCouponModel> modelProvider;

  private final Provider<DiscountCouponContract.DiscountCouponView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DiscountCouponPresenterFactory(
      Provider<DiscountCouponContract.DiscountCouponModel> modelProvider,
      Provider<DiscountCouponContract.DiscountCouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Delegates to the constructor without checking the providers, so a null provider fails only
   * when get() runs.
   */
  public static DiscountCouponPresenterFactory create(
      Provider<DiscountCouponContract.DiscountCouponModel> modelProvider,
      Provider<DiscountCouponContract.DiscountCouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DiscountCouponPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter with no error handler from this factory, so callers must add one
   * themselves.
   */
  public static DiscountCouponPresenter newInstance(
      DiscountCouponContract.DiscountCouponModel model,
          DiscountCouponContract.DiscountCouponView view) {
    return new DiscountCouponPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public DiscountCouponPresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider.
    DiscountCouponPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    DiscountCouponPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
