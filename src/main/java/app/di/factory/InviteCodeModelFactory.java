/*
 * Builds InviteCodeModel objects: each get() pulls an IRepositoryManager from the provider and
 * hands it to newInstance, which constructs a new model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.InviteCodeModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new InviteCodeModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class InviteCodeModelFactory implements Factory<InviteCodeModel> {
  /**
   * Queried once per model; the factory keeps no manager between calls.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public InviteCodeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static InviteCodeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new InviteCodeModelFactory(appManagerProvider);
  }

  public static InviteCodeModel newInstance(IRepositoryManager appManager) {
    // Lets callers build the model from a manager they already hold, skipping the provider.
    return new InviteCodeModel(appManager);
  }

  @Override
  public InviteCodeModel get() {
    return newInstance(appManagerProvider.get());
  }
}
