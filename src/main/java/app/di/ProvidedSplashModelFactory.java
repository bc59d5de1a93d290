/*
 * Produces the ProfileContract model type from a concrete SplashModel. get() fetches one from
 * modelProvider, SplashModule.provideSplashModel converts it, and Dagger's check rejects a null
 * return.
 */
package app.di;

import app.contract.ProfileContract;
import com.smart.dntz.mvp.model.SplashModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for SplashModule.provideSplashModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvidedSplashModelFactory implements Factory<ProfileContract.ProfileModel> {
  private final SplashModule module;

  /**
   * Neither the constructor nor create calls it. It is called once each time get() runs.
   */
  private final Provider<SplashModel> modelProvider;

  public ProvidedSplashModelFactory(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileContract.ProfileModel get() {
    return provideSplashModel(module, modelProvider.get());
  }

  public static ProvidedSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new ProvidedSplashModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance, given a module and a model already in hand.
   */
  public static ProfileContract.ProfileModel provideSplashModel(SplashModule instance,
      SplashModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashModel(model));
  }
}
