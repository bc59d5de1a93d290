/*
 * Builds MessageCenterDetailPresenter objects on demand. The constructor and create() keep three
 * providers: one for the MessageDetailModel, one for the MessageDetailView and one for the
 * RxErrorHandler. get() reads the first two to call the presenter's constructor. It then reads the
 * third and stores that handler through MessageCenterDetailPresenterMembersInjector's static
 * setter, so the returned presenter has all three. No state is kept between get() calls apart from
 * the providers.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.MessageDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MessageCenterDetailPresenterFactory implements Factory<MessageCenterDetailPresenter> {
  /**
   * Read once per get() call, and its value becomes the presenter's first constructor argument.
   */
  private final Provider<MessageDetailContract.MessageDetailModel> useCaseProvider;

  private final Provider<MessageDetailContract.MessageDetailView> repositoryProvider;

  /**
   * Read only inside get(), after the presenter has been constructed.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MessageCenterDetailPresenterFactory(
      Provider<MessageDetailContract.MessageDetailModel> useCaseProvider,
      Provider<MessageDetailContract.MessageDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MessageCenterDetailPresenter get() {
    // The constructor runs first, so errorHandler is null during construction.
    MessageCenterDetailPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The members injector writes the presenter's errorHandler field.
    MessageCenterDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MessageCenterDetailPresenterFactory create(
      Provider<MessageDetailContract.MessageDetailModel> useCaseProvider,
      Provider<MessageDetailContract.MessageDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MessageCenterDetailPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MessageCenterDetailPresenter newInstance(
      MessageDetailContract.MessageDetailModel useCase,
      MessageDetailContract.MessageDetailView repository) {
    // Skips the errorHandler step, so callers of this method must inject the handler themselves
    // before relying on it.
    return new MessageCenterDetailPresenter(useCase, repository);
  }
}
