/*
 * Wires the InviteCodeDialog's presenters: Builder collects an InviteCodeModule and an
 * AppComponent, the constructor builds a provider chain from the AppComponent's repository manager
 * through the model to the contract model and view, and inject hands the dialog presenters built
 * from them. The contract model and view providers are wrapped in DoubleCheck, so one component
 * instance creates each at most once and all its presenters share them, while getPresenter does
 * not cache its result.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.InviteCodeModel;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import com.smart.dntz.mvp.presenter.InviteCodePresenterFactory;
import com.smart.dntz.mvp.presenter.InviteCodePresenterMembersInjector;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog_MembersInjector;
import app.contract.InviteCodeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.InviteCodeModule;
import app.di.ProvidedInviteModelFactory;
import app.di.ProvidedInviteViewFactory;
import app.di.factory.InviteCodeModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteCodeComponentImpl implements InviteCodeDialogComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<InviteCodeModel> modelProvider;

  // Supplies the presenter's first constructor argument; DoubleCheck keeps the first result, so
  // every later get returns that same object.
  private Provider<InviteCodeContract.InviteCodeModel> presenterProvider;

  // Supplies the presenter's second constructor argument, cached by DoubleCheck in the same way.
  private Provider<InviteCodeContract.InviteCodeView> viewProvider;

  private final InviteCodeComponentImpl component = this;

  // Read by injectPresenter each time a presenter is made, so it must be set before any inject
  // call, which the constructor ensures.
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Only wires providers: the DoubleCheck wrappers delay making the contract model and view until
  // their first get, which first happens inside inject.
  private void initialize(final InviteCodeModule inviteCodeModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Left unscoped; it is passed only into the contract-model factory, whose DoubleCheck cache
    // sits in front of it.
    this.modelProvider = InviteCodeModelFactory.create(appManagerProvider);
    this.presenterProvider = DoubleCheck.provider(ProvidedInviteModelFactory.create(inviteCodeModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvidedInviteViewFactory.create(inviteCodeModuleParam));
  }

  private InviteCodeDialog injectDialog(InviteCodeDialog dialog) {
    // getPresenter runs twice, so the base slot and the dialog's own mPresenter field get two
    // distinct presenters over one cached model and view; for example, two inject calls on one
    // component make four presenters but still one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(dialog, getPresenter());
    InviteCodeDialog_MembersInjector.injectMPresenter(dialog, getPresenter());
    return dialog;
  }

  private InviteCodePresenter injectPresenter(InviteCodePresenter instance) {
    // The error handler is fetched from AppComponent for each presenter and set after
    // construction, so the presenter's constructor runs before it is assigned; a null handler
    // throws NullPointerException.
    InviteCodePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private InviteCodePresenter getPresenter() {
    // Java evaluates arguments left to right, so on the first call the contract model is created
    // before the view.
    return injectPresenter(InviteCodePresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(InviteCodeDialog dialog) {
    // The dialog is changed in place; the value injectDialog returns is dropped.
    injectDialog(dialog);
  }

  private InviteCodeComponentImpl(InviteCodeModule inviteCodeModuleParam,
      AppComponent appComponentParam) {
    // Builder.build checks both arguments before this constructor runs, so neither is null here.
    this.appComponent = appComponentParam;
    initialize(inviteCodeModuleParam, appComponentParam);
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
      // Asks the AppComponent again on every get instead of keeping the result; a null repository
      // manager throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private InviteCodeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InviteCodeDialogComponent build() {
      // Throws IllegalStateException if inviteCodeModule or appComponent was never set; each
      // successful build returns a new component with its own cached model and view.
      Preconditions.checkBuilderRequirement(module, InviteCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InviteCodeComponentImpl(module, appComponent);
    }

    public Builder inviteCodeModule(InviteCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
