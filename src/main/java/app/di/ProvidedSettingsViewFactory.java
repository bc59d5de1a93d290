/*
 * Exposes SettingsModule.provideSettingsView as a Dagger Factory of FeedbackContract.FeedbackView.
 * Each get() goes through the static helper, which checks for null.
 */
package app.di;

import app.contract.FeedbackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SettingsModule.provideSettingsView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class ProvidedSettingsViewFactory implements Factory<FeedbackContract.FeedbackView> {
  private final SettingsModule module;

  public ProvidedSettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackView get() {
    return provideSettingsView(module);
  }

  public static ProvidedSettingsViewFactory create(SettingsModule module) {
    return new ProvidedSettingsViewFactory(module);
  }

  /**
   * This signature fixes the returned type as FeedbackView. A null from the module becomes a
   * NullPointerException rather than a null result.
   */
  public static FeedbackContract.FeedbackView provideSettingsView(SettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsView());
  }
}
