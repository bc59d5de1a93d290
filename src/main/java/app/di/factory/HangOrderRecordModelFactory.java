/*
 * Builds HangOrderRecordModel objects: every get() fetches an IRepositoryManager from the provider
 * and passes it to newInstance, which returns a freshly constructed model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new HangOrderRecordModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class HangOrderRecordModelFactory implements Factory<HangOrderRecordModel> {
  /**
   * Read once per get(); the factory stores no manager of its own.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public HangOrderRecordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static HangOrderRecordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new HangOrderRecordModelFactory(appManagerProvider);
  }

  public static HangOrderRecordModel newInstance(IRepositoryManager appManager) {
    // Lets a caller with a repository manager in hand build the model without the factory.
    return new HangOrderRecordModel(appManager);
  }

  @Override
  public HangOrderRecordModel get() {
    return newInstance(appManagerProvider.get());
  }
}
