/*
 * Builds TradeOrderRecordPresenter objects for Dagger using TradeRecordContract's model and view
 * types. The three providers sit unused until get(). get() resolves model and view to construct
 * the presenter, then passes it with an RxErrorHandler to
 * TradeOrderRecordPresenterMembersInjector.injectErrorHandler. Each call returns a new presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.TradeRecordContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class TradeOrderRecordPresenterFactory implements Factory<TradeOrderRecordPresenter> {
  private final Provider<TradeRecordContract.TradeRecordModel> modelProvider;

  private final Provider<TradeRecordContract.TradeRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TradeOrderRecordPresenterFactory(Provider<TradeRecordContract.TradeRecordModel> modelProvider,
      Provider<TradeRecordContract.TradeRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static TradeOrderRecordPresenterFactory create(
      Provider<TradeRecordContract.TradeRecordModel> modelProvider,
      Provider<TradeRecordContract.TradeRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TradeOrderRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static TradeOrderRecordPresenter newInstance(TradeRecordContract.TradeRecordModel model,
      TradeRecordContract.TradeRecordView view) {
    // Only the constructor runs here, so errorHandler remains unset.
    return new TradeOrderRecordPresenter(model, view);
  }

  @Override
  public TradeOrderRecordPresenter get() {
    // Arguments are resolved model first, then view. The handler is requested only after
    // construction succeeds.
    TradeOrderRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TradeOrderRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
