/*
 * Supplies the HangOrderRecordContract model. get() asks modelProvider for a HangOrderRecordModel,
 * gives it to the module's provide method, and returns the result, which is never null.
 */
package app.di;

import app.contract.HangOrderRecordContract;
import com.smart.dntz.mvp.model.HangOrderRecordModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for HangOrderRecordModule.provideHangOrderRecordModel(). The model provider is asked
 * again on every get().
 */
@DaggerGenerated
public final class ProvidedHangOrderRecordModelFactory implements Factory<HangOrderRecordContract.HangOrderRecordModel> {
  /**
   * The same module instance serves every get(), so any state it holds is shared by all calls.
   */
  private final HangOrderRecordModule module;

  private final Provider<HangOrderRecordModel> modelProvider;

  public ProvidedHangOrderRecordModelFactory(HangOrderRecordModule module,
      Provider<HangOrderRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HangOrderRecordContract.HangOrderRecordModel get() {
    return provideHangOrderRecordModel(module, modelProvider.get());
  }

  public static ProvidedHangOrderRecordModelFactory create(HangOrderRecordModule module,
      Provider<HangOrderRecordModel> modelProvider) {
    return new ProvidedHangOrderRecordModelFactory(module, modelProvider);
  }

  public static HangOrderRecordContract.HangOrderRecordModel provideHangOrderRecordModel(
      HangOrderRecordModule instance, HangOrderRecordModel model) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHangOrderRecordModel(model));
  }
}
