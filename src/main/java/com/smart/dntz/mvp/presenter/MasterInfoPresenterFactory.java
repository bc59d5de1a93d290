/*
 * Creates MasterInfoPresenter instances. The three providers handed to create() or the constructor
 * are only stored. get() then draws a MasterInfoModel and a MasterInfoView, constructs the
 * presenter with them, and writes an RxErrorHandler into its errorHandler field through
 * MasterInfoPresenterMembersInjector's static setter. Every get() builds a new presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.MasterDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MasterInfoPresenterFactory implements Factory<MasterInfoPresenter> {
  private final Provider<MasterDetailContract.MasterInfoModel> useCaseProvider;

  private final Provider<MasterDetailContract.MasterInfoView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MasterInfoPresenterFactory(
      Provider<MasterDetailContract.MasterInfoModel> useCaseProvider,
      Provider<MasterDetailContract.MasterInfoView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MasterInfoPresenter get() {
    // The constructor runs before injection, so errorHandler is still unset inside the
    // constructor.
    MasterInfoPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The static setter needs no injector object, so the handler comes from this factory's own
    // provider.
    MasterInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MasterInfoPresenterFactory create(
      Provider<MasterDetailContract.MasterInfoModel> useCaseProvider,
      Provider<MasterDetailContract.MasterInfoView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MasterInfoPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter with the given model and view only, leaving errorHandler for the caller
   * to inject.
   */
  public static MasterInfoPresenter newInstance(MasterDetailContract.MasterInfoModel useCase,
      MasterDetailContract.MasterInfoView repository) {
    return new MasterInfoPresenter(useCase, repository);
  }
}
