/*
 * Provides StringRequestContract.StringRequestModel by obtaining a ChangeUserNameModel and handing
 * it to ChangeUserNameModule.provideChangeUserNameModel(). The factory keeps nothing but its two
 * final fields, and get() and the static helper share one path that ends in Dagger's provides-null
 * check.
 */
package app.di;

import app.contract.StringRequestContract;
import com.smart.dntz.mvp.model.ChangeUserNameModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChangeUserNameModule.provideChangeUserNameModel(). The model provider is asked again
 * on every get().
 */
@DaggerGenerated
public final class ProvideChangeUserNameModelFactory implements Factory<StringRequestContract.StringRequestModel> {
  private final ChangeUserNameModule module;

  private final Provider<ChangeUserNameModel> modelProvider;

  public ProvideChangeUserNameModelFactory(ChangeUserNameModule module,
      Provider<ChangeUserNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StringRequestContract.StringRequestModel get() {
    return provideChangeUserNameModel(module, modelProvider.get());
  }

  public static ProvideChangeUserNameModelFactory create(ChangeUserNameModule module,
      Provider<ChangeUserNameModel> modelProvider) {
    return new ProvideChangeUserNameModelFactory(module, modelProvider);
  }

  /**
   * Callable directly with an existing module and model; if the module method returns null,
   * NullPointerException is thrown rather than a null model being returned.
   */
  public static StringRequestContract.StringRequestModel provideChangeUserNameModel(
      ChangeUserNameModule instance, ChangeUserNameModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeUserNameModel(model));
  }
}
