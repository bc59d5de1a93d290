/*
 * Produces a new HangOrderRecordPresenter on each get call. It takes a HangOrderRecordModel and a
 * HangOrderRecordView from their providers, builds the presenter through newInstance, then assigns
 * the handler with HangOrderRecordPresenterMembersInjector.injectErrorHandler. Only the three
 * providers are held.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HangOrderRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HangOrderRecordPresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class HangOrderRecordPresenterFactory implements Factory<HangOrderRecordPresenter> {
  private final Provider<HangOrderRecordContract.HangOrderRecordModel> modelProvider;

  private final Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HangOrderRecordPresenterFactory(
      Provider<HangOrderRecordContract.HangOrderRecordModel> modelProvider,
      Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored, not asked for values.
   */
  public static HangOrderRecordPresenterFactory create(
      Provider<HangOrderRecordContract.HangOrderRecordModel> modelProvider,
      Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HangOrderRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter with no error handler set. Callers that skip get must set the handler
   * themselves.
   */
  public static HangOrderRecordPresenter newInstance(
      HangOrderRecordContract.HangOrderRecordModel model,
          HangOrderRecordContract.HangOrderRecordView view) {
    return new HangOrderRecordPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public HangOrderRecordPresenter get() {
    // The model is requested before the view, because arguments are evaluated left to right.
    HangOrderRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The handler arrives only after construction, so the presenter's constructor cannot use it.
    HangOrderRecordPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
