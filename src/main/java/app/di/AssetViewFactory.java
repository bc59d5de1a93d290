/*
 * Hands the asset screen's view to the injection graph; get() and create() both route to the
 * single module passed in, and that module's view field is final, so each call yields the same
 * view.
 */
package app.di;

import app.contract.MarketChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AssetModule.provideAssetView(). Every get() returns the view the module was built
 * with.
 */
@DaggerGenerated
public final class AssetViewFactory implements Factory<MarketChannelContract.MarketChannelView> {
  private final AssetModule module;

  public AssetViewFactory(AssetModule module) {
    this.module = module;
  }

  @Override
  public MarketChannelContract.MarketChannelView get() {
    return provideAssetView(module);
  }

  public static AssetViewFactory create(AssetModule module) {
    return new AssetViewFactory(module);
  }

  public static MarketChannelContract.MarketChannelView provideAssetView(AssetModule instance) {
    // Throws NullPointerException when the module's view is null, so a missing view surfaces
    // during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetView());
  }
}
