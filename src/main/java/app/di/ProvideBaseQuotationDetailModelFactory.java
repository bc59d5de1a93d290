/*
 * Supplies KLineContract.KLineModel by fetching a BaseQuotationDetailModel from its provider and
 * passing it to BaseQuotationDetailModule.provideBaseQuotationDetailModel(). The module's result
 * is rejected with a NullPointerException if it is null, so consumers of this factory receive a
 * usable model or an exception.
 */
package app.di;

import app.contract.KLineContract;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for BaseQuotationDetailModule.provideBaseQuotationDetailModel(). The model provider is
 * asked again on every get().
 */
@DaggerGenerated
public final class ProvideBaseQuotationDetailModelFactory implements Factory<KLineContract.KLineModel> {
  private final BaseQuotationDetailModule module;

  private final Provider<BaseQuotationDetailModel> modelProvider;

  public ProvideBaseQuotationDetailModelFactory(BaseQuotationDetailModule module,
      Provider<BaseQuotationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KLineContract.KLineModel get() {
    return provideBaseQuotationDetailModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; neither argument is checked here, so a null provider or module
   * first shows up as a NullPointerException inside get().
   */
  public static ProvideBaseQuotationDetailModelFactory create(BaseQuotationDetailModule module,
      Provider<BaseQuotationDetailModel> modelProvider) {
    return new ProvideBaseQuotationDetailModelFactory(module, modelProvider);
  }

  public static KLineContract.KLineModel provideBaseQuotationDetailModel(
      BaseQuotationDetailModule instance, BaseQuotationDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseQuotationDetailModel(model));
  }
}
