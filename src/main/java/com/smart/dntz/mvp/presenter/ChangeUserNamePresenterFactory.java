/*
 * Creates ChangeUserNamePresenter objects from a string-request model, a string-request view and
 * an error handler, each read from its own provider. get() builds the presenter through
 * newInstance and only then fetches the handler and writes it via
 * ChangeUserNamePresenterMembersInjector.injectErrorHandler. The constructor therefore never
 * receives the handler from this factory.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.StringRequestContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ChangeUserNamePresenter: the model and view go to the constructor, and the
 * error handler is injected right after.
 */
@DaggerGenerated
public final class ChangeUserNamePresenterFactory implements Factory<ChangeUserNamePresenter> {
  private final Provider<StringRequestContract.StringRequestModel> modelProvider;

  private final Provider<StringRequestContract.StringRequestView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeUserNamePresenterFactory(
      Provider<StringRequestContract.StringRequestModel> modelProvider,
      Provider<StringRequestContract.StringRequestView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static shortcut for the constructor. The providers are stored unchecked, so a null provider
   * only shows up as a NullPointerException inside get().
   */
  public static ChangeUserNamePresenterFactory create(
      Provider<StringRequestContract.StringRequestModel> modelProvider,
      Provider<StringRequestContract.StringRequestView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeUserNamePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Makes a presenter without an error handler, so whoever calls this outside get() has to inject
   * the handler afterwards.
   */
  public static ChangeUserNamePresenter newInstance(StringRequestContract.StringRequestModel model,
      StringRequestContract.StringRequestView view) {
    return new ChangeUserNamePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public ChangeUserNamePresenter get() {
    ChangeUserNamePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChangeUserNamePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
