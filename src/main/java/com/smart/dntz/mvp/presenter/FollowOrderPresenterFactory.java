/*
 * Produces FollowOrderPresenter objects from three providers kept in final fields. get() pulls a
 * follow-order model and view and builds the presenter through newInstance. Afterwards it pulls an
 * error handler and writes it via FollowOrderPresenterMembersInjector.injectErrorHandler, so the
 * handler is set only once construction is done.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FollowOrderPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class FollowOrderPresenterFactory implements Factory<FollowOrderPresenter> {
  private final Provider<FollowOrderContract.FollowOrderModel> modelProvider;

  private final Provider<FollowOrderContract.FollowOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderPresenterFactory(Provider<FollowOrderContract.FollowOrderModel> modelProvider,
      Provider<FollowOrderContract.FollowOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * A static alias for the constructor. The providers are not checked, so a null one leads to a
   * NullPointerException only inside get().
   */
  public static FollowOrderPresenterFactory create(
      Provider<FollowOrderContract.FollowOrderModel> modelProvider,
      Provider<FollowOrderContract.FollowOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter without an error handler; callers outside get() must set it themselves.
   */
  public static FollowOrderPresenter newInstance(FollowOrderContract.FollowOrderModel model,
      FollowOrderContract.FollowOrderView view) {
    return new FollowOrderPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public FollowOrderPresenter get() {
    // With left-to-right argument evaluation, the model provider runs before the view provider,
    // and each call returns a new presenter.
    FollowOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FollowOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
