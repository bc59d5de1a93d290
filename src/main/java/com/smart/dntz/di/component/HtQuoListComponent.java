/*
 * Declares an @ActivityScope Dagger component that fills a HtQuoListFragment from AppComponent and
 * HtQuotationListModule bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import dagger.Component;
import app.di.HtQuotationListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HtQuotationListModule.class)
public interface HtQuoListComponent {
    void inject(HtQuoListFragment fragment);
}
