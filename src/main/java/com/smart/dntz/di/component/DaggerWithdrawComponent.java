/*
 * Injects WithdrawActivity with a presenter assembled from a WithdrawModule and AppComponent. The
 * Builder guards both inputs. Once they are present, initialize chains the repository manager into
 * WithdrawModelFactory, then into the module's model provider, and wraps that and the module's
 * View2 provider in DoubleCheck. inject fills the activity's presenter fields through
 * WithdrawPresenterFactory.newInstance with the cached model and view, setting AppComponent's
 * RxErrorHandler on each presenter before handing it over. Both cached objects persist for the
 * lifetime of this component.
 */
package com.smart.dntz.di.component;

import app.contract.WithdrawContract;
import app.di.WithdrawModelProviderFactory;
import app.di.WithdrawModule;
import app.di.WithdrawViewFactory;
import app.di.factory.WithdrawModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.WithdrawModel;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.mvp.presenter.WithdrawPresenterFactory;
import com.smart.dntz.mvp.presenter.WithdrawPresenterMembersInjector;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.activity.WithdrawActivityMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWithdrawComponent implements WithdrawActivityComponent {
    private Provider<WithdrawModel> withdrawModelProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * DoubleCheck runs the module's provider once, on the first get(), then keeps returning that
     * WithdrawContract.WithdrawModel, thread-safely.
     */
    private Provider<WithdrawContract.WithdrawModel> presenterFactoryProvider;

    private Provider<WithdrawContract.View2> presenterSourceProvider;

    private final AppComponent appComponent;

    private final DaggerWithdrawComponent component = this;

    private DaggerWithdrawComponent(WithdrawModule withdrawModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

        initialize(withdrawModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawModule withdrawModuleParam, final AppComponent appComponentParam) {
        // WithdrawModelFactory.create on the next line stores whatever provider it receives, so
        // this assignment has to come first or it would store null.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.withdrawModelProvider = WithdrawModelFactory.create(appManagerProvider);

        this.presenterFactoryProvider =
                DoubleCheck.provider(WithdrawModelProviderFactory.create(
                        withdrawModuleParam, withdrawModelProvider));

        // Cached, so every presenter here receives the same WithdrawContract.View2 object.
        this.presenterSourceProvider =
                DoubleCheck.provider(WithdrawViewFactory.create(withdrawModuleParam));
    }

    @Override
    public void inject(WithdrawActivity withdrawActivity) {
        injectWithdrawActivity(withdrawActivity);
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
        // This line and the next each call createPresenter, so the base activity's field and
        // WithdrawActivity's own field get results of separate calls, sharing the cached model and
        // view.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        WithdrawActivityMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Builds from the cached model and view, then injects the error handler before returning, so
     * callers only ever get a fully injected presenter.
     */
    private WithdrawPresenter createPresenter() {
        WithdrawPresenter newInstance =
        WithdrawPresenterFactory.newInstance(
        presenterFactoryProvider.get(), presenterSourceProvider.get());
        injectPresenter(newInstance);
        return newInstance;
    }

    private WithdrawPresenter injectPresenter(WithdrawPresenter instance) {
        // Throws NullPointerException when AppComponent.rxErrorHandler() returns null.
        WithdrawPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private WithdrawModule withdrawModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder withdrawModule(WithdrawModule withdrawModuleParam) {
            // A null module is rejected here with NullPointerException.
            this.withdrawModule = Preconditions.checkNotNull(withdrawModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public WithdrawActivityComponent build() {
            // Throws IllegalStateException if withdrawModule or appComponent was never supplied to
            // the builder.
            Preconditions.checkBuilderRequirement(withdrawModule, WithdrawModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWithdrawComponent(withdrawModule, appComponent);
        }
    }

    /**
     * Defers to AppComponent.repositoryManager() on each call and fails if it returns null.
     */
    public static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
