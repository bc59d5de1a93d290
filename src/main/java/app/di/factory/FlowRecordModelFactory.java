/*
 * Builds FlowRecordModel objects: get() fetches an IRepositoryManager from the provider and passes
 * it to newInstance, which calls the constructor directly.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FlowRecordModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new FlowRecordModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class FlowRecordModelFactory implements Factory<FlowRecordModel> {
  /**
   * Queried on each get(); whether every model shares one repository manager depends on this
   * provider.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public FlowRecordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FlowRecordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FlowRecordModelFactory(appManagerProvider);
  }

  public static FlowRecordModel newInstance(IRepositoryManager appManager) {
    // Usable without a factory instance when a repository manager is already at hand.
    return new FlowRecordModel(appManager);
  }

  @Override
  public FlowRecordModel get() {
    return newInstance(appManagerProvider.get());
  }
}
