/*
 * Yields an ExpertAnalysisContract.ExpertAnalysisModel: get() draws an ExpertAnalysisModel from
 * its provider, then ExpertAnalysisModule.provideExpertAnalysisModel() maps it to the contract
 * type. A null from the module is turned into a NullPointerException, so the factory never hands
 * back null.
 */
package app.di;

import app.contract.ExpertAnalysisContract;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ExpertAnalysisModule.provideExpertAnalysisModel(). The model provider is asked again
 * on every get().
 */
@DaggerGenerated
public final class ProvideExpertAnalysisModelFactory implements Factory<ExpertAnalysisContract.ExpertAnalysisModel> {
  private final ExpertAnalysisModule module;

  private final Provider<ExpertAnalysisModel> modelProvider;

  /**
   * No argument is validated here; a null module or provider surfaces only at get().
   */
  public ProvideExpertAnalysisModelFactory(ExpertAnalysisModule module,
      Provider<ExpertAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpertAnalysisContract.ExpertAnalysisModel get() {
    // Java evaluates modelProvider.get() before the module call, so a failing provider leaves the
    // module untouched.
    return provideExpertAnalysisModel(module, modelProvider.get());
  }

  public static ProvideExpertAnalysisModelFactory create(ExpertAnalysisModule module,
      Provider<ExpertAnalysisModel> modelProvider) {
    return new ProvideExpertAnalysisModelFactory(module, modelProvider);
  }

  public static ExpertAnalysisContract.ExpertAnalysisModel provideExpertAnalysisModel(
      ExpertAnalysisModule instance, ExpertAnalysisModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpertAnalysisModel(model));
  }
}
