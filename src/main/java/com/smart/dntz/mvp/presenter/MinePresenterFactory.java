package com.smart.dntz.mvp.presenter;

import app.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MinePresenter: the model and view go to the constructor, and the error handler
 * is injected right after.
 */
@DaggerGenerated
public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * MinePresenter takes the HomeContract model and view; these providers must supply exactly those
   * types.
   */
  private final Provider<HomeContract.HomeModel> modelProvider;

  private final Provider<HomeContract.HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenterFactory(Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MinePresenterFactory create(Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Does not set errorHandler; use get() or follow this with
   * MinePresenterMembersInjector.injectErrorHandler.
   */
  public static MinePresenter newInstance(HomeContract.HomeModel model,
      HomeContract.HomeView view) {
    return new MinePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public MinePresenter get() {
    // Constructor first, handler second: code in MinePresenter's constructor sees no handler yet.
    MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
