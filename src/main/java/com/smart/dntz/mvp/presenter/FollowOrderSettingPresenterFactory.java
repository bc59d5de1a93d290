/*
 * Builds FollowOrderSettingPresenter instances on demand. get takes a model and a view from their
 * providers, passes them to newInstance, then sets the handler through the static
 * injectErrorHandler of FollowOrderSettingPresenterMembersInjector. The factory holds only its
 * three providers and no presenter, so it keeps no state between calls.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FollowOrderSettingPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class FollowOrderSettingPresenterFactory implements Factory<FollowOrderSettingPresenter> {
  private final Provider<FollowOrderSettingContract.FollowOrderSettingModel> modelProvider;

  private final Provider<FollowOrderSettingContract.FollowOrderSettingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FollowOrderSettingPresenterFactory(
      Provider<FollowOrderSettingContract.FollowOrderSettingModel> modelProvider,
      Provider<FollowOrderSettingContract.FollowOrderSettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static shorthand for the constructor. No provider is asked for a value until get runs.
   */
  public static FollowOrderSettingPresenterFactory create(
      Provider<FollowOrderSettingContract.FollowOrderSettingModel> modelProvider,
      Provider<FollowOrderSettingContract.FollowOrderSettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FollowOrderSettingPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider);
  }

  /**
   * Returns a presenter whose error handler is not yet set. A caller that uses this directly must
   * set it, for example through injectErrorHandler.
   */
  public static FollowOrderSettingPresenter newInstance(
      FollowOrderSettingContract.FollowOrderSettingModel model,
          FollowOrderSettingContract.FollowOrderSettingView view) {
    return new FollowOrderSettingPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public FollowOrderSettingPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    FollowOrderSettingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // This runs after the constructor returns, so code inside the presenter's constructor cannot
    // rely on the handler.
    FollowOrderSettingPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
