/*
 * Wires an ExpertAnalysisPresenter into an ExpertAnalysisFragment from an ExpertAnalysisModule and
 * an AppComponent. The Builder collects both inputs. The private constructor stores the
 * AppComponent and calls initialize, which builds a provider chain: repository manager, then
 * model, then the contract-typed model and view. DoubleCheck caches the last two for the life of
 * this component. injectFragment then builds presenters from those cached providers, adds the
 * error handler from the AppComponent and writes them into the fragment. No model, view or
 * presenter object exists until the first injection asks for one.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenterFactory;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenterMembersInjector;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragmentMembersInjector;

import app.contract.ExpertAnalysisContract;
import app.di.factory.ExpertAnalysisModelFactory;
import app.di.ExpertAnalysisModule;
import app.di.ExpertAnalysisViewFactory;
import app.di.ProvideExpertAnalysisModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerExpertAnalysisComponent implements ExpertAnalysisComponent {
  /**
   * Asks AppComponent for the repository manager on every get and keeps no copy of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExpertAnalysisModel> modelProvider;

  /**
   * Cached by DoubleCheck, so every presenter this component builds receives the same contract
   * model instance.
   */
  private Provider<ExpertAnalysisContract.ExpertAnalysisModel> dataProvider;

  /**
   * Cached like dataProvider, so repeated injections share the one view object the module
   * supplies.
   */
  private Provider<ExpertAnalysisContract.ExpertAnalysisView> viewProvider;

  private final DaggerExpertAnalysisComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectFragment(ExpertAnalysisFragment fragment) {
    injectExpertAnalysisFragment(fragment);
  }

  /**
   * Each createPresenter call builds a new presenter. The base-class field and the fragment's own
   * field therefore hold two distinct presenter objects, both wrapping the same cached model and
   * view.
   */
  private ExpertAnalysisFragment injectExpertAnalysisFragment(ExpertAnalysisFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    ExpertAnalysisFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private ExpertAnalysisPresenter createPresenter() {
    return injectPresenter(ExpertAnalysisPresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Field injection runs after the factory has called the constructor, so the error handler is not
   * yet set while the presenter constructor runs.
   */
  private ExpertAnalysisPresenter injectPresenter(ExpertAnalysisPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null, rather than leaving the error
    // handler unset.
    ExpertAnalysisPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Order matters, because each factory captures the provider field assigned on the line before
   * it. Moving a line up would hand a factory a field that is still null. Creating these providers
   * builds no object yet.
   */
  private void initialize(final ExpertAnalysisModule expertAnalysisModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = ExpertAnalysisModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideExpertAnalysisModelFactory.create(expertAnalysisModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(ExpertAnalysisViewFactory.create(expertAnalysisModuleParam));
  }

  private DaggerExpertAnalysisComponent(ExpertAnalysisModule expertAnalysisModuleParam,
      AppComponent appComponentParam) {
    // The constructor stores appComponent before initialize so that injectPresenter can read
    // rxErrorHandler later; initialize itself uses only the parameter.
    this.appComponent = appComponentParam;
    initialize(expertAnalysisModuleParam, appComponentParam);
  }

  public static final class Builder {
    private ExpertAnalysisModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * A null module throws NullPointerException at once, and a second call replaces the earlier
     * value.
     */
    public Builder expertAnalysisModule(ExpertAnalysisModule moduleParam) {
      this.moduleInstance = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Each build returns a new
     * component with its own cached model and view.
     */
    public ExpertAnalysisComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance,ExpertAnalysisModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      return new DaggerExpertAnalysisComponent(moduleInstance,appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException here instead of reaching the model
      // factory.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
