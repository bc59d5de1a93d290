/*
 * Supplies FeedbackContract.FeedbackModel by fetching a SettingsModel from its provider and
 * passing it to SettingsModule.provideSettingsModel(), whose result must be non-null. The factory
 * holds only the module and provider, so it keeps no state between get() calls.
 */
package app.di;

import app.contract.FeedbackContract;
import com.smart.dntz.mvp.model.SettingsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for SettingsModule.provideSettingsModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideSettingsModelFactory implements Factory<FeedbackContract.FeedbackModel> {
  private final SettingsModule module;

  private final Provider<SettingsModel> modelProvider;

  public ProvideSettingsModelFactory(SettingsModule module, Provider<SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.FeedbackModel get() {
    return provideSettingsModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are not checked.
   */
  public static ProvideSettingsModelFactory create(SettingsModule module,
      Provider<SettingsModel> modelProvider) {
    return new ProvideSettingsModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise hands back the module's
   * object.
   */
  public static FeedbackContract.FeedbackModel provideSettingsModel(SettingsModule instance,
      SettingsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsModel(model));
  }
}
