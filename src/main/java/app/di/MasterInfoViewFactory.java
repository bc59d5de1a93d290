/*
 * Hands the master info view, typed as MasterDetailContract.MasterInfoView, to Dagger: get()
 * passes the stored MasterInfoModule to the static provideMasterInfoView, which asks it for the
 * view.
 */
package app.di;

import app.contract.MasterDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MasterInfoModule.provideMasterInfoView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class MasterInfoViewFactory implements Factory<MasterDetailContract.MasterInfoView> {
  private final MasterInfoModule module;

  public MasterInfoViewFactory(MasterInfoModule module) {
    this.module = module;
  }

  @Override
  public MasterDetailContract.MasterInfoView get() {
    return provideMasterInfoView(module);
  }

  public static MasterInfoViewFactory create(MasterInfoModule module) {
    return new MasterInfoViewFactory(module);
  }

  public static MasterDetailContract.MasterInfoView provideMasterInfoView(
      MasterInfoModule instance) {
    // A null view from the module ends here with NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterInfoView());
  }
}
