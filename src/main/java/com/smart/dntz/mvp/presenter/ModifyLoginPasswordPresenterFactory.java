/*
 * Builds ModifyLoginPasswordPresenter objects in two steps. First, get pulls a verification model
 * and view from their providers and passes them to the constructor through newInstance. Then it
 * hands a freshly fetched error handler to the members injector's static setter, so the
 * constructor always runs before the error handler is set.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.VerificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ModifyLoginPasswordPresenter: the model and view go to the constructor, and
 * the error handler is injected right after.
 */
@DaggerGenerated
public final class ModifyLoginPasswordPresenterFactory implements Factory<ModifyLoginPasswordPresenter> {
  private final Provider<VerificationContract.VerificationModel> modelProvider;

  private final Provider<VerificationContract.VerificationView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ModifyLoginPasswordPresenterFactory(
      Provider<VerificationContract.VerificationModel> modelProvider,
      Provider<VerificationContract.VerificationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ModifyLoginPasswordPresenterFactory create(
      Provider<VerificationContract.VerificationModel> modelProvider,
      Provider<VerificationContract.VerificationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ModifyLoginPasswordPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider);
  }

  /**
   * Does nothing but call the constructor, so a caller using it directly must call
   * injectErrorHandler afterwards to get the same result as get.
   */
  public static ModifyLoginPasswordPresenter newInstance(
      VerificationContract.VerificationModel model, VerificationContract.VerificationView view) {
    return new ModifyLoginPasswordPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public ModifyLoginPasswordPresenter get() {
    ModifyLoginPasswordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so code inside the presenter's constructor cannot rely on the
    // error handler.
    ModifyLoginPasswordPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
