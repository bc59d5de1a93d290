/*
 * Produces ExpertAnalysisPresenter objects from three providers. get() fetches an expert-analysis
 * model and view and constructs the presenter via newInstance. It then fetches an error handler
 * and writes it through ExpertAnalysisPresenterMembersInjector.injectErrorHandler, so the
 * constructor runs before the handler is assigned.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ExpertAnalysisContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ExpertAnalysisPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class ExpertAnalysisPresenterFactory implements Factory<ExpertAnalysisPresenter> {
  private final Provider<ExpertAnalysisContract.ExpertAnalysisModel> modelProvider;

  private final Provider<ExpertAnalysisContract.ExpertAnalysisView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ExpertAnalysisPresenterFactory(
      Provider<ExpertAnalysisContract.ExpertAnalysisModel> modelProvider,
      Provider<ExpertAnalysisContract.ExpertAnalysisView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * A static alias for the constructor. The providers are not null-checked, so a null one only
   * surfaces as a NullPointerException in get().
   */
  public static ExpertAnalysisPresenterFactory create(
      Provider<ExpertAnalysisContract.ExpertAnalysisModel> modelProvider,
      Provider<ExpertAnalysisContract.ExpertAnalysisView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ExpertAnalysisPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Creates the presenter without its error handler; callers bypassing get() must set the handler
   * themselves.
   */
  public static ExpertAnalysisPresenter newInstance(
      ExpertAnalysisContract.ExpertAnalysisModel model,
          ExpertAnalysisContract.ExpertAnalysisView view) {
    return new ExpertAnalysisPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public ExpertAnalysisPresenter get() {
    // Arguments are evaluated left to right, so the model is requested before the view, and every
    // call yields a new presenter.
    ExpertAnalysisPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExpertAnalysisPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
