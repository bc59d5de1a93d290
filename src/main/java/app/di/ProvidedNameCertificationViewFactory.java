/*
 * Supplies the BankCardWithdrawContract view from NameCertificationModule. Both get() and the
 * static helper go through one null-checked call on the module.
 */
package app.di;

import app.contract.BankCardWithdrawContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NameCertificationModule.provideNameCertificationView(). Every get() returns the view
 * the module was built with.
 */
@DaggerGenerated
public final class ProvidedNameCertificationViewFactory implements Factory<BankCardWithdrawContract.BankCardWithdrawView> {
  /**
   * A null module is accepted here. It fails only at the first get(), with a NullPointerException
   * when the helper calls the module.
   */
  private final NameCertificationModule module;

  public ProvidedNameCertificationViewFactory(NameCertificationModule module) {
    this.module = module;
  }

  @Override
  public BankCardWithdrawContract.BankCardWithdrawView get() {
    return provideNameCertificationView(module);
  }

  public static ProvidedNameCertificationViewFactory create(NameCertificationModule module) {
    return new ProvidedNameCertificationViewFactory(module);
  }

  /**
   * Static, so it needs no factory instance.
   */
  public static BankCardWithdrawContract.BankCardWithdrawView provideNameCertificationView(
      NameCertificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNameCertificationView());
  }
}
