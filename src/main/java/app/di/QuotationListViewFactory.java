/*
 * Exposes the quotation list screen's GuessCommodityView by reading it from QuotationListModule on
 * each get(). The static provideQuotationListView does the same work without a factory instance,
 * and get() simply routes through it.
 */
package app.di;

import app.contract.GuessCommodityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for QuotationListModule.provideQuotationListView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class QuotationListViewFactory implements Factory<GuessCommodityContract.GuessCommodityView> {
  private final QuotationListModule module;

  public QuotationListViewFactory(QuotationListModule module) {
    this.module = module;
  }

  @Override
  public GuessCommodityContract.GuessCommodityView get() {
    return provideQuotationListView(module);
  }

  public static QuotationListViewFactory create(QuotationListModule module) {
    return new QuotationListViewFactory(module);
  }

  public static GuessCommodityContract.GuessCommodityView provideQuotationListView(
      QuotationListModule instance) {
    // Throws a NullPointerException when the module holds a null view; there is no fallback value.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotationListView());
  }
}
