/*
 * Supplies the ht quotation list model to Dagger: get() takes a HtQuotationListModel from the
 * injected provider and hands it, with the module, to the static provideHtQuotationListModel. The
 * module passes the model straight back typed as the contract interface, and the result is checked
 * for null before it is returned.
 */
package app.di;

import app.contract.HtQuotationListContract;
import com.smart.dntz.mvp.model.HtQuotationListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for HtQuotationListModule.provideHtQuotationListModel(). The model provider is asked
 * again on every get().
 */
@DaggerGenerated
public final class HtQuotationListModelProviderFactory implements Factory<HtQuotationListContract.HtQuotationListModel> {
  private final HtQuotationListModule module;

  /**
   * Source of the concrete model; this factory keeps no copy of what it yields.
   */
  private final Provider<HtQuotationListModel> modelProvider;

  public HtQuotationListModelProviderFactory(HtQuotationListModule module,
      Provider<HtQuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HtQuotationListContract.HtQuotationListModel get() {
    return provideHtQuotationListModel(module, modelProvider.get());
  }

  public static HtQuotationListModelProviderFactory create(HtQuotationListModule module,
      Provider<HtQuotationListModel> modelProvider) {
    return new HtQuotationListModelProviderFactory(module, modelProvider);
  }

  public static HtQuotationListContract.HtQuotationListModel provideHtQuotationListModel(
      HtQuotationListModule instance, HtQuotationListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtQuotationListModel(model));
  }
}
