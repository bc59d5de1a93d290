/*
 * Hands the base quotation detail screen's view to the injection graph: get() calls the static
 * provider with the stored module, which reads the module's view and null-checks it.
 */
package app.di;

import app.contract.KLineContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BaseQuotationDetailModule.provideBaseQuotationDetailView(). Every get() returns the
 * view the module was built with.
 */
@DaggerGenerated
public final class BaseQuotationDetailViewFactory implements Factory<KLineContract.KLineView> {
  private final BaseQuotationDetailModule module;

  public BaseQuotationDetailViewFactory(BaseQuotationDetailModule module) {
    this.module = module;
  }

  @Override
  public KLineContract.KLineView get() {
    return provideBaseQuotationDetailView(module);
  }

  /**
   * Equivalent to the constructor; the factory keeps only the module and caches no result.
   */
  public static BaseQuotationDetailViewFactory create(BaseQuotationDetailModule module) {
    return new BaseQuotationDetailViewFactory(module);
  }

  public static KLineContract.KLineView provideBaseQuotationDetailView(
      BaseQuotationDetailModule instance) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseQuotationDetailView());
  }
}
