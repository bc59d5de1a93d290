package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.ChangeBankCardModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new ChangeBankCardModel on every get() call, with no caching here.
 */
@e_2
public final class ChangeBankCardModelFactory implements Factory<ChangeBankCardModel> {
  private final Provider<j_2> appManagerProvider;

  public ChangeBankCardModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ChangeBankCardModelFactory create(Provider<j_2> appManagerProvider) {
    return new ChangeBankCardModelFactory(appManagerProvider);
  }

  public static ChangeBankCardModel newInstance(j_2 appManager) {
    return new ChangeBankCardModel(appManager);
  }

  @Override
  public ChangeBankCardModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
