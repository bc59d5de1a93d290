/*
 * Wires MessageCenterActivity to its presenter. The Builder takes a MessageCenterModule and an
 * AppComponent, the constructor sets up providers, and inject() fills the activity. Data flows
 * from AppComponent's repository manager into a MessageCenterModel, and the module turns that into
 * the contract's MessageCenterModel2. The module separately supplies the MessageCenterView.
 * DoubleCheck holds both module outputs once per component, and every presenter built here also
 * gets AppComponent's rxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterModel;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterPresenterFactory;
import com.smart.dntz.mvp.presenter.MessageCenterPresenterMembersInjector;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.MessageCenterActivityMembersInjector;
import app.contract.MessageCenterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.MessageCenterModel2Factory;
import app.di.MessageCenterModule;
import app.di.ProvidedMessageCenterViewFactory;
import app.di.factory.MessageCenterModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MessageCenterModel> modelProvider;

  // Holds the module's MessageCenterModel2, created on the first get() and reused afterwards
  // through DoubleCheck.
  private Provider<MessageCenterContract.MessageCenterModel2> presenterProvider;

  private Provider<MessageCenterContract.MessageCenterView> viewProvider;

  private final DaggerMessageCenterComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MessageCenterModule messageCenterModuleParam,
      final AppComponent appComponentParam) {
    // Assigned first because the model factory on the next line captures this provider; the same
    // order holds down the chain to presenterProvider.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = MessageCenterModelFactory.create(appManagerProvider);
    this.presenterProvider = DoubleCheck.provider(MessageCenterModel2Factory.create(messageCenterModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvidedMessageCenterViewFactory.create(messageCenterModuleParam));
  }

  // getPresenter() is called twice, so the base-class slot and the activity field get two different
  // presenters that share one model and one view.
  private MessageCenterActivity injectActivity(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    MessageCenterActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private MessageCenterPresenter injectPresenter(MessageCenterPresenter instance) {
    // Runs once per presenter, so rxErrorHandler() is queried twice per inject(); a null result
    // throws NullPointerException.
    MessageCenterPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private MessageCenterPresenter getPresenter() {
    return injectPresenter(MessageCenterPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    injectActivity(activity);
  }

  private DaggerMessageCenterComponent(MessageCenterModule messageCenterModuleParam,
      AppComponent appComponentParam) {
    // Stored for later rxErrorHandler() lookups; initialize() itself uses only the parameter.
    this.appComponent = appComponentParam;
    initialize(messageCenterModuleParam, appComponentParam);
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
      // Not cached: every get() asks AppComponent again, and a null answer throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private MessageCenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageCenterComponent build() {
      // Throws IllegalStateException if messageCenterModule() or appComponent() was never called.
      // Each successful build() gets its own DoubleCheck caches, so separate components never
      // share a model or view.
      Preconditions.checkBuilderRequirement(module, MessageCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCenterComponent(module, appComponent);
    }

    public Builder messageCenterModule(MessageCenterModule module) {
      // Rejects null at once with NullPointerException; calling it again keeps the last module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
