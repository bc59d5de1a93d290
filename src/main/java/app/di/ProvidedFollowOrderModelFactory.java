/*
 * Links the concrete FollowOrderModel to the FollowOrderContract model type for a Dagger graph.
 * create builds the factory from a module and a model provider, and get() combines them through
 * provideFollowOrderModel.
 */
package app.di;

import app.contract.FollowOrderContract;
import com.smart.dntz.mvp.model.FollowOrderModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FollowOrderModule.provideFollowOrderModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class ProvidedFollowOrderModelFactory implements Factory<FollowOrderContract.FollowOrderModel> {
  private final FollowOrderModule module;

  private final Provider<FollowOrderModel> modelProvider;

  public ProvidedFollowOrderModelFactory(FollowOrderModule module,
      Provider<FollowOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowOrderContract.FollowOrderModel get() {
    // The model is fetched first and passed in as an argument. Whatever the module returns becomes
    // the result, and only a null return is rejected.
    return provideFollowOrderModel(module, modelProvider.get());
  }

  public static ProvidedFollowOrderModelFactory create(FollowOrderModule module,
      Provider<FollowOrderModel> modelProvider) {
    return new ProvidedFollowOrderModelFactory(module, modelProvider);
  }

  public static FollowOrderContract.FollowOrderModel provideFollowOrderModel(
      FollowOrderModule instance, FollowOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowOrderModel(model));
  }
}
