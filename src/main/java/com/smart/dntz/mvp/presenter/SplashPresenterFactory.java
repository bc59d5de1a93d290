/*
 * Creates SplashPresenter instances wired with ProfileContract's model and view. create() and the
 * constructor only store the providers. get() resolves the model and the view, constructs the
 * presenter, then sets its errorHandler by passing a freshly provided RxErrorHandler to
 * SplashPresenterMembersInjector.injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.ProfileContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ProfileContract.ProfileModel> modelProvider;

  private final Provider<ProfileContract.ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenterFactory(Provider<ProfileContract.ProfileModel> modelProvider,
      Provider<ProfileContract.ProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SplashPresenterFactory create(Provider<ProfileContract.ProfileModel> modelProvider,
      Provider<ProfileContract.ProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SplashPresenter newInstance(ProfileContract.ProfileModel model, ProfileContract.ProfileView view) {
    // Skips the error-handler step that get() performs afterwards.
    return new SplashPresenter(model, view);
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
