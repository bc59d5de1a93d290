/*
 * Each get() call asks the model and view providers for a value, passes both to
 * FinancialDataPresenter's constructor, and then stores a handler from the third provider in the
 * presenter's errorHandler field.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FinancialDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds FinancialDataPresenter, then fills errorHandler.
 */
@DaggerGenerated
public final class FinancialDataPresenterFactory implements Factory<FinancialDataPresenter> {
  private final Provider<FinancialDataContract.FinancialDataModel> useCaseProvider;

  private final Provider<FinancialDataContract.FinancialDataView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataPresenterFactory(
      Provider<FinancialDataContract.FinancialDataModel> useCaseProvider,
      Provider<FinancialDataContract.FinancialDataView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialDataPresenter get() {
    // The constructor runs first, so anything it does cannot yet use errorHandler.
    FinancialDataPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The setter comes from FinDataPresenterErrorHandlerInjector, whose type parameter is
    // FinancialDataPresenter. FinDataPresenterMembersInjector targets the separate
    // FinDataPresenter type and does not accept this instance.
    FinDataPresenterErrorHandlerInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialDataPresenterFactory create(
      Provider<FinancialDataContract.FinancialDataModel> useCaseProvider,
      Provider<FinancialDataContract.FinancialDataView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static FinancialDataPresenter newInstance(
      FinancialDataContract.FinancialDataModel useCase,
      FinancialDataContract.FinancialDataView repository) {
    // Returns a presenter without errorHandler injected, so the field stays as the constructor
    // left it.
    return new FinancialDataPresenter(useCase, repository);
  }
}
