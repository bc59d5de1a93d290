/*
 * Hands the contact screen's HomeView to the injection graph: get() forwards the stored module to
 * the static provideContactView, which reads its view and rejects null.
 */
package app.di;

import app.contract.ContactContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContactModule.provideContactView(). Every get() returns the view the module was built
 * with.
 */
@DaggerGenerated
public final class ContactViewFactory implements Factory<ContactContract.HomeView> {
  private final ContactModule module;

  public ContactViewFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public ContactContract.HomeView get() {
    return provideContactView(module);
  }

  public static ContactViewFactory create(ContactModule module) {
    // Equivalent to the constructor; get() reads nothing but this module, so it must be the one
    // holding the view.
    return new ContactViewFactory(module);
  }

  public static ContactContract.HomeView provideContactView(ContactModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactView());
  }
}
