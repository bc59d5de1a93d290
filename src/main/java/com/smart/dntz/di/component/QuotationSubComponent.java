/*
 * Declares an ActivityScope Dagger component that injects a QuotationSubFragment from
 * QuotationListModule, shared by the quotation list components, together with AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import dagger.Component;
import app.di.QuotationListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {QuotationListModule.class})
public interface QuotationSubComponent {

    void inject(QuotationSubFragment quotationSubFragment);
}
