/*
 * Assembles RechargeActivity's dependencies. The Builder collects a RechargeModule and an
 * AppComponent, and build() refuses to run without both. The constructor then wires AppComponent's
 * repository manager into a RechargeModel and passes that through the module to obtain
 * RechargeModel2. It also takes the RechargeView from the module. DoubleCheck creates those two
 * module products once per component, while inject() builds fresh presenters from them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.mvp.presenter.RechargePresenterFactory;
import com.smart.dntz.mvp.presenter.RechargePresenterMembersInjector;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.RechargeActivityMembersInjector;

import app.contract.RechargeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.RechargeModelFactory;
import app.di.ProvideRechargeModelFactory;
import app.di.RechargeModule;
import app.di.RechargeViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRechargeComponent implements RechargeComponent {
  /**
   * Unwrapped factory over appManagerProvider, so this provider caches nothing itself.
   */
  private Provider<RechargeModel> rechargeModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Holds the module's RechargeModel2, reused across presenters through DoubleCheck.
   */
  private Provider<RechargeContract.RechargeModel2> presenterFactoryProvider;

  /**
   * Holds the module's RechargeView, also created once per component.
   */
  private Provider<RechargeContract.RechargeView> presenterFactoryProvider2;

  private final AppComponent appComponent;

  private final DaggerRechargeComponent self = this;

  private DaggerRechargeComponent(RechargeModule rechargeModuleParam, AppComponent appComponentParam) {
    // Stored for the rxErrorHandler() lookups in injectPresenter(); initialize() itself uses the
    // parameter.
    this.appComponent = appComponentParam;
    initialize(rechargeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RechargeModule rechargeModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the next line, because RechargeModelFactory.create receives this
    // provider and would otherwise receive null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.rechargeModelProvider = RechargeModelFactory.create(appManagerProvider);

    this.presenterFactoryProvider = DoubleCheck.provider(ProvideRechargeModelFactory.create(rechargeModuleParam, rechargeModelProvider));

    this.presenterFactoryProvider2 = DoubleCheck.provider(RechargeViewFactory.create(rechargeModuleParam));
  }

  /**
   * Two getPresenter() calls mean BaseActivity_MembersInjector.injectMPresenter and the activity field each receive their own presenter.
   * Both presenters share the Model and View.
   */
  private RechargeActivity injectActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    RechargeActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Sets the error handler from appComponent.rxErrorHandler(). A null return throws.
   */
  private RechargePresenter injectPresenter(RechargePresenter instance) {
    RechargePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Every call creates a new presenter; the first call is what makes DoubleCheck create the model
   * and the view.
   */
  private RechargePresenter getPresenter() {
    return injectPresenter(RechargePresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectActivity(activity);
  }

  public final static class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RechargeComponent build() {
      // Throws IllegalStateException when rechargeModule() or appComponent() was skipped.
      Preconditions.checkBuilderRequirement(rechargeModule, RechargeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(rechargeModule, appComponent);
    }

    public Builder rechargeModule(RechargeModule rechargeModuleParam) {
      // Null fails immediately with NullPointerException; repeat calls keep the last module.
      this.rechargeModule = Preconditions.checkNotNull(rechargeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Resolves appComponent.repositoryManager() on each get(). Null is rejected with an exception.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
