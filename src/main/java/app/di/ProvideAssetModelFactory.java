/*
 * Produces a MarketChannelContract.MarketChannelModel from a QuotationModel: get() asks the
 * provider for the model, then lets AssetModule.provideAssetModel() turn it into the contract
 * type. The module's answer goes through Dagger's null check before any caller sees it.
 */
package app.di;

import app.contract.MarketChannelContract;
import com.smart.dntz.mvp.model.QuotationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AssetModule.provideAssetModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvideAssetModelFactory implements Factory<MarketChannelContract.MarketChannelModel> {
  private final AssetModule module;

  private final Provider<QuotationModel> modelProvider;

  public ProvideAssetModelFactory(AssetModule module, Provider<QuotationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketChannelContract.MarketChannelModel get() {
    return provideAssetModel(module, modelProvider.get());
  }

  public static ProvideAssetModelFactory create(AssetModule module,
      Provider<QuotationModel> modelProvider) {
    return new ProvideAssetModelFactory(module, modelProvider);
  }

  /**
   * Static so it can run without a factory instance; a null from the module raises
   * NullPointerException instead of being returned.
   */
  public static MarketChannelContract.MarketChannelModel provideAssetModel(AssetModule instance,
      QuotationModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetModel(model));
  }
}
