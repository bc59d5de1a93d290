package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new ExpertAnalysisModel on every get() call, with no caching here.
 */
@e_2
public final class ExpertAnalysisModelFactory implements Factory<ExpertAnalysisModel> {
  private final Provider<j_2> appManagerProvider;

  public ExpertAnalysisModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ExpertAnalysisModelFactory create(Provider<j_2> appManagerProvider) {
    return new ExpertAnalysisModelFactory(appManagerProvider);
  }

  public static ExpertAnalysisModel newInstance(j_2 appManager) {
    return new ExpertAnalysisModel(appManager);
  }

  @Override
  public ExpertAnalysisModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
