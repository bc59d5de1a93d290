/*
 * Injects through the base type BaseQuotationDetailFragment, so Dagger fills only the injected
 * fields declared on that class and its supertypes, not fields added by subclasses.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import dagger.Component;
import app.di.BaseQuotationDetailModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseQuotationDetailModule.class})
public interface QuotationDetailComponent {

    void inject(BaseQuotationDetailFragment fragment);
}
