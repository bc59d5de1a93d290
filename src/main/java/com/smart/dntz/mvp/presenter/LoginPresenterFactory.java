/*
 * Supplies LoginPresenter instances. get takes a LoginModel and a LoginView from their providers,
 * builds through newInstance, then sets the handler through LoginPresenterMembersInjector's static
 * method. Only the three providers are held.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for LoginPresenter: the model and view go to the constructor, and the error
 * handler is injected right after.
 */
@DaggerGenerated
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.LoginModel> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterFactory(Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static shorthand for the constructor; nothing is fetched until get.
   */
  public static LoginPresenterFactory create(Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The presenter comes back without an error handler; callers outside get must set it.
   */
  public static LoginPresenter newInstance(LoginContract.LoginModel model,
      LoginContract.LoginView view) {
    return new LoginPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public LoginPresenter get() {
    // Model first, then view: Java evaluates arguments left to right.
    LoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Set after construction, so LoginPresenter's constructor cannot rely on the handler.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
