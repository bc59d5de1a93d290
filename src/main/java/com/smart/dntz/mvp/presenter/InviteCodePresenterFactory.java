/*
 * Creates InviteCodePresenter instances on each get call. It takes an InviteCodeModel and an
 * InviteCodeView from their providers, constructs through newInstance, then sets the handler with
 * InviteCodePresenterMembersInjector.injectErrorHandler. No presenter is kept between calls.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.InviteCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for InviteCodePresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class InviteCodePresenterFactory implements Factory<InviteCodePresenter> {
  private final Provider<InviteCodeContract.InviteCodeModel> modelProvider;

  private final Provider<InviteCodeContract.InviteCodeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InviteCodePresenterFactory(Provider<InviteCodeContract.InviteCodeModel> modelProvider,
      Provider<InviteCodeContract.InviteCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored, not asked for values.
   */
  public static InviteCodePresenterFactory create(
      Provider<InviteCodeContract.InviteCodeModel> modelProvider,
      Provider<InviteCodeContract.InviteCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InviteCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns the presenter with no error handler set. Direct callers must set it themselves.
   */
  public static InviteCodePresenter newInstance(InviteCodeContract.InviteCodeModel model,
      InviteCodeContract.InviteCodeView view) {
    return new InviteCodePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public InviteCodePresenter get() {
    // The model is requested first, then the view, following left-to-right argument evaluation.
    InviteCodePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Assigned after the constructor returns, so the constructor cannot use the handler.
    InviteCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
