/*
 * Provides PendingOrderContract.PendingOrderModel: each get() fetches a MinePendingOrderModel and
 * passes it to MinePendingOrderModule.provideMinePendingOrderModel(), whose result is checked for
 * null. The same module type also backs ProvidedBaseViewFactory, which supplies the pending-order
 * view without any provider.
 */
package app.di;

import app.contract.PendingOrderContract;
import com.smart.dntz.mvp.model.MinePendingOrderModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MinePendingOrderModule.provideMinePendingOrderModel(). The model provider is asked
 * again on every get().
 */
@DaggerGenerated
public final class ProvideMinePendingOrderModelFactory implements Factory<PendingOrderContract.PendingOrderModel> {
  private final MinePendingOrderModule module;

  private final Provider<MinePendingOrderModel> modelProvider;

  public ProvideMinePendingOrderModelFactory(MinePendingOrderModule module,
      Provider<MinePendingOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PendingOrderContract.PendingOrderModel get() {
    // The provider runs before the module method, by Java's argument order, so a failing provider
    // stops the call early.
    return provideMinePendingOrderModel(module, modelProvider.get());
  }

  public static ProvideMinePendingOrderModelFactory create(MinePendingOrderModule module,
      Provider<MinePendingOrderModel> modelProvider) {
    return new ProvideMinePendingOrderModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PendingOrderContract.PendingOrderModel provideMinePendingOrderModel(
      MinePendingOrderModule instance, MinePendingOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMinePendingOrderModel(model));
  }
}
