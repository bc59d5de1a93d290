package com.smart.dntz.di.component;

import com.jess.arms.base.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenterFactory;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragmentMembersInjector;
import app.contract.MessageDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.MessageCenterDetailModule;
import app.di.MessageCenterDetailViewFactory;
import di.ProvidedMessageCenterDetailModelFactory;
import app.di.factory.MessageCenterDetailModelFactory;

import javax.inject.Provider;

/**
 * Although the class is named after message center detail, it implements PageFragmentComponent, so
 * callers see it only through that interface. Builder needs a MessageCenterDetailModule and an
 * AppComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCenterDetailComponentImpl implements PageFragmentComponent {
  private Provider<j_2> appManagerProvider;

  private Provider<MessageCenterDetailModel> modelProvider;

  private Provider<MessageDetailContract.MessageDetailModel> presenterProvider;

  private Provider<MessageDetailContract.MessageDetailView> viewProvider;

  private final MessageCenterDetailComponentImpl component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // The order matters: the model factory reads appManagerProvider, and the memoized model binding
  // reads modelProvider, so both must already be assigned.
  private void initialize(final MessageCenterDetailModule messageCenterDetailModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = MessageCenterDetailModelFactory.create(appManagerProvider);
    // The binding is memoized, so all presenters created here share one MessageDetailModel.
    this.presenterProvider = DoubleCheck.<MessageDetailContract.MessageDetailModel>provider(ProvidedMessageCenterDetailModelFactory.create(messageCenterDetailModuleParam, modelProvider));
    // The view binding is memoized, so all presenters created here share one MessageDetailView.
    this.viewProvider = DoubleCheck.<MessageDetailContract.MessageDetailView>provider(MessageCenterDetailViewFactory.create(messageCenterDetailModuleParam));
  }

  // getPresenter() is called twice, so the f_2 slot and the fragment's own presenter field hold
  // two distinct presenters over the same model and view.
  private MessageCenterDetailFragment injectFragment(MessageCenterDetailFragment instance) {
    f_2.<MessageCenterDetailPresenter>b(instance, getPresenter());
    MessageCenterDetailFragmentMembersInjector.injectMessageCenterDetailPresenter(instance, getPresenter());
    return instance;
  }

  private MessageCenterDetailPresenter injectPresenter(MessageCenterDetailPresenter instance) {
    // Preconditions.e throws if the AppComponent returns null for this binding.
    MessageCenterDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private MessageCenterDetailPresenter getPresenter() {
    return injectPresenter(MessageCenterDetailPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(MessageCenterDetailFragment fragment) {
    injectFragment(fragment);
  }

  // The constructor is private; Builder.build() is the only entry point.
  private MessageCenterDetailComponentImpl(MessageCenterDetailModule messageCenterDetailModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(messageCenterDetailModuleParam, appComponentParam);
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
    private MessageCenterDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * The return type is PageFragmentComponent, not a message-detail-specific type. It throws if
     * either input is missing.
     */
    public PageFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, MessageCenterDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCenterDetailComponentImpl(module, appComponent);
    }

    /**
     * A null module is rejected immediately.
     */
    public Builder module(MessageCenterDetailModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
