/*
 * Supplies the MasterDetailContract model type using MasterInfoModule and a provider of the
 * concrete MasterInfoModel. get() calls the provider, then the module's provide method, then a
 * null check, in that order.
 */
package app.di;

import app.contract.MasterDetailContract;
import com.smart.dntz.mvp.model.MasterInfoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MasterInfoModule.provideMasterInfoModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvidedMasterInfoModelFactory implements Factory<MasterDetailContract.MasterInfoModel> {
  private final MasterInfoModule module;

  /**
   * Stored without a null check. It is only used inside get(), so a null provider fails there with
   * a NullPointerException.
   */
  private final Provider<MasterInfoModel> modelProvider;

  public ProvidedMasterInfoModelFactory(MasterInfoModule module,
      Provider<MasterInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MasterDetailContract.MasterInfoModel get() {
    return provideMasterInfoModel(module, modelProvider.get());
  }

  public static ProvidedMasterInfoModelFactory create(MasterInfoModule module,
      Provider<MasterInfoModel> modelProvider) {
    return new ProvidedMasterInfoModelFactory(module, modelProvider);
  }

  public static MasterDetailContract.MasterInfoModel provideMasterInfoModel(
      MasterInfoModule instance, MasterInfoModel model) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterInfoModel(model));
  }
}
