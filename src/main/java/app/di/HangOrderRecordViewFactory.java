/*
 * Hands the hang order record view to Dagger by delegating get() to the static
 * provideHangOrderRecordView, which reads the view from HangOrderRecordModule and rejects null. No
 * result is stored in the factory, so every get() asks the module afresh.
 */
package app.di;

import app.contract.HangOrderRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HangOrderRecordModule.provideHangOrderRecordView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class HangOrderRecordViewFactory implements Factory<HangOrderRecordContract.HangOrderRecordView> {
  private final HangOrderRecordModule module;

  public HangOrderRecordViewFactory(HangOrderRecordModule module) {
    this.module = module;
  }

  @Override
  public HangOrderRecordContract.HangOrderRecordView get() {
    return provideHangOrderRecordView(module);
  }

  public static HangOrderRecordViewFactory create(HangOrderRecordModule module) {
    return new HangOrderRecordViewFactory(module);
  }

  public static HangOrderRecordContract.HangOrderRecordView provideHangOrderRecordView(
      HangOrderRecordModule instance) {
    // Fails with NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideHangOrderRecordView());
  }
}
