/*
 * Wires MasterInfoFragment's presenters: Builder takes a MasterInfoModule and an AppComponent, the
 * constructor chains the AppComponent's repository manager into the model, the contract model and
 * the view, and inject gives the fragment presenters built from them. DoubleCheck makes the
 * contract model and the view once per component instance, so all presenters from one component
 * share them, while each presenter receives AppComponent's error handler only after its
 * constructor has run.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MasterInfoModel;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.mvp.presenter.MasterInfoPresenterFactory;
import com.smart.dntz.mvp.presenter.MasterInfoPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import com.smart.dntz.ui.fragment.MasterInfoFragmentMembersInjector;
import app.contract.MasterDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.MasterInfoModule;
import app.di.MasterInfoViewFactory;
import app.di.ProvidedMasterInfoModelFactory;
import app.di.factory.MasterInfoModelFactory;

import javax.inject.Provider;

/**
 * Dagger component for MasterInfoFragment. It uses the fragment base helper BaseFragment_MembersInjector rather than the
 * BaseActivity_MembersInjector helper the activity components use, and Builder needs both inputs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterInfoComponentImpl implements MasterInfoComponent {
  // Backed by AppManagerProvider, which asks AppComponent for the repository manager on each get.
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MasterInfoModel> modelProvider;

  // Supplies the contract model taken as the presenter's first constructor argument; DoubleCheck
  // returns the first result on every later get.
  private Provider<MasterDetailContract.MasterInfoModel> presenterProvider;

  // Supplies the view taken as the presenter's second argument, cached the same way.
  private Provider<MasterDetailContract.MasterInfoView> viewProvider;

  private final MasterInfoComponentImpl component = this;

  // Kept so that injectPresenter can reach rxErrorHandler after construction.
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider chain without creating anything: the cached contract model and view first
  // come into being when inject calls getPresenter.
  private void initialize(final MasterInfoModule masterInfoModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Unscoped; its only consumer is the DoubleCheck-cached contract-model provider.
    this.modelProvider = MasterInfoModelFactory.create(appManagerProvider);
    this.presenterProvider = DoubleCheck.provider(ProvidedMasterInfoModelFactory.create(masterInfoModuleParam, modelProvider));
    // The view binding comes from the MasterInfoModule instance passed to Builder.
    this.viewProvider = DoubleCheck.provider(MasterInfoViewFactory.create(masterInfoModuleParam));
  }

  // getPresenter() is called twice here, so the base-class slot and the fragment's presenter field hold
  // different presenters backed by the same model and view.
  private MasterInfoFragment injectFragment(MasterInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    MasterInfoFragmentMembersInjector.injectMasterInfoPresenter(instance, getPresenter());
    return instance;
  }

  private MasterInfoPresenter injectPresenter(MasterInfoPresenter instance) {
    // Set after the presenter's constructor returns, so the handler is not yet assigned during
    // construction; a null rxErrorHandler throws NullPointerException.
    MasterInfoPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private MasterInfoPresenter getPresenter() {
    // Arguments are evaluated left to right, so the first call creates the contract model before
    // the view.
    return injectPresenter(MasterInfoPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(MasterInfoFragment fragment) {
    // The fragment is filled in place; for example, injecting two fragments with one component
    // creates four presenters sharing one model and one view.
    injectFragment(fragment);
  }

  private MasterInfoComponentImpl(MasterInfoModule masterInfoModuleParam,
      AppComponent appComponentParam) {
    // Builder.build has already rejected a missing argument, so this field is never null.
    this.appComponent = appComponentParam;
    initialize(masterInfoModuleParam, appComponentParam);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached here; every get reaches AppComponent again and throws
      // NullPointerException if the repository manager is null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private MasterInfoModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MasterInfoComponent build() {
      // A missing masterInfoModule or appComponent throws IllegalStateException; each build
      // creates an independent component with its own cached model and view.
      Preconditions.checkBuilderRequirement(module, MasterInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MasterInfoComponentImpl(module, appComponent);
    }

    public Builder masterInfoModule(MasterInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
