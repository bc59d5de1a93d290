/*
 * Supplies GuessCommodityContract.GuessCommodityModel by drawing a QuotationListModel from the
 * injected provider and handing it to QuotationListModule.provideQuotationListModel(). Both get()
 * and the static helper end in Dagger's provides-null check, and the factory keeps no state beyond
 * its two final fields.
 */
package app.di;

import app.contract.GuessCommodityContract;
import com.smart.dntz.mvp.model.QuotationListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for QuotationListModule.provideQuotationListModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class ProvideQuotationListModelFactory implements Factory<GuessCommodityContract.GuessCommodityModel> {
  private final QuotationListModule module;

  private final Provider<QuotationListModel> modelProvider;

  /**
   * No argument is validated here; a null module or provider surfaces only at get().
   */
  public ProvideQuotationListModelFactory(QuotationListModule module,
      Provider<QuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuessCommodityContract.GuessCommodityModel get() {
    return provideQuotationListModel(module, modelProvider.get());
  }

  public static ProvideQuotationListModelFactory create(QuotationListModule module,
      Provider<QuotationListModel> modelProvider) {
    return new ProvideQuotationListModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; a null from the module raises NullPointerException.
   */
  public static GuessCommodityContract.GuessCommodityModel provideQuotationListModel(
      QuotationListModule instance, QuotationListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuotationListModel(model));
  }
}
