/*
 * Produces the FollowOrderSettingContract model for injection. A concrete FollowOrderSettingModel
 * from modelProvider goes into FollowOrderSettingModule, and the module's answer passes through
 * Dagger's null check.
 */
package app.di;

import app.contract.FollowOrderSettingContract;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FollowOrderSettingModule.provideFollowOrderSettingModel(). The model provider is
 * asked again on every get().
 */
@DaggerGenerated
public final class ProvidedFollowOrderSettingModelFactory implements Factory<FollowOrderSettingContract.FollowOrderSettingModel> {
  private final FollowOrderSettingModule module;

  /**
   * Set at construction and never replaced. A null provider is accepted here and fails only when
   * get() calls it.
   */
  private final Provider<FollowOrderSettingModel> modelProvider;

  public ProvidedFollowOrderSettingModelFactory(FollowOrderSettingModule module,
      Provider<FollowOrderSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowOrderSettingContract.FollowOrderSettingModel get() {
    return provideFollowOrderSettingModel(module, modelProvider.get());
  }

  public static ProvidedFollowOrderSettingModelFactory create(FollowOrderSettingModule module,
      Provider<FollowOrderSettingModel> modelProvider) {
    return new ProvidedFollowOrderSettingModelFactory(module, modelProvider);
  }

  /**
   * Static and free of factory state, it takes a model that is already built. A caller holding a
   * module and a model can get the binding without any Provider.
   */
  public static FollowOrderSettingContract.FollowOrderSettingModel provideFollowOrderSettingModel(
      FollowOrderSettingModule instance, FollowOrderSettingModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowOrderSettingModel(model));
  }
}
