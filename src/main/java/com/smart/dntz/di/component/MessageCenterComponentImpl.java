package com.smart.dntz.di.component;

import com.jess.arms.base.c_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MessageCenterModel;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterPresenterFactory;
import com.smart.dntz.mvp.presenter.MessageCenterPresenterMembersInjector;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.MessageCenterActivityMembersInjector;
import contract.MessageCenterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.MessageCenterModel2Factory;
import di.MessageCenterModule;
import di.ProvidedMessageCenterViewFactory;
import app.di.factory.MessageCenterModelFactory;

import javax.inject.Provider;

/**
 * Dagger component for MessageCenterActivity. Its model binding comes from
 * MessageCenterModel2Factory, and Builder must receive a module and an AppComponent before
 * build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCenterComponentImpl implements MessageCenterComponent {
  private Provider<j_2> appManagerProvider;

  private Provider<MessageCenterModel> modelProvider;

  private Provider<MessageCenterContract.MessageCenterModel2> presenterProvider;

  private Provider<MessageCenterContract.MessageCenterView> viewProvider;

  private final MessageCenterComponentImpl component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // The wiring order matters: the model factory needs appManagerProvider, and the memoized model
  // binding needs modelProvider, so swapping lines leaves a factory holding a null provider.
  private void initialize(final MessageCenterModule messageCenterModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = MessageCenterModelFactory.create(appManagerProvider);
    // DoubleCheck memoizes this binding, so every presenter created by this component shares one
    // model object.
    this.presenterProvider = DoubleCheck.<MessageCenterContract.MessageCenterModel2>provider(MessageCenterModel2Factory.create(messageCenterModuleParam, modelProvider));
    // The view is memoized too; each presenter receives the same view instance.
    this.viewProvider = DoubleCheck.<MessageCenterContract.MessageCenterView>provider(ProvidedMessageCenterViewFactory.create(messageCenterModuleParam));
  }

  // getPresenter() is called twice, so the c_2 slot and the activity field get two different
  // presenters that share one model and one view.
  private MessageCenterActivity injectActivity(MessageCenterActivity instance) {
    c_2.<MessageCenterPresenter>b(instance, getPresenter());
    MessageCenterActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private MessageCenterPresenter injectPresenter(MessageCenterPresenter instance) {
    // Preconditions.e throws rather than letting a null error handler be injected.
    MessageCenterPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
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

  // The constructor is private, so construction always goes through Builder.build().
  private MessageCenterComponentImpl(MessageCenterModule messageCenterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(messageCenterModuleParam, appComponentParam);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class AppManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.e(appComponent.i());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private MessageCenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Throws if module or appComponent was never set.
     */
    public MessageCenterComponent build() {
      Preconditions.checkBuilderRequirement(module, MessageCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCenterComponentImpl(module, appComponent);
    }

    /**
     * Passing null throws here rather than later in build().
     */
    public Builder module(MessageCenterModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
