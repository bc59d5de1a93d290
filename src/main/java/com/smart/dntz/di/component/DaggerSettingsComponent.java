/*
 * Wires the settings screen: the Builder takes a SettingsModule and an AppComponent, the
 * constructor chains a repository-manager provider into the settings model and then into cached
 * FeedbackModel and FeedbackView providers, and inject() sets a SettingsActivity's presenter
 * fields. Every presenter is created from those cached objects and then given the RxErrorHandler
 * read from the AppComponent at build time.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SettingsModel;
import com.smart.dntz.mvp.presenter.SettingsPresenter;
import com.smart.dntz.mvp.presenter.SettingsPresenterFactory;
import com.smart.dntz.mvp.presenter.SettingsPresenterMembersInjector;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.activity.SettingsActivityMembersInjector;

import app.contract.FeedbackContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.SettingsModelFactory;
import app.di.ProvideSettingsModelFactory;
import app.di.ProvidedSettingsViewFactory;
import app.di.SettingsModule;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Used only as the input to the module's FeedbackModel provision, which caches its result.
   */
  private Provider<SettingsModel> settingsModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Holds the FeedbackContract.FeedbackModel from the module; DoubleCheck keeps the first instance
   * for this component's lifetime.
   */
  private Provider<FeedbackContract.FeedbackModel> presenterFactoryProvider;

  /**
   * Holds the FeedbackView from the module, cached the same way, so presenters built here share
   * one view.
   */
  private Provider<FeedbackContract.FeedbackView> presenterFactoryProvider2;

  /**
   * Read on every presenter build for rxErrorHandler(), which is why it outlives initialize.
   */
  private final AppComponent appComponent;

  private final DaggerSettingsComponent self = this;

  /**
   * Assigns the field before initialize, although initialize itself reads only its parameters.
   */
  private DaggerSettingsComponent(SettingsModule settingsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(settingsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SettingsModule settingsModuleParam,
      final AppComponent appComponentParam) {
    // Must be created before the model factory that captures it on the next statement.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.settingsModelProvider = SettingsModelFactory.create(appManagerProvider);

    // Wrapped in DoubleCheck, the module's model provision is invoked lazily on the first get()
    // and its result reused.
    this.presenterFactoryProvider = DoubleCheck.provider(ProvideSettingsModelFactory.create(settingsModuleParam, settingsModelProvider));

    // The view provider needs only the module and is cached in the same way.
    this.presenterFactoryProvider2 = DoubleCheck.provider(ProvidedSettingsViewFactory.create(settingsModuleParam));
  }

  /**
   * Two getPresenter() calls give BaseActivity_MembersInjector.injectMPresenter and the activity field distinct presenters over the same
   * Model and View.
   */
  private SettingsActivity injectActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    SettingsActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Sets the error handler from appComponent.rxErrorHandler(). A null return throws.
   */
  private SettingsPresenter injectPresenter(SettingsPresenter instance) {
    SettingsPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Each call builds a fresh SettingsPresenter from the cached model and view and sets its error
   * handler before returning it.
   */
  private SettingsPresenter getPresenter() {
    return injectPresenter(SettingsPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  /**
   * Fills the given activity in place; callers need only pass the activity they already hold.
   */
  @Override
  public void inject(SettingsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null, and build() throws IllegalStateException for any
   * requirement left unset.
   */
  public final static class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each build() creates a new component with its own provider caches.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(settingsModule, appComponent);
    }

    public Builder settingsModule(SettingsModule settingsModuleParam) {
      this.settingsModule = Preconditions.checkNotNull(settingsModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Resolves appComponent.repositoryManager() per get(). A null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent without a check; the builder has already refused null.
     */
    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
