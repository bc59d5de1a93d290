/*
 * Supplies a StringRequestContract view taken from ChangeUserNameModule.provideChangeUserNameView.
 * get() delegates to a public static helper, which throws a NullPointerException if the module
 * returns null.
 */
package app.di;

import app.contract.StringRequestContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChangeUserNameModule.provideChangeUserNameView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class ProvidedProfileViewFactory implements Factory<StringRequestContract.StringRequestView> {
  /**
   * Final and set once. A null module is not rejected until get() uses it.
   */
  private final ChangeUserNameModule module;

  public ProvidedProfileViewFactory(ChangeUserNameModule module) {
    this.module = module;
  }

  @Override
  public StringRequestContract.StringRequestView get() {
    // The module is asked again on every call, because the factory caches nothing.
    return provideChangeUserNameView(module);
  }

  public static ProvidedProfileViewFactory create(ChangeUserNameModule module) {
    return new ProvidedProfileViewFactory(module);
  }

  public static StringRequestContract.StringRequestView provideChangeUserNameView(
      ChangeUserNameModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeUserNameView());
  }
}
