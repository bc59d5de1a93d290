package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import dagger.Component;
import app.di.FinancialDataModule;
import scope.Scope;

/**
 * This component depends on AppComponent and adds FinancialDataModule. It injects
 * FinancialDataFragment.
 */
@Scope
@Component(dependencies = AppComponent.class,
        modules = {FinancialDataModule.class})
public interface FinancialDataComponent {

    void inject(FinancialDataFragment financialDataFragment);
}
