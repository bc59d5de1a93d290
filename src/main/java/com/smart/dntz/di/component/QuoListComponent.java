/*
 * Injects a QuoListFragment from QuotationListModule and AppComponent; QuoSubscribeListComponent
 * and QuotationSubComponent use the same module for their fragments.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;
import dagger.Component;
import app.di.QuotationListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {QuotationListModule.class})
public interface QuoListComponent {

    void inject(QuoListFragment quoListFragment);
}
