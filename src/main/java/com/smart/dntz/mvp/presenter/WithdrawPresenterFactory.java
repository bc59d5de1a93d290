/*
 * Builds WithdrawPresenter instances for Dagger in two steps. First the constructor gets a model
 * and a view from their providers. Then the error handler from the third provider is written
 * through WithdrawPresenterMembersInjector's static method. create only wraps the three providers,
 * and newInstance does the first step alone.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for WithdrawPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract.WithdrawModel> modelProvider;

  private final Provider<WithdrawContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WithdrawPresenterFactory(Provider<WithdrawContract.WithdrawModel> modelProvider,
      Provider<WithdrawContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static WithdrawPresenterFactory create(
      Provider<WithdrawContract.WithdrawModel> modelProvider,
      Provider<WithdrawContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WithdrawPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WithdrawPresenter newInstance(WithdrawContract.WithdrawModel model,
      WithdrawContract.View2 view) {
    // This is only the constructor call, so a presenter made this way alone has no error handler
    // until one is injected.
    return new WithdrawPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public WithdrawPresenter get() {
    // Each get() asks every provider again, so the model and view come from their bindings anew
    // each time.
    WithdrawPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // This runs after construction, so the error handler field is still unset while the
    // presenter's constructor runs.
    WithdrawPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
