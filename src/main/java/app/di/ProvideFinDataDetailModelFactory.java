/*
 * Supplies DataDetailContract.DataDetailModel: each get() fetches a FinDataDetailModel from its
 * provider and passes it to FinDataDetailModule.provideFinDataDetailModel(), whose return value is
 * checked for null. Only the module and provider are kept, so the factory carries no state that
 * changes between calls.
 */
package app.di;

import app.contract.DataDetailContract;
import com.smart.dntz.mvp.model.FinDataDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FinDataDetailModule.provideFinDataDetailModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class ProvideFinDataDetailModelFactory implements Factory<DataDetailContract.DataDetailModel> {
  private final FinDataDetailModule module;

  private final Provider<FinDataDetailModel> modelProvider;

  public ProvideFinDataDetailModelFactory(FinDataDetailModule module,
      Provider<FinDataDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataDetailContract.DataDetailModel get() {
    return provideFinDataDetailModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor and checks nothing.
   */
  public static ProvideFinDataDetailModelFactory create(FinDataDetailModule module,
      Provider<FinDataDetailModel> modelProvider) {
    return new ProvideFinDataDetailModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise returns the module's
   * object unchanged.
   */
  public static DataDetailContract.DataDetailModel provideFinDataDetailModel(
      FinDataDetailModule instance, FinDataDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinDataDetailModel(model));
  }
}
