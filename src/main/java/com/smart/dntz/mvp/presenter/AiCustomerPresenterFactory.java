/*
 * Creates AiCustomerPresenter instances for Dagger. The constructor and create() only store the
 * three providers, so nothing is resolved until get() runs. get() takes a MessageListModel and a
 * MessageListView from their providers and passes them to the presenter constructor. It then
 * writes an RxErrorHandler into the new presenter through
 * AiCustomerPresenterMembersInjector.injectErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.MessageListContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class AiCustomerPresenterFactory implements Factory<AiCustomerPresenter> {
  private final Provider<MessageListContract.MessageListModel> modelProvider;

  private final Provider<MessageListContract.MessageListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AiCustomerPresenterFactory(Provider<MessageListContract.MessageListModel> modelProvider,
      Provider<MessageListContract.MessageListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AiCustomerPresenterFactory create(
      Provider<MessageListContract.MessageListModel> modelProvider,
      Provider<MessageListContract.MessageListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AiCustomerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter from model and view only, so a direct caller gets no errorHandler unless
   * it sets one afterwards.
   */
  public static AiCustomerPresenter newInstance(MessageListContract.MessageListModel model,
      MessageListContract.MessageListView view) {
    return new AiCustomerPresenter(model, view);
  }

  /**
   * Each call returns a new presenter with errorHandler set from the provider.
   */
  @Override
  public AiCustomerPresenter get() {
    AiCustomerPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AiCustomerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
