/*
 * Builds the objects that fill a FollowOrderSettingActivity's presenter fields when inject is
 * called. The builder requires a FollowOrderSettingModule and an AppComponent, and the constructor
 * turns them into a chain of providers. The AppComponent's repository manager feeds the model
 * factory, the model feeds the module's contract-model binding, and the module alone supplies the
 * contract view. Both contract bindings are cached per component, so every presenter made here
 * shares one model and one view. Each presenter also receives the AppComponent's RxJava error
 * handler through member injection after it is constructed.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import app.contract.FollowOrderSettingContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FollowOrderSettingModelFactory;
import app.di.FollowOrderSettingModule;
import app.di.FollowOrderSettingViewFactory;
import app.di.ProvidedFollowOrderSettingModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFollowOrderSettingComponent implements FollowOrderSettingComponent {
  private final DaggerFollowOrderSettingComponent self = this;

  /**
   * Kept after construction because presenter member injection reads the error handler from it
   * each time a presenter is made.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<FollowOrderSettingModel> modelProvider;

  private Provider<FollowOrderSettingContract.FollowOrderSettingModel> serviceProvider;

  private Provider<FollowOrderSettingContract.FollowOrderSettingView> helperProvider;

  /**
   * Returns a fresh builder on each call, so inputs set for one build never carry over to another.
   */
  public static FollowOrderSettingComponentBuilder builder() {
    return new FollowOrderSettingComponentBuilder();
  }

  /**
   * Makes a new presenter on every call from the cached contract model and view, then runs member
   * injection so its error handler is set before it is returned.
   */
  private FollowOrderSettingPresenter createPresenter() {
    return injectPresenter(com.smart.dntz.mvp.presenter.FollowOrderSettingPresenterFactory.newInstance(serviceProvider.get(), helperProvider.get()));
  }

  /**
   * Order matters: modelProvider captures the current value of appManagerProvider, and
   * serviceProvider captures modelProvider, so assigning them in another order would hand a
   * factory a null provider.
   */
  private void initProviders(FollowOrderSettingModule followOrderSettingModule, AppComponent appComponent) {

    this.appManagerProvider =
        new FollowOrderSettingAppManagerProvider(appComponent);

    this.modelProvider =
        FollowOrderSettingModelFactory.create(this.appManagerProvider);

    // DoubleCheck runs the module's binding on the first get() only and returns that same object
    // for the life of this component.
    this.serviceProvider =
        DoubleCheck.provider(ProvidedFollowOrderSettingModelFactory.create(followOrderSettingModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(FollowOrderSettingViewFactory.create(followOrderSettingModule));
  }

  /**
   * createPresenter runs twice, so the base-class field and the activity's own field get two
   * separate presenter objects, though both wrap the same cached model and view.
   */
  private FollowOrderSettingActivity injectActivity(FollowOrderSettingActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, createPresenter());
    com.smart.dntz.ui.activity.FollowOrderSettingActivityMembersInjector.injectPresenter(activity, createPresenter());
    return activity;
  }

  private FollowOrderSettingPresenter injectPresenter(FollowOrderSettingPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
    com.smart.dntz.mvp.presenter.FollowOrderSettingPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  @Override
  public void inject(FollowOrderSettingActivity activity) {
    injectActivity(activity);

  }

  public static final class FollowOrderSettingComponentBuilder {
    private FollowOrderSettingModule module;

    private AppComponent appComponent;

    private FollowOrderSettingComponentBuilder() {

    }

    /**
     * A null module throws NullPointerException here rather than at build(); calling this again
     * replaces the earlier module.
     */
    public FollowOrderSettingComponentBuilder followOrderSettingModule(FollowOrderSettingModule followOrderSettingModule) {
      this.module = Preconditions.checkNotNull(followOrderSettingModule);
      return this;
    }

    public FollowOrderSettingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both followOrderSettingModule() and appComponent() were called beforehand.
     */
    public FollowOrderSettingComponent build() {

      // The module is checked first, so when both inputs are missing the error names
      // FollowOrderSettingModule.
      Preconditions.checkBuilderRequirement(module, FollowOrderSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowOrderSettingComponent(module, appComponent);
    }
  }

  /**
   * Reached only through build(), which has already rejected missing inputs, so the values stored
   * here are not null.
   */
  private DaggerFollowOrderSettingComponent(FollowOrderSettingModule followOrderSettingModule, AppComponent appComponent) {

    this.appComponent = appComponent;
    initProviders(followOrderSettingModule, appComponent);

  }

  /**
   * Calls appComponent.repositoryManager() on every get() and keeps nothing. A null result throws
   * NullPointerException.
   */
  public static final class FollowOrderSettingAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public FollowOrderSettingAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
