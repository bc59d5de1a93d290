/*
 * Builds the InviteCodeContract model binding from InviteCodeModule and a provider of the concrete
 * InviteCodeModel. The constructor and create only store the two, and all the work happens in
 * get().
 */
package app.di;

import app.contract.InviteCodeContract;
import com.smart.dntz.mvp.model.InviteCodeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for InviteCodeModule.provideInviteCodeModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvidedInviteModelFactory implements Factory<InviteCodeContract.InviteCodeModel> {
  private final InviteCodeModule module;

  private final Provider<InviteCodeModel> modelProvider;

  public ProvidedInviteModelFactory(InviteCodeModule module,
      Provider<InviteCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteCodeContract.InviteCodeModel get() {
    // Each call fetches a value from modelProvider and runs the module method on it once, so two
    // calls make two full lookups.
    return provideInviteCodeModel(module, modelProvider.get());
  }

  public static ProvidedInviteModelFactory create(InviteCodeModule module,
      Provider<InviteCodeModel> modelProvider) {
    return new ProvidedInviteModelFactory(module, modelProvider);
  }

  public static InviteCodeContract.InviteCodeModel provideInviteCodeModel(
      InviteCodeModule instance, InviteCodeModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteCodeModel(model));
  }
}
