/*
 * Provides the InviteCodeContract view for injection by calling
 * InviteCodeModule.provideInviteCodeView through a static helper that checks for null.
 */
package app.di;

import app.contract.InviteCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for InviteCodeModule.provideInviteCodeView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class ProvidedInviteViewFactory implements Factory<InviteCodeContract.InviteCodeView> {
  /**
   * The view comes from the module itself, so this factory takes no Provider argument, unlike
   * ProvidedInviteModelFactory for the same module.
   */
  private final InviteCodeModule module;

  public ProvidedInviteViewFactory(InviteCodeModule module) {
    this.module = module;
  }

  @Override
  public InviteCodeContract.InviteCodeView get() {
    return provideInviteCodeView(module);
  }

  public static ProvidedInviteViewFactory create(InviteCodeModule module) {
    return new ProvidedInviteViewFactory(module);
  }

  public static InviteCodeContract.InviteCodeView provideInviteCodeView(InviteCodeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInviteCodeView());
  }
}
