/*
 * Wires MessageCenterDetailFragment's presenters behind the PageFragmentComponent interface:
 * Builder takes a MessageCenterDetailModule and an AppComponent, initialize links the
 * AppComponent's repository manager to the model, the contract model and the view, and inject
 * fills the fragment with presenters made from them. DoubleCheck creates the contract model and
 * the view at most once per component instance, so presenters from one component share them, and
 * each presenter receives AppComponent's error handler after construction.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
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
import app.di.ProvidedMessageCenterDetailModelFactory;
import app.di.factory.MessageCenterDetailModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCenterDetailComponentImpl implements PageFragmentComponent {
  // Backed by AppManagerProvider, which queries AppComponent for the repository manager on each
  // get.
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MessageCenterDetailModel> modelProvider;

  // Supplies the contract model that is the presenter's first constructor argument; DoubleCheck
  // keeps the first result for all later gets.
  private Provider<MessageDetailContract.MessageDetailModel> presenterProvider;

  // Supplies the view that is the presenter's second argument, cached the same way.
  private Provider<MessageDetailContract.MessageDetailView> viewProvider;

  private final MessageCenterDetailComponentImpl component = this;

  // Retained so injectPresenter can fetch rxErrorHandler for every presenter it finishes.
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Creates no model or view itself; the DoubleCheck wrappers build them on their first get, which
  // inject triggers.
  private void initialize(final MessageCenterDetailModule messageCenterDetailModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Unscoped, but its only consumer is the DoubleCheck-cached contract-model provider, which
    // shields it from repeated calls.
    this.modelProvider = MessageCenterDetailModelFactory.create(appManagerProvider);
    this.presenterProvider = DoubleCheck.provider(ProvidedMessageCenterDetailModelFactory.create(messageCenterDetailModuleParam, modelProvider));
    // The view binding is taken from the MessageCenterDetailModule instance handed to Builder.
    this.viewProvider = DoubleCheck.provider(MessageCenterDetailViewFactory.create(messageCenterDetailModuleParam));
  }

  // getPresenter() is called twice, so the base-class slot and the fragment's own presenter field hold
  // two distinct presenters over the same model and view.
  private MessageCenterDetailFragment injectFragment(MessageCenterDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    MessageCenterDetailFragmentMembersInjector.injectMessageCenterDetailPresenter(instance, getPresenter());
    return instance;
  }

  private MessageCenterDetailPresenter injectPresenter(MessageCenterDetailPresenter instance) {
    // Runs after the presenter's constructor, so the handler is not yet assigned during
    // construction; a null rxErrorHandler throws NullPointerException.
    MessageCenterDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private MessageCenterDetailPresenter getPresenter() {
    // The contract model is resolved before the view, following Java's left-to-right argument
    // order.
    return injectPresenter(MessageCenterDetailPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(MessageCenterDetailFragment fragment) {
    // Fills the fragment in place; two inject calls on one component make four presenters that
    // share one model and one view.
    injectFragment(fragment);
  }

  private MessageCenterDetailComponentImpl(MessageCenterDetailModule messageCenterDetailModuleParam,
      AppComponent appComponentParam) {
    // Assigned before initialize; Builder.build guarantees it is not null.
    this.appComponent = appComponentParam;
    initialize(messageCenterDetailModuleParam, appComponentParam);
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
      // Reaches AppComponent again on each get and throws NullPointerException if
      // repositoryManager returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private MessageCenterDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PageFragmentComponent build() {
      // Throws IllegalStateException if messageCenterDetailModule or appComponent is unset; every
      // build returns a fresh component with its own cached model and view.
      Preconditions.checkBuilderRequirement(module, MessageCenterDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCenterDetailComponentImpl(module, appComponent);
    }

    public Builder messageCenterDetailModule(MessageCenterDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
