/*
 * Supplies the hourly data model to Dagger: get() pulls a HourlyDataModel from the injected
 * provider, then passes it with the module to the static provideHourlyDataModel. The module
 * returns that model unchanged as the contract type, and the null check turns a null into a
 * NullPointerException.
 */
package app.di;

import app.contract.HourlyDataContract;
import com.smart.dntz.mvp.model.HourlyDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for HourlyDataModule.provideHourlyDataModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class HourlyDataModelProviderFactory implements Factory<HourlyDataContract.HourlyDataModel> {
  private final HourlyDataModule module;

  private final Provider<HourlyDataModel> modelProvider;

  public HourlyDataModelProviderFactory(HourlyDataModule module,
      Provider<HourlyDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HourlyDataContract.HourlyDataModel get() {
    // The provider is read before the module is called, so whatever it yields is exactly what this
    // get() returns.
    return provideHourlyDataModel(module, modelProvider.get());
  }

  public static HourlyDataModelProviderFactory create(HourlyDataModule module,
      Provider<HourlyDataModel> modelProvider) {
    return new HourlyDataModelProviderFactory(module, modelProvider);
  }

  public static HourlyDataContract.HourlyDataModel provideHourlyDataModel(
      HourlyDataModule instance, HourlyDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideHourlyDataModel(model));
  }
}
