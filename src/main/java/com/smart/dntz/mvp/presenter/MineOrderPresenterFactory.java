/*
 * Supplies MineOrderPresenter objects. These are wired with HoldPositionContract's model and view
 * types. The stored providers are resolved only inside get(). get() constructs the presenter from
 * the model and view, then gives it an RxErrorHandler through
 * MineOrderPresenterMembersInjector.injectErrorHandler before returning it.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.HoldPositionContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class MineOrderPresenterFactory implements Factory<MineOrderPresenter> {
  private final Provider<HoldPositionContract.HoldPositionModel> modelProvider;

  private final Provider<HoldPositionContract.HoldPositionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineOrderPresenterFactory(Provider<HoldPositionContract.HoldPositionModel> modelProvider,
      Provider<HoldPositionContract.HoldPositionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MineOrderPresenterFactory create(
      Provider<HoldPositionContract.HoldPositionModel> modelProvider,
      Provider<HoldPositionContract.HoldPositionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MineOrderPresenter newInstance(HoldPositionContract.HoldPositionModel model,
      HoldPositionContract.HoldPositionView view) {
    // Constructor only; instances made here have no errorHandler.
    return new MineOrderPresenter(model, view);
  }

  @Override
  public MineOrderPresenter get() {
    // Every get() call asks each provider again and returns a separate presenter.
    MineOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MineOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
