/*
 * Declares an ActivityScope Dagger component that injects a QuoSubscribeListFragment, reusing
 * QuotationListModule, which the quotation list components share, alongside AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;
import dagger.Component;
import app.di.QuotationListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {QuotationListModule.class})
public interface QuoSubscribeListComponent {

    void inject(QuoSubscribeListFragment quoSubscribeListFragment);
}
