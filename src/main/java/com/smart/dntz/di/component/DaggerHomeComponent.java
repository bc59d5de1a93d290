/*
 * Wires presenters for FrontFragment and HomeFragment from a ContactModule and the app-wide
 * AppComponent. The Builder checks both inputs. The constructor stores AppComponent and builds a
 * provider chain once: repository manager, then HomeModel, then the contract model and view taken
 * from ContactModule and cached. Each inject call asks HomePresenterFactory.newInstance for
 * presenters built from that cached model and view, gives each presenter the AppComponent's
 * RxErrorHandler, and assigns them to the fragment. Cached values last as long as this component,
 * so every fragment injected through one instance shares the same contract model and view.
 */
package com.smart.dntz.di.component;

import app.contract.ContactContract;
import app.di.ContactModule;
import app.di.ContactPresenterFactory;
import app.di.ContactViewFactory;
import app.di.factory.HomeModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.HomeModel;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.mvp.presenter.HomePresenterFactory;
import com.smart.dntz.mvp.presenter.HomePresenterMembersInjector;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.FrontFragmentMembersInjector;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.HomeFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHomeComponent implements FrontHomeComponent {
    private Provider<HomeModel> homeModelProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Wrapped in DoubleCheck, so the contract model is computed on the first get() and the same
     * object is returned on every later call for this component, even across threads.
     */
    private Provider<ContactContract.HomeModel> presenterFactoryProvider;

    private Provider<ContactContract.HomeView> presenterSourceProvider;

    private final AppComponent appComponent;

    private final DaggerHomeComponent component = this;

    private DaggerHomeComponent(ContactModule contactModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

        initialize(contactModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactModule contactModuleParam, final AppComponent appComponentParam) {
        // Must be assigned before HomeModelFactory.create, which receives this provider reference
        // now; swapping the two steps would hand it null.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.homeModelProvider = HomeModelFactory.create(appManagerProvider);

        this.presenterFactoryProvider =
                DoubleCheck.provider(ContactPresenterFactory.create(
                        contactModuleParam, homeModelProvider));

        // Also cached through DoubleCheck, so every presenter built by this component receives the
        // same view object from ContactModule.
        this.presenterSourceProvider =
                DoubleCheck.provider(ContactViewFactory.create(contactModuleParam));
    }

    @Override
    public void inject(FrontFragment frontFragment) {
        injectFrontFragment(frontFragment);
    }

    @Override
    public void injectHome(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    private FrontFragment injectFrontFragment(FrontFragment instance) {
        // createPresenter runs once on this line and again on the next, so the base-class field
        // and FrontFragment's own field each get a separate call's result, both built on the same
        // cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        FrontFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        HomeFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Pulls the cached model and view, builds the presenter, then sets its error handler before
     * returning it, so no caller receives a presenter without one.
     */
    private HomePresenter createPresenter() {
        HomePresenter newInstance =
        HomePresenterFactory.newInstance(
        presenterFactoryProvider.get(), presenterSourceProvider.get());
        injectPresenter(newInstance);
        return newInstance;
    }

    private HomePresenter injectPresenter(HomePresenter instance) {
        // checkNotNullFromComponent throws NullPointerException if AppComponent.rxErrorHandler()
        // returns null, instead of injecting null.
        HomePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    public static final class Builder {
        private ContactModule contactModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder contactModule(ContactModule contactModuleParam) {
            // A null argument fails here at once with NullPointerException rather than later
            // inside build().
            this.contactModule = Preconditions.checkNotNull(contactModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public FrontHomeComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was never
            // called, so the constructor never receives null inputs from this builder.
            Preconditions.checkBuilderRequirement(contactModule, ContactModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHomeComponent(contactModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to the Provider interface; it queries AppComponent
     * on every get() and keeps nothing.
     */
    public static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Throws NullPointerException when repositoryManager() returns null.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }
}
