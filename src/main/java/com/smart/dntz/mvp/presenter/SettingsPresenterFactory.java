/*
 * Builds SettingsPresenter instances, one per get() call. The constructor stores providers for a
 * FeedbackModel, a FeedbackView and an RxErrorHandler. get() asks the first two for values to
 * construct the presenter, then asks the third for a handler and writes it through
 * SettingsPresenterMembersInjector's static setter before returning. create() only wraps the
 * constructor.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FeedbackContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  /**
   * Supplies the FeedbackModel, the presenter's first constructor argument.
   */
  private final Provider<FeedbackContract.FeedbackModel> useCaseProvider;

  /**
   * Supplies the FeedbackView, the second argument.
   */
  private final Provider<FeedbackContract.FeedbackView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SettingsPresenterFactory(
      Provider<FeedbackContract.FeedbackModel> useCaseProvider,
      Provider<FeedbackContract.FeedbackView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The constructor cannot rely on errorHandler, because the field is set only on the next
    // line.
    SettingsPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    SettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SettingsPresenterFactory create(
      Provider<FeedbackContract.FeedbackModel> useCaseProvider,
      Provider<FeedbackContract.FeedbackView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SettingsPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static SettingsPresenter newInstance(FeedbackContract.FeedbackModel useCase,
      FeedbackContract.FeedbackView repository) {
    // Leaves errorHandler uninjected, since get() covers that step.
    return new SettingsPresenter(useCase, repository);
  }
}
