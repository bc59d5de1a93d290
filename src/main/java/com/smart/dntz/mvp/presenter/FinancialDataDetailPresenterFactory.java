/*
 * Produces a new FinancialDataDetailPresenter on each get() call. It takes a model and a view from
 * two Providers, builds the presenter through its two-argument constructor, then sets errorHandler
 * through FinancialDataDetailPresenterMembersInjector's static setter. create() and the
 * constructor only store the three providers, and nothing is fetched until get(). newInstance
 * offers construction without providers and without the errorHandler step.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FinancialDataDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataDetailPresenterFactory implements Factory<FinancialDataDetailPresenter> {
  /**
   * Supplies the FinancialDataDetailModel that becomes the presenter's first constructor argument.
   */
  private final Provider<FinancialDataDetailContract.FinancialDataDetailModel> useCaseProvider;

  /**
   * Supplies the FinancialDataDetailView, the second constructor argument.
   */
  private final Provider<FinancialDataDetailContract.FinancialDataDetailView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataDetailPresenterFactory(
      Provider<FinancialDataDetailContract.FinancialDataDetailModel> useCaseProvider,
      Provider<FinancialDataDetailContract.FinancialDataDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialDataDetailPresenter get() {
    // The model provider is queried before the view provider because Java evaluates arguments left
    // to right, and every get() queries both again.
    FinancialDataDetailPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Field injection happens only after construction, so the constructor cannot use
    // errorHandler.
    FinancialDataDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialDataDetailPresenterFactory create(
      Provider<FinancialDataDetailContract.FinancialDataDetailModel> useCaseProvider,
      Provider<FinancialDataDetailContract.FinancialDataDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataDetailPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static FinancialDataDetailPresenter newInstance(
      FinancialDataDetailContract.FinancialDataDetailModel useCase,
      FinancialDataDetailContract.FinancialDataDetailView repository) {
    // This path never sets errorHandler, so a caller that needs it must inject it afterwards.
    return new FinancialDataDetailPresenter(useCase, repository);
  }
}
