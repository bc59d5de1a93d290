/*
 * Produces the MainContract model from a concrete MainModel. Each get() consults the provider,
 * passes its value to MainModule.provideMainModel, and Dagger's check rejects a null return.
 */
package app.di;

import app.contract.MainContract;
import com.smart.dntz.mvp.model.MainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MainModule.provideMainModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvidedMainModelFactory implements Factory<MainContract.MainModel> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public ProvidedMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.MainModel get() {
    // The argument is evaluated before provideMainModel runs. A failure in the provider therefore
    // propagates unchanged and the module call is skipped.
    return provideMainModel(module, modelProvider.get());
  }

  public static ProvidedMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new ProvidedMainModelFactory(module, modelProvider);
  }

  public static MainContract.MainModel provideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(model));
  }
}
