/*
 * Supplies the contact screen's model as ContactContract.HomeModel: get() pulls a HomeModel from
 * the provider and passes it through ContactModule.provideContactModel, which returns it
 * unchanged.
 */
package app.di;

import app.contract.ContactContract;
import com.smart.dntz.mvp.model.HomeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ContactModule.provideContactModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ContactPresenterFactory implements Factory<ContactContract.HomeModel> {
  private final ContactModule module;

  /**
   * Source of the HomeModel argument; its own scoping decides whether repeated get() calls see one
   * instance or several.
   */
  private final Provider<HomeModel> modelProvider;

  public ContactPresenterFactory(ContactModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactContract.HomeModel get() {
    return provideContactModel(module, modelProvider.get());
  }

  public static ContactPresenterFactory create(ContactModule module,
      Provider<HomeModel> modelProvider) {
    return new ContactPresenterFactory(module, modelProvider);
  }

  public static ContactContract.HomeModel provideContactModel(ContactModule instance,
      HomeModel model) {
    // A null from the provider fails here, since the module hands its argument straight back.
    return Preconditions.checkNotNullFromProvides(instance.provideContactModel(model));
  }
}
