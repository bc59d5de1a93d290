/*
 * Hands the expert analysis screen's view to the injection graph: each get() calls the module's
 * provider method afresh through the static provideExpertAnalysisView, with no copy kept in the
 * factory.
 */
package app.di;

import app.contract.ExpertAnalysisContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ExpertAnalysisModule.provideExpertAnalysisView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class ExpertAnalysisViewFactory implements Factory<ExpertAnalysisContract.ExpertAnalysisView> {
  private final ExpertAnalysisModule module;

  public ExpertAnalysisViewFactory(ExpertAnalysisModule module) {
    this.module = module;
  }

  @Override
  public ExpertAnalysisContract.ExpertAnalysisView get() {
    return provideExpertAnalysisView(module);
  }

  public static ExpertAnalysisViewFactory create(ExpertAnalysisModule module) {
    return new ExpertAnalysisViewFactory(module);
  }

  public static ExpertAnalysisContract.ExpertAnalysisView provideExpertAnalysisView(
      ExpertAnalysisModule instance) {
    // A module constructed with a null view throws here, at injection, instead of failing later
    // when the presenter uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideExpertAnalysisView());
  }
}
