package app.di;

import app.contract.PendingOrderContract2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HangOrderRecordModule.provideHangOrderRecordView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class HangOrderRecordViewFactory implements Factory<PendingOrderContract2.HangOrderRecordView> {
  private final HangOrderRecordModule module;

  public HangOrderRecordViewFactory(HangOrderRecordModule module) {
    this.module = module;
  }

  @Override
  public PendingOrderContract2.HangOrderRecordView get() {
    return provideHangOrderRecordView(module);
  }

  public static HangOrderRecordViewFactory create(HangOrderRecordModule module) {
    return new HangOrderRecordViewFactory(module);
  }

  public static PendingOrderContract2.HangOrderRecordView provideHangOrderRecordView(
      HangOrderRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHangOrderRecordView());
  }
}
