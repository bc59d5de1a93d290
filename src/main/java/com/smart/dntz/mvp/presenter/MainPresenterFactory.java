package com.smart.dntz.mvp.presenter;

import app.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MainPresenter: the model and view go to the constructor, and the error handler
 * is injected right after.
 */
@DaggerGenerated
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Held unused until get(); the factory itself does not touch the model, view or handler.
   */
  private final Provider<MainContract.MainModel> modelProvider;

  private final Provider<MainContract.MainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenterFactory(Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MainPresenterFactory create(Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter whose errorHandler this method does not set; only get() pairs it with the
   * injector.
   */
  public static MainPresenter newInstance(MainContract.MainModel model,
      MainContract.MainView view) {
    return new MainPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public MainPresenter get() {
    // The model provider is called before the view provider, and the handler is set only after the
    // constructor returns.
    MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
