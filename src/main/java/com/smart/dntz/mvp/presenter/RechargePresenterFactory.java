/*
 * Produces RechargePresenter objects from a RechargeModel2 and a RechargeView. get resolves the
 * model, then the view, and builds the presenter through newInstance. It then sets a newly fetched
 * error handler through the members injector's static method, so construction always comes before
 * field injection.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.RechargeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for RechargePresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  private final Provider<RechargeContract.RechargeModel2> modelProvider;

  private final Provider<RechargeContract.RechargeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the providers without calling them; resolution waits for each get.
   */
  public RechargePresenterFactory(Provider<RechargeContract.RechargeModel2> modelProvider,
      Provider<RechargeContract.RechargeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RechargePresenterFactory create(
      Provider<RechargeContract.RechargeModel2> modelProvider,
      Provider<RechargeContract.RechargeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RechargePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RechargePresenter newInstance(RechargeContract.RechargeModel2 model,
      RechargeContract.RechargeView view) {
    // Used alone, it leaves error handler injection to the caller.
    return new RechargePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public RechargePresenter get() {
    RechargePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Order matters here: the presenter's constructor runs before this line, so it cannot use the
    // error handler.
    RechargePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
