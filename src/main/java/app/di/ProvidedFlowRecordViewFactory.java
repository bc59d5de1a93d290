/*
 * Exposes FlowRecordModule.provideFlowRecordView as a Dagger Factory. get() delegates to a public
 * static method, which can also be called without a factory instance.
 */
package app.di;

import app.contract.FlowRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FlowRecordModule.provideFlowRecordView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class ProvidedFlowRecordViewFactory implements Factory<FlowRecordContract.FlowRecordView> {
  private final FlowRecordModule module;

  public ProvidedFlowRecordViewFactory(FlowRecordModule module) {
    this.module = module;
  }

  @Override
  public FlowRecordContract.FlowRecordView get() {
    // Nothing is cached. Every call runs the module method again and repeats the null check.
    return provideFlowRecordView(module);
  }

  public static ProvidedFlowRecordViewFactory create(FlowRecordModule module) {
    return new ProvidedFlowRecordViewFactory(module);
  }

  public static FlowRecordContract.FlowRecordView provideFlowRecordView(FlowRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRecordView());
  }
}
