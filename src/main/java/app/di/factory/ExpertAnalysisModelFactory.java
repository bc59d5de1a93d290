/*
 * Provides ExpertAnalysisModel instances for Dagger. Its single field, the IRepositoryManager
 * provider, is resolved only inside get(), and the manager obtained there is passed to newInstance
 * to build the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisModelFactory implements Factory<ExpertAnalysisModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public ExpertAnalysisModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ExpertAnalysisModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new ExpertAnalysisModelFactory(appManagerProvider);
  }

  public static ExpertAnalysisModel newInstance(IRepositoryManager appManager) {
    return new ExpertAnalysisModel(appManager);
  }

  /**
   * Fetches the manager on every call and returns a brand-new model each time; no instance is
   * held.
   */
  @Override
  public ExpertAnalysisModel get() {
    return newInstance(appManagerProvider.get());
  }
}
