/*
 * Produces FlowRecordPresenter objects on demand. The constructor and create() just keep a model
 * provider, a view provider and an RxErrorHandler provider. get() builds the presenter from a
 * FlowRecordModel and a FlowRecordView, then passes it with a fresh handler to
 * FlowRecordPresenterMembersInjector.injectErrorHandler before returning it.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FlowRecordContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@dagger.internal.DaggerGenerated
public final class FlowRecordPresenterFactory implements Factory<FlowRecordPresenter> {
  private final Provider<FlowRecordContract.FlowRecordModel> modelProvider;

  private final Provider<FlowRecordContract.FlowRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FlowRecordPresenterFactory(Provider<FlowRecordContract.FlowRecordModel> modelProvider,
      Provider<FlowRecordContract.FlowRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static FlowRecordPresenterFactory create(
      Provider<FlowRecordContract.FlowRecordModel> modelProvider,
      Provider<FlowRecordContract.FlowRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FlowRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FlowRecordPresenter newInstance(FlowRecordContract.FlowRecordModel model,
      FlowRecordContract.FlowRecordView view) {
    // No error handler is set here, which is why get() follows this call with the injector step.
    return new FlowRecordPresenter(model, view);
  }

  @Override
  public FlowRecordPresenter get() {
    FlowRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FlowRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
