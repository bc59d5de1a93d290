/*
 * Turns a Provider of the concrete FlowRecordModel into the FlowRecordContract model binding. Each
 * get() takes a model from modelProvider, hands it to FlowRecordModule, and null-checks what comes
 * back.
 */
package app.di;

import app.contract.FlowRecordContract;
import com.smart.dntz.mvp.model.FlowRecordModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FlowRecordModule.provideFlowRecordModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvidedFlowRecordModelFactory implements Factory<FlowRecordContract.FlowRecordModel> {
  private final FlowRecordModule module;

  /**
   * Neither the constructor nor create calls it. This class keeps no model, so whether successive
   * get() calls share one depends only on this provider and the module.
   */
  private final Provider<FlowRecordModel> modelProvider;

  public ProvidedFlowRecordModelFactory(FlowRecordModule module,
      Provider<FlowRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlowRecordContract.FlowRecordModel get() {
    return provideFlowRecordModel(module, modelProvider.get());
  }

  public static ProvidedFlowRecordModelFactory create(FlowRecordModule module,
      Provider<FlowRecordModel> modelProvider) {
    return new ProvidedFlowRecordModelFactory(module, modelProvider);
  }

  public static FlowRecordContract.FlowRecordModel provideFlowRecordModel(
      FlowRecordModule instance, FlowRecordModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRecordModel(model));
  }
}
