/*
 * Hands the ht quotation list view to Dagger by routing get() through the static
 * provideHtQuotationListView, which reads the view from HtQuotationListModule and checks it. The
 * factory holds only the module, so each get() reaches the module again.
 */
package app.di;

import app.contract.HtQuotationListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HtQuotationListModule.provideHtQuotationListView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class HtQuotationListViewFactory implements Factory<HtQuotationListContract.HtQuotationListView> {
  private final HtQuotationListModule module;

  public HtQuotationListViewFactory(HtQuotationListModule module) {
    this.module = module;
  }

  @Override
  public HtQuotationListContract.HtQuotationListView get() {
    return provideHtQuotationListView(module);
  }

  public static HtQuotationListViewFactory create(HtQuotationListModule module) {
    return new HtQuotationListViewFactory(module);
  }

  public static HtQuotationListContract.HtQuotationListView provideHtQuotationListView(
      HtQuotationListModule instance) {
    // Throws NullPointerException if the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideHtQuotationListView());
  }
}
