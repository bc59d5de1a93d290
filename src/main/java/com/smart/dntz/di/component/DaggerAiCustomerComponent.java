/*
 * Wires the AI customer screen: a builder collects an AiCustomerModule and the app-wide
 * AppComponent, the constructor turns them into a chain of providers, and inject fills an
 * AiCustomerFragment with presenters drawn from that chain. The repository manager comes from
 * AppComponent and feeds the AiCustomerModel factory. The module turns that model into the
 * MessageListModel the presenter takes, next to a MessageListView that the module also supplies.
 * Each presenter gets the error handler from appComponent.rxErrorHandler() set on it before the
 * fragment receives it.
 */
package com.smart.dntz.di.component;

import app.contract.MessageListContract.MessageListModel;
import app.contract.MessageListContract.MessageListView;
import app.di.AiCustomerModule;
import app.di.AiCustomerViewFactory;
import app.di.ProvideAiCustomerModelFactory;
import app.di.factory.AiCustomerModelFactory;
import com.smart.dntz.mvp.model.AiCustomerModel;
import com.smart.dntz.mvp.presenter.AiCustomerPresenter;
import com.smart.dntz.mvp.presenter.AiCustomerPresenterFactory;
import com.smart.dntz.mvp.presenter.AiCustomerPresenterMembersInjector;
import com.smart.dntz.ui.fragment.AiCustomerFragment;
import com.smart.dntz.ui.fragment.AiCustomerFragmentInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAiCustomerComponent implements AiCustomerComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<AiCustomerModel> aiCustomerModelProvider;

  private Provider<MessageListModel> apiServiceProvider;

  private Provider<MessageListView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerAiCustomerComponent self = this;

  /**
   * Private, so instances come only from AiCustomerComponentBuilder.build, which has already
   * refused a missing module or AppComponent; the AppComponent is kept for injectPresenter, while
   * initialize works from the parameters.
   */
  private DaggerAiCustomerComponent(AiCustomerModule aiCustomerModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(aiCustomerModuleParam, appComponentParam);
  }

  public static AiCustomerComponentBuilder builder() {
    return new AiCustomerComponentBuilder();
  }

  /**
   * Builds a presenter from the cached model and view, then passes it through injectPresenter so
   * its error handler is already set when the caller gets it.
   */
  private AiCustomerPresenter newPresenter() {
    return injectPresenter(AiCustomerPresenterFactory
        .newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * Providers are created in dependency order, each factory taking the field assigned just before
   * it, so moving a line above its input would hand a null field to the next factory; nothing is
   * resolved here, values are pulled only when newPresenter calls get().
   */
  private void initialize(final AiCustomerModule aiCustomerModuleParam,
      final AppComponent appComponentParam) {

    this.appManagerProvider = new AiCustomerAppManagerProvider(appComponentParam);

    // Not wrapped, so each get() goes back to the factory; it is reached only through
    // apiServiceProvider, whose DoubleCheck asks it once.
    this.aiCustomerModelProvider = AiCustomerModelFactory.create(appManagerProvider);

    // DoubleCheck keeps the first result, so every presenter this component builds shares one
    // MessageListModel; dataProvider below does the same for the MessageListView.
    this.apiServiceProvider = DoubleCheck.provider(
        ProvideAiCustomerModelFactory.create(
            aiCustomerModuleParam, aiCustomerModelProvider));

    this.dataProvider = DoubleCheck.provider(
        AiCustomerViewFactory.create(
            aiCustomerModuleParam));
  }

  @Override
  public void inject(AiCustomerFragment aiCustomerFragment) {
    injectFragment(aiCustomerFragment);
  }

  /**
   * newPresenter is called once per field, so the base presenter field and the fragment's own
   * presenter field each receive a separately built presenter, both backed by the same cached
   * model and view.
   */
  private AiCustomerFragment injectFragment(AiCustomerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newPresenter());
    AiCustomerFragmentInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException when AppComponent returns null for the
   * error handler, so a presenter is not handed out without one.
   */
  private AiCustomerPresenter injectPresenter(AiCustomerPresenter instance) {
    AiCustomerPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Asks AppComponent for the repository manager on every get() instead of holding a copy, and
   * fails with a NullPointerException if that lookup returns null.
   */
  public static final class AiCustomerAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AiCustomerAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Both setters reject null immediately; build then throws IllegalStateException if either setter
   * was never called, so a component is always created with both inputs.
   */
  public static final class AiCustomerComponentBuilder {
    private AiCustomerModule aiCustomerModule;

    private AppComponent appComponent;

    private AiCustomerComponentBuilder() {
    }

    public AiCustomerComponentBuilder aiCustomerModule(AiCustomerModule aiCustomerModule) {
      this.aiCustomerModule = Preconditions.checkNotNull(aiCustomerModule);
      return this;
    }

    public AiCustomerComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AiCustomerComponent build() {
      Preconditions.checkBuilderRequirement(aiCustomerModule, AiCustomerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAiCustomerComponent(aiCustomerModule, appComponent);
    }
  }
}
