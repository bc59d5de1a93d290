/*
 * Creates BaseQuotationDetailPresenter instances on demand from three providers. get() pulls a
 * model and a view, builds the presenter through newInstance, and then sets its error handler
 * through BaseQuotationDetailPresenterMembersInjector. newInstance alone gives a presenter whose
 * error handler is still unset.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.KLineContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BaseQuotationDetailPresenter: the model and view go to the constructor, and
 * the error handler is injected right after.
 */
@DaggerGenerated
public final class BaseQuotationDetailPresenterFactory implements Factory<BaseQuotationDetailPresenter> {
  /**
   * Read on every get(); whether each call returns the same model depends on the provider passed
   * in.
   */
  private final Provider<KLineContract.KLineModel> modelProvider;

  private final Provider<KLineContract.KLineView> viewProvider;

  /**
   * Asked once per get(), after the presenter is constructed.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BaseQuotationDetailPresenterFactory(Provider<KLineContract.KLineModel> modelProvider,
      Provider<KLineContract.KLineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Stores the three providers unchanged; no provider is called until get().
   */
  public static BaseQuotationDetailPresenterFactory create(
      Provider<KLineContract.KLineModel> modelProvider,
      Provider<KLineContract.KLineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BaseQuotationDetailPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unset, so a caller using this directly must inject it afterwards, as get()
   * does.
   */
  public static BaseQuotationDetailPresenter newInstance(KLineContract.KLineModel model,
      KLineContract.KLineView view) {
    return new BaseQuotationDetailPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public BaseQuotationDetailPresenter get() {
    BaseQuotationDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseQuotationDetailPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    return instance;
  }
}
