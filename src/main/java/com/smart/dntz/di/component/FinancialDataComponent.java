/*
 * Injects a FinancialDataFragment from FinancialDataModule and AppComponent; any bindings marked
 * ActivityScope are cached once per instance of this component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import dagger.Component;
import app.di.FinancialDataModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {FinancialDataModule.class})
public interface FinancialDataComponent {

    void inject(FinancialDataFragment financialDataFragment);
}
